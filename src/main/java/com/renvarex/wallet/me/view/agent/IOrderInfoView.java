package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * Orders list: results of the order actions. T is the list response the screen shows.
 */
public interface IOrderInfoView<T> extends IView {
    void applyToRefundSuccess();

    void cancelOrderSuccess(String orderCode);

    void deleteOrderSuccess(String orderCode);

    void confirmReceiveSuccess(String orderCode);
}
