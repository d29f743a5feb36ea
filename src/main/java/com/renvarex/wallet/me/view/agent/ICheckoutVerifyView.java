package com.renvarex.wallet.me.view.agent;

import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayContract;

/**
 * Checkout verify screen.
 */
public interface ICheckoutVerifyView extends MallThirdPartyPayContract.View {
    void sendSMSSuccess();
}
