/*
 * Shows the user's bank cards and reports the tapped one to the caller through an event bus event,
 * or hands off to the add-new-card screen. startIt packs the cards, auth type and funding into the
 * intent and starts the screen for a result with SELECT_BANK_NO as request code; initView reads
 * them back. The screen finishes after either action, so it does not stay on the back stack.
 */
package com.renvarex.wallet.auth.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.event.SelectBankEvent;
import com.renvarex.wallet.me.view.activity.AuthBankCardAdapter;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.utils.EventBusUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthBankSelectActivity extends BaseActivity {
    public static final int SELECT_BANK_NO = 9000;
    @BindView(R.id.rv_select_bank_card)
    RecyclerView mRcSelectBankCard;
    @BindView(R.id.ll_add_new_bank)
    LinearLayout mLlAddNewBank;
    private AuthBankCardAdapter cardAdapter;
    private String authType;
    private String funding;

    public static void startIt(Activity activity, List<BankCardListResponse.BankInfoListBean> banks, String authType, String funding) {
        Intent intent = new Intent(activity, AuthBankSelectActivity.class);
        // The list is cast to Serializable here and back to ArrayList in initView, so callers must
        // pass an ArrayList or the read-back throws ClassCastException.
        intent.putExtra("banks", (Serializable) banks);
        intent.putExtra("authType", authType);
        intent.putExtra("funding", funding);
        activity.startActivityForResult(intent, SELECT_BANK_NO);
    }

    @Override
    public void setData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auth_select_back);
        ArrayList<BankCardListResponse.BankInfoListBean> banks = (ArrayList<BankCardListResponse.BankInfoListBean>) getIntent().getSerializableExtra("banks");
        authType = getIntent().getStringExtra("authType");
        funding = getIntent().getStringExtra("funding");
        baseLayout.setTitle("绑定还款卡");
        // The adapter and its listener are made once; a later call only refreshes the rows.
        if (cardAdapter == null) {
            cardAdapter = new AuthBankCardAdapter();
            cardAdapter.setListener(new AuthBankCardAdapter.OperationListener() {
                @Override
                public void onItemClick(BankCardListResponse.BankInfoListBean item, int index) {
                    // The selection is sent as an event and not through setResult. The card's
                    // fields and its row index go into the event, and the screen finishes before
                    // it is posted.
                    SelectBankEvent event = new SelectBankEvent();
                    event.setIndex(index);
                    event.setBankNo(item.bankNo);
                    event.setBankName(item.bankName);
                    event.setBankIcon(item.bankIconUrl);
                    event.setBankCode(item.bankCode);
                    event.setBankPhone(item.bankPhone);
                    finish();
                    EventBusUtils.poseEvent(event);
                }

            });

        }
        cardAdapter.refreshList(banks);
        mRcSelectBankCard.setLayoutManager(new LinearLayoutManager(this));
        mRcSelectBankCard.setAdapter(cardAdapter);


    }


    @OnClick(R.id.ll_add_new_bank)
    @Override
    public void onClick(View v) {
        // Forwards authType and funding so the new-card screen keeps the same context, then
        // finishes so going back skips this list.
        AddNewBankActivity.startIt(mBaseContext, authType, funding);
        finish();
    }

}
