/*
 * One callback through which the screen receives its list of instalments.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

import com.renvarex.wallet.model.bean.response.ListInstalmentResponse;

import java.util.List;

/**
 * Credit detail: the instalments.
 */
public interface ICreditDetailView extends IView {
    void showCreditDetail(List<ListInstalmentResponse.Instalment> instalmentList);
}
