/*
 * Abstract mall pay screen that joins the base third-party pay activity to the mall pay view.
 */
package com.renvarex.wallet.checkout.mall.base;

import com.renvarex.wallet.checkout.thirdParty.BaseThirdPartyPayActivity;

public abstract class MallThirdPartyPayActivity extends BaseThirdPartyPayActivity implements MallThirdPartyPayContract.View {

}
