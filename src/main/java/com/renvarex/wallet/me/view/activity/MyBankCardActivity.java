/*
 * Lists the user's bank cards. MyBankCardPresenter loads them and pushes the result to
 * updateBankCardList. EventBus is registered in initView, so an AddCardEvent reloads the list. A
 * card's edit click opens BottomChangeBankDialog with the card's signing and phone-change
 * addresses and a flag that says whether the card can be made the default for any product. The
 * dialog's listener asks the presenter to set that default.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.AddCardEvent;
import com.renvarex.wallet.model.bean.response.BankCardListResponse.BankInfoListBean;
import com.renvarex.wallet.widget.dialog.BottomChangeBankDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The user's bank cards. A card's modify button offers signing, changing its phone and making it
 * the default card of a product; the title bar adds a card.
 */
public class MyBankCardActivity extends BaseActivity implements MyBankCardContract.View {
    private static final String EXTRA_FROM_PAY = "EXTRA_FROM_PAY";

    RecyclerView mRecyclerView;

    private MyBankCardPresenter presenter;
    private final MyBankCardAdapter adapter = new MyBankCardAdapter();

    public static void startIt(Context context, boolean fromPay) {
        Intent intent = new Intent(context, MyBankCardActivity.class);
        intent.putExtra(EXTRA_FROM_PAY, fromPay);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter = new MyBankCardPresenter(this)};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_bankcard);
        baseLayout.setTitle("我的银行卡");
        // The title bar's "添加" button opens the first step of adding a card.
        baseLayout.setRightTextAndListener("添加", v -> AddBankCardFirstActivity.startIt(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Without this registration, onCardAdded receives no events and a newly added card does
        // not show until the page is reopened.
        registerEventBus();
    }

    @Override
    public void setListener() {
        adapter.setListener(new MyBankCardAdapter.OperationListener() {
            @Override
            public void onItemClick(BankInfoListBean info, int position) {
            }

            @Override
            public void onEditClick(BankInfoListBean info) {
                BottomChangeBankDialog dialog = new BottomChangeBankDialog(MyBankCardActivity.this, info.bankSigningUrl,
                        info.modifyPhoneUrl, MyBankCardUtils.canItemModify(info.bankProductList));
                dialog.setDialogListener(() -> presenter.preformRequestSetSituationDefaultBankCard(info));
                dialog.show();
            }
        });
    }

    @Override
    public void setData() {
        presenter.refreshBankList();
    }

    /**
     * Delivered on the main thread, so the refresh starts on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardAdded(AddCardEvent event) {
        presenter.refreshBankList();
    }

    @Override
    public void updateBankCardList(List<BankInfoListBean> infoList) {
        adapter.refreshList(infoList);
        adapter.notifyDataSetChanged();
        // A null or empty list shows the empty view; any card hides it.
        if (infoList == null || infoList.isEmpty()) {
            baseLayout.showEmpty("暂无银行卡");
        } else {
            baseLayout.hideEmpty();
        }
    }
}
