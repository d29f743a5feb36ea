/*
 * Mutable holder pairing an openId with a redirectUrl; both start null and change only through the
 * setters.
 */
package com.renvarex.wallet.model.bean.local;

public class VdiData {
  private String openId;
  private String redirectUrl;

  public String getOpenId() {
    return openId;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }
}
