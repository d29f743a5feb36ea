/*
 * showRepayment receives the headers and the lists already split for display, showRepay receives
 * the raw response, and showEmpty carries no data.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.RepaymentBean;
import com.renvarex.wallet.model.bean.response.RepaymentResponse;

import java.util.ArrayList;

/**
 * Repayment: current and next bills.
 */
public interface IRepaymentView extends IView {
    void showRepayment(RepaymentResponse.HeaderBean curHeader, RepaymentResponse.HeaderBean nextHeader, RepaymentResponse.HeaderBean important,
                       ArrayList<RepaymentBean> allList, ArrayList<RepaymentBean> nextList);

    void showRepay(RepaymentResponse data);

    void showEmpty();
}
