package com.rensavex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打开VDI页面的参数
 */
public class VDIParam implements Parcelable {
    private String openId;
    private String secret;
    private String redirectUrl;
    private String title;

    public VDIParam() {
    }

    protected VDIParam(Parcel in) {
        openId = in.readString();
        secret = in.readString();
        redirectUrl = in.readString();
        title = in.readString();
    }

    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public String getRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openId);
        dest.writeString(secret);
        dest.writeString(redirectUrl);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VDIParam> CREATOR = new Creator<VDIParam>() {
        @Override
        public VDIParam createFromParcel(Parcel in) { return new VDIParam(in); }

        @Override
        public VDIParam[] newArray(int size) { return new VDIParam[size]; }
    };
}
