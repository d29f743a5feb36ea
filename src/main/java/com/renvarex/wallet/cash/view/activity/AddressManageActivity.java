/*
 * Lists the user's delivery addresses and acts on them. setData fetches the list for the logged-in
 * person, refills the addresses list that the adapter reads, and shows the empty tip when the list
 * is empty. Row actions call the server with the reload listener, which fetches the list again on
 * success. A RESULT_OK return from AddAddressActivity also reloads. When started with "canClick"
 * true, a tapped row is handed back to the caller.
 */
package com.renvarex.wallet.cash.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.cash.adpter.AddressManageAdapter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.dialog.CustomTipsDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理。Opened with "canClick" true (for result), a tapped address goes back as the
 * "address" extra with RESULT_OK. 新增收货地址 and a row's 编辑 open AddAddressActivity; 删除 (confirmed),
 * 设为默认 and a saved address reload the list.
 */
public class AddressManageActivity extends BaseActivity {
    @BindView(R.id.ptrlv)
    PullToRefreshListView ptrlv;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.ll_none_tips)
    LinearLayout llNoneTips;

    /**
     * The adapter reads this same list, so it is cleared and refilled in place, never replaced.
     */
    private final List<AddressListResponse> addresses = new ArrayList<>();
    private AddressManageAdapter adapter;
    /**
     * Set only from the "canClick" extra; startIt does not add it, so rows opened that way cannot
     * be selected.
     */
    private boolean canClick;

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, AddressManageActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_manage);
        baseLayout.setTitle("收货地址");
        canClick = getIntent().getBooleanExtra("canClick", false);
        adapter = new AddressManageAdapter(mBaseContext, addresses, (viewId, item) -> {
            if (viewId == R.id.tv_edit) {
                // Request code 1 serves both add and edit; onActivityResult ignores it, so either
                // one reloads on RESULT_OK.
                AddAddressActivity.startItForResult(mBaseContext, item, 1);
            } else if (viewId == R.id.tv_delete) {
                new CustomTipsDialog(mBaseContext, "确认删除该收货地址吗？", null, "取消", "确认", false)
                        .setCallBack(new CustomTipsDialog.CallBack() {
                            @Override
                            public void btnOneClicked() {
                            }

                            @Override
                            public void btnTwoClicked() {
                                // Deletion runs only from the second button, 确认; the first
                                // button's callback does nothing.
                                ApiImpl.deleteAddress(mBaseContext, item.id, reload);
                            }
                        }).show();
            } else {
                // Any other id is the default marker. The adapter gives it no listener on the
                // current default, so this runs only for a non-default address.
                ApiImpl.setDefaultAddress(mBaseContext, item.id, reload);
            }
        });
        ptrlv.setAdapter(adapter);
        ptrlv.setPullRefreshEnable(false);
        // With both pull gestures off, the list changes only when setData runs.
        ptrlv.setPullLoadEnable(false);
    }

    private final BaseRequestAgent.ResponseListener<BaseBean> reload = new BaseRequestAgent.ResponseListener<BaseBean>() {
        @Override
        public void onSuccess(BaseBean response) {
            setData();
        }

        @Override
        public void onError(BaseBean error) {
            CommonLoadingView.showErrorToast(error);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as a back press from the form, leave the list unchanged.
        if (resultCode == RESULT_OK) {
            setData();
        }
    }

    @Override
    public void setListener() {
        llAddAddress.setOnClickListener(v -> AddAddressActivity.startItForResult(mBaseContext, null, 1));
        ptrlv.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            // A row whose item is not an address, such as null, is ignored; so is every tap when
            // canClick is false.
            if (canClick && item instanceof AddressListResponse) {
                setResult(RESULT_OK, new Intent().putExtra("address", (AddressListResponse) item));
                finish();
            }
        });
    }

    @Override
    public void setData() {
        ApiImpl.getAddressList(this, LoginHelper.getInstance().getIdPerson(), "20", new BaseRequestAgent.ResponseListener<AddressListResponse>() {
            @Override
            public void onSuccess(AddressListResponse response) {
                // Clearing first means a null response or null data leaves the list empty and
                // shows the tip.
                addresses.clear();
                if (response != null && response.data != null) {
                    addresses.addAll(response.data);
                }
                adapter.notifyDataSetChanged();
                llNoneTips.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
                // On failure the earlier entries stay; the tip shows only if there were none.
                llNoneTips.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
