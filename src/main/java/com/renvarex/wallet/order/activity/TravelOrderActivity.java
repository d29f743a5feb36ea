/*
 * Collects the booking details for a travel product and hands off to order confirmation. Purchase
 * parameters arrive as intent extras in startIt, and setListener copies them into fields. The
 * select-traveller button opens TravelManageActivity in selection mode with quantity as the
 * required count. The chosen list comes back in onActivityResult, replaces selectedTravels and
 * updates the "chosen/quantity" label. The next button runs checkInput, saves the contact details
 * and traveller ids, and on a returned orderId opens ConfirmOrderAct with the stored purchase
 * fields.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.TravelListResponse;
import com.renvarex.wallet.model.bean.response.TravelOrderResponse;
import com.renvarex.wallet.order.adapter.TravelOrderAdapter;
import com.renvarex.wallet.order.dialog.TravelCallPhoneDialog;
import com.renvarex.wallet.shopping.confirm02.ConfirmOrderAct;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.dialog.NormalHintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description：旅游订单二级页面<br/>
 */
public class TravelOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_keyword)
    TextView tvTitleKeyword;
    @BindView(R.id.btn_select_travel)
    Button btnSelectTravel;
    @BindView(R.id.rv_travel)
    RecyclerView rvTravel;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_select_travel)
    TextView tvSelectTravel;
    @BindView(R.id.et_travel_name)
    EditView etTravelName;
    @BindView(R.id.et_phone)
    EditView etPhone;
    @BindView(R.id.et_content)
    EditView etContent;
    /**
     * Purchase parameters copied from intent extras in setListener. They are passed unchanged to
     * ConfirmOrderAct after the order is saved.
     */
    private int downPaymentRate;
    private long idProduct;
    /**
     * Number of travellers required. It drives the selection screen's required count, the
     * checkInput comparison and the "n/quantity" label.
     */
    private int quantity;
    private int paymentType;
    private String skuCode;
    private int paymentNum;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.et_email)
    EditView etEmail;
    @BindView(R.id.tv_checkbox_desc)
    TextView tvCheckBox;
    TravelOrderAdapter adapter;
    /**
     * Travellers returned by TravelManageActivity. The adapter renders this list, so it is
     * refilled in place rather than reassigned.
     */
    List<TravelListResponse> selectedTravels;

    /**
     * 保存前 校验输入
     * 检测成功返回true
     */
    private boolean checkInput() {
        // Checks run in a fixed order and stop at the first failure with its toast: name, phone,
        // any traveller, exact traveller count, agreement box.
        if (TextUtils.isEmpty(etTravelName.getText().toString())) {
            ToastUtils.showShortToast("请填写联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showShortToast("请填写联系人手机号");
            return false;
        }
        if (TextUtils.isEmpty(getSelectedTravelIds())) {
            ToastUtils.showShortToast("请选择旅客");
            return false;
        }
        // For example, with quantity 2 and one traveller returned, the user is asked to choose 2
        // travellers.
        if (selectedTravels.size() != quantity) {
            ToastUtils.showShortToast("请选择" + quantity + "名旅客");
            return false;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShortToast("请先勾选用户协议");
            return false;
        }
        return true;
    }

    /**
     * Joins travelIds with commas in list order, for example 3 and 7 give "3,7". It returns an
     * empty string when none are selected, which checkInput treats as no selection.
     */
    private String getSelectedTravelIds() {
        String ids = "";
        for (TravelListResponse bean : selectedTravels) {
            if (TextUtils.isEmpty(ids)) {
                ids = bean.travelId + "";
            } else {
                ids += "," + bean.travelId;
            }
        }

        return ids;
    }

    /**
     * Every argument becomes a named intent extra. name and adwords are optional titles that are
     * shown only when non-empty.
     */
    public static void startIt(Context context, int downPaymentRate, long idProduct, int paymentNum, int quantity, String skuCode, int paymentType, String name, String adwords) {
        Intent intent = new Intent(context, TravelOrderActivity.class);
        intent.putExtra("downPaymentRate", downPaymentRate);
        intent.putExtra("idProduct", idProduct);
        intent.putExtra("quantity", quantity);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("skuCode", skuCode);
        intent.putExtra("paymentNum", paymentNum);
        intent.putExtra("name", name);
        intent.putExtra("adwords", adwords);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_select_travel, R.id.tv_limit, R.id.tv_next, R.id.tv_call_phone})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_select_travel:
                // EDIT is not DELETE, so the manage screen opens in selection mode. RESULTCODE is
                // the request code that onActivityResult matches.
                TravelManageActivity.startItForResult(mBaseContext, TravelManageActivity.EDIT, TravelManageActivity.RESULTCODE, quantity);
                break;
            case R.id.tv_limit: {
                NormalHintDialog dialog = new NormalHintDialog(mBaseContext, getString(R.string.travel_limit_tips));
                dialog.setTitle("预约限制");
                dialog.setConfirmStr("我知道了");
                dialog.showDialog();
                break;
            }
            case R.id.tv_next:
                if (checkInput()) {
                    // The email and remark fields are sent as typed without being required.
                    // Traveller ids use the same comma-joined form as getSelectedTravelIds.
                    ApiImpl.saveTravelOrder(mBaseContext, etTravelName.getText().toString(), etEmail.getText().toString(), etPhone.getText().toString(), etContent.getText().toString(), getSelectedTravelIds(), new BaseRequestAgent.ResponseListener<TravelOrderResponse>() {
                        @Override
                        public void onSuccess(TravelOrderResponse response) {
                            // A null response or missing data leaves the user on this screen with
                            // no message. Only a present orderId moves on to confirmation.
                            if (response != null && response.data != null) {
                                ConfirmOrderAct.startIt(mBaseContext, downPaymentRate, idProduct, paymentNum, quantity, skuCode, paymentType, response.data.orderId, null, null);
                            }
                        }


                        @Override
                        public void onError(BaseBean bean) {
                            ToastUtils.showShortToast(bean.message);
                        }
                    });

                }
                break;
            case R.id.tv_call_phone: {
                // Passes this activity itself as the dialog's context.
                TravelCallPhoneDialog dialog = new TravelCallPhoneDialog(this);
                dialog.show();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setData() {

    }

    @Override
    public void setListener() {
        // The title and keyword views keep their layout text unless the matching extra is
        // non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
            tvTitle.setText(getIntent().getStringExtra("name"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("adwords"))) {
            tvTitleKeyword.setText(getIntent().getStringExtra("adwords"));
        }
        // Turns on the EditView format checking for email and phone.
        etEmail.checkFormat("email");
        etPhone.checkFormat("phone");

        downPaymentRate = getIntent().getIntExtra("downPaymentRate", 0);
        // Missing numeric extras default to 0. A quantity of 0 makes checkInput reject every
        // non-empty selection.
        idProduct = getIntent().getLongExtra("idProduct", 0);
        quantity = getIntent().getIntExtra("quantity", 0);
        // Shows the count label with the quantity just read from the intent.
        tvSelectTravel.setText("0/" + quantity);
        paymentType = getIntent().getIntExtra("paymentType", 0);
        paymentNum = getIntent().getIntExtra("paymentNum", 0);
        skuCode = getIntent().getStringExtra("skuCode");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_order);
        baseLayout.setTitle("订单填写");

        selectedTravels = new ArrayList<>();
        adapter = new TravelOrderAdapter(mBaseContext, selectedTravels);
        rvTravel.setAdapter(adapter);

        // Adds a 21dp right offset, converted to pixels, to every traveller item.
        rvTravel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = DensityUtils.dip2px(21);
            }
        });
        rvTravel.setLayoutManager(new LinearLayoutManager(mBaseContext));
        // The agreement label ends with a clickable rule title that opens the booking-rules web
        // page.
        CommonUtils.setTextWithSpan(tvCheckBox, false, "阅读并同意", "《预定须知及注意事项》", R.color.color_696969,
                R.color.color_eed496, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.TravelRule, "《预定须知及注意事项》");
                    }

                });
        tvSelectTravel.setText("0/" + quantity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only an OK result for the traveller-selection request that carries data.
        if (resultCode == RESULT_OK && requestCode == TravelManageActivity.RESULTCODE && data != null) {
            selectedTravels.clear();
            // Replaces the previous selection with the returned list. The label and adapter update
            // only when the list is non-empty.
            selectedTravels.addAll((List) data.getSerializableExtra(TravelManageActivity.TRANSFORM));
            if (selectedTravels.size() > 0) {
                tvSelectTravel.setText(selectedTravels.size() + "/" + quantity);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
