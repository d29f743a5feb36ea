/*
 * An activity that closes itself as soon as its view setup runs, showing nothing.
 */
package com.renvarex.wallet.checkout.amf;

import android.os.Bundle;

import com.renvarex.wallet.base.BaseActivity;

public class CheckoutAmfAliResultActivity extends BaseActivity {

  @Override
  public void initView(Bundle bundle) {
    finish();
  }

  @Override
  public void setData() {
  }
}
