/*
 * Screen shell that only creates its presenter in setData. initView sets no layout, so nothing is
 * shown yet.
 */
package com.renvarex.wallet.loan.demo;

import android.os.Bundle;

import com.renvarex.wallet.base.BaseActivity;

public class LoanBillActivity extends BaseActivity implements LoanBillContract.View {

    LoanBillContract.Presenter presenter;

    @Override
    public void setData() {
        presenter = new LoanBillPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
