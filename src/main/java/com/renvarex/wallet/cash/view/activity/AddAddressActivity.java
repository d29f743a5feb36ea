/*
 * Form for creating or editing a delivery address. initView picks the mode from the "address"
 * extra: with one, that object is edited in place; without one, a new object is filled. The region
 * dialog writes province, city, region and street straight into the object. setData copies an
 * existing address into the fields. The title bar's 保存 runs save, which copies the fields in,
 * validates them, then adds or updates depending on whether id is null. initView must run before
 * setListener, which needs the dialog it creates.
 */
package com.renvarex.wallet.cash.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.databinding.ActivityAddAddressBinding;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.dialog.ChooseCityDialog;

/**
 * 新增/编辑收货地址. Opened with an "address" extra it edits that address. A successful save sets
 * RESULT_OK and finishes.
 */
public class AddAddressActivity extends BaseActivity {
    private ActivityAddAddressBinding binding;
    private ChooseCityDialog cityDialog;
    private AddressListResponse address;

    public static void startItForResult(Activity activity, AddressListResponse address, int requestCode) {
        // Passing null opens an empty form; the extra then reads back null and initView creates a
        // new address.
        activity.startActivityForResult(new Intent(activity, AddAddressActivity.class).putExtra("address", address), requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AddressListResponse editing = (AddressListResponse) getIntent().getSerializableExtra("address");
        address = editing == null ? new AddressListResponse() : editing;
        baseLayout.setTitle(editing == null ? "新增收货地址" : "编辑收货地址");
        baseLayout.setRightTextColor(R.color.color_434343);
        baseLayout.setRightTextAndListener("保存", v -> save());
        cityDialog = new ChooseCityDialog(mBaseContext);
    }

    @Override
    public void setListener() {
        binding.llChooseAddress.setOnClickListener(v -> cityDialog.show());
        // The chosen parts are stored on the address at once, because no input field holds them
        // for save to read.
        cityDialog.setOnConfirmListener((province, city, region, street) -> {
            address.province = province;
            address.city = city;
            address.region = region;
            address.street = street;
            binding.tvAddress.setText(province + city + region + street);
        });
    }

    @Override
    public void setData() {
        // A non-null id marks an address that came from the server, so only then are the fields
        // prefilled.
        if (address.id != null) {
            binding.etReceivingName.setText(address.custName);
            binding.etReceivingPhone.setText(address.phone);
            binding.tvAddress.setText(StringUtils.nullToEmptyString(address.province) + StringUtils.nullToEmptyString(address.city)
                    + StringUtils.nullToEmptyString(address.region) + StringUtils.nullToEmptyString(address.street));
            binding.etDetailAddress.setText(address.address);
            binding.cbDefault.setChecked("1".equals(address.isDefault));
        }
    }

    /** Checks the fields in screen order, stopping at the first empty one, then adds or updates. */
    private void save() {
        // Fields are copied into the address before validation, so a failed check still leaves the
        // typed values on the object.
        address.custName = binding.etReceivingName.getText().toString().trim();
        address.phone = binding.etReceivingPhone.getText().toString().trim();
        address.address = binding.etDetailAddress.getText().toString().trim();
        address.isDefault = binding.cbDefault.isChecked() ? "1" : "0";
        if (TextUtils.isEmpty(address.custName)) {
            ToastUtils.showShortToast("请输入收货人姓名");
        } else if (StringUtils.checkPhoneNumberAndTipError(address.phone, true)) {
            // Only province is tested to tell whether a region was chosen, since the dialog sets
            // all four parts together.
            if (TextUtils.isEmpty(address.province)) {
                ToastUtils.showShortToast("请选择所在地区");
            } else if (TextUtils.isEmpty(address.address)) {
                ToastUtils.showShortToast("请输入详细地址");
            } else if (address.id == null) {
                ApiImpl.addAddress(mBaseContext, address, saved);
            } else {
                ApiImpl.updateAddress(mBaseContext, address, saved);
            }
        }
    }

    private final BaseRequestAgent.ResponseListener<BaseBean> saved = new BaseRequestAgent.ResponseListener<BaseBean>() {
        @Override
        public void onSuccess(BaseBean response) {
            // RESULT_OK lets the opener reload its list.
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(BaseBean response) {
            // The response's message is shown and the form stays open for another try.
            ToastUtils.showShortToast(response.message);
        }
    };
}
