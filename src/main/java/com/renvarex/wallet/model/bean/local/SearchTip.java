/*
 * Parcelable holder of five strings for a search tip: tip text and content, a jump type and
 * parameter, and a bury-point value, so it can travel in Bundles and Intents. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.renvarex.wallet.model.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchTip implements Parcelable {

  private String jumpType;
  private String jumpParam;
  private String tipText;
  private String buryPoint;
  private String tipContent;

  public SearchTip(String jumpType, String jumpParam, String tipText, String buryPoint, String tipContent) {
    this.jumpType = jumpType;
    this.jumpParam = jumpParam;
    this.tipText = tipText;
    this.buryPoint = buryPoint;
    this.tipContent = tipContent;
  }

  public String getBuryPoint() {
    return buryPoint;
  }

  public String getJumpParam() {
    return jumpParam;
  }

  public String getJumpType() {
    return jumpType;
  }

  public String getTipContent() {
    return tipContent;
  }

  public String getTipText() {
    return tipText;
  }

  public void setBuryPoint(String buryPoint) {
    this.buryPoint = buryPoint;
  }

  public void setJumpParam(String jumpParam) {
    this.jumpParam = jumpParam;
  }

  public void setJumpType(String jumpType) {
    this.jumpType = jumpType;
  }

  public void setTipContent(String tipContent) {
    this.tipContent = tipContent;
  }

  public void setTipText(String tipText) {
    this.tipText = tipText;
  }

  /**
   * Leaves the other four fields null. writeString accepts null, and readString returns it, so
   * such a tip still round-trips.
   */
  public SearchTip(String tipText) {
    this.tipText = tipText;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must match the read order in SearchTip(Parcel) exactly. Swapping two lines would silently
    // put values into the wrong fields.
    dest.writeString(this.jumpType);
    dest.writeString(this.jumpParam);
    dest.writeString(this.tipText);
    dest.writeString(this.buryPoint);
    dest.writeString(this.tipContent);

  }

  protected SearchTip(Parcel in) {
    this.jumpType = in.readString();
    this.jumpParam = in.readString();
    this.tipText = in.readString();
    this.buryPoint = in.readString();
    this.tipContent = in.readString();

  }

  /**
   * Android locates this public static final field by the name CREATOR to rebuild instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<SearchTip> CREATOR = new Parcelable.Creator<SearchTip>() {
    @Override
    public SearchTip createFromParcel(Parcel source) {
      return new SearchTip(source);
    }

    @Override
    public SearchTip[] newArray(int size) {
      return new SearchTip[size];
    }
  };
}
