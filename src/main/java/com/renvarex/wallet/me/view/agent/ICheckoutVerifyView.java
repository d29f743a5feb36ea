package com.renvarex.wallet.me.view.agent;

import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayContract;

/**
 * Checkout verify screen: a third-party pay screen that also sends SMS codes.
 */
public interface ICheckoutVerifyView extends MallThirdPartyPayContract.View, IVerifyView {
}
