/*
 * Lists the banks returned by getUsableBankList and returns the tapped bank's dicName. The banks
 * list backs the adapter: setData's success handler refills it and notifies the adapter, and item
 * clicks read from it by position. How the name goes back depends on the EXTRA_FOR_RESULT flag,
 * which only startItForResult sets.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.event.BankNameEvent;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankListResponse;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * The banks that cards may come from. A tapped bank is handed back: as the result when the screen
 * was started for one, else as a BankNameEvent.
 */
public class BankActivity extends BaseActivity {
    public static final String EXTRA_RESULT_BANK_NAME = "EXTRA_REUSULT_BANK_NAME";
    /**
     * Set only by startItForResult. startIt leaves it absent, which choose reads as false.
     */
    private static final String EXTRA_FOR_RESULT = "EXTRA_FOR_RESULT";

    ListView lvBank;

    private final List<BankListResponse> banks = new ArrayList<>();

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, BankActivity.class));
    }

    public static void startItForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BankActivity.class);
        intent.putExtra(EXTRA_FOR_RESULT, true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank);
        baseLayout.setTitle("支持银行");
        lvBank.setAdapter(new LvCommonAdapter<BankListResponse>(this, R.layout.bank_item, banks) {
            @Override
            protected void convert(ViewHolder holder, BankListResponse bank, int position) {
                holder.setText(R.id.tv_bank, bank.dicName);
                GlideUtils.loadDefaultImage(mContext, bank.url, holder.getView(R.id.iv_bank));
            }
        });
        // The position indexes banks directly, so it matches the rows the adapter built from the
        // same list.
        lvBank.setOnItemClickListener((parent, view, position, id) -> choose(banks.get(position).dicName));
    }

    private void choose(String bankName) {
        // With the flag, the caller gets RESULT_OK and the name under EXTRA_RESULT_BANK_NAME.
        // Without it, the name goes out as a BankNameEvent. Either way the screen then closes.
        if (getIntent().getBooleanExtra(EXTRA_FOR_RESULT, false)) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_BANK_NAME, bankName));
        } else {
            EventBusUtils.poseEvent(new BankNameEvent(bankName));
        }
        finish();
    }

    @Override
    public void setData() {
        ApiImpl.getUsableBankList(this, new BaseRequestAgent.ResponseListener<BankListResponse>() {
            @Override
            public void onSuccess(BankListResponse response) {
                // Clears before adding, so each successful load replaces the list. A null data
                // field leaves it empty.
                banks.clear();
                if (response.data != null) {
                    banks.addAll(response.data);
                }
                ((LvCommonAdapter) lvBank.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
