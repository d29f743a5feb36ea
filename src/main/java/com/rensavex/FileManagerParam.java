/*
 * Parcelable holder of an openId, a secret and a redirect URL. The Parcel constructor reads the
 * three strings in the order writeToParcel writes them, and VDIParam appends its own field after
 * them. A change to this order must be made in both methods and in subclasses.
 */
package com.rensavex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件管理SDK的参数
 */
public class FileManagerParam implements Parcelable {
    private String openId;
    private String secret;
    private String redirectUrl;

    public FileManagerParam() {
    }

    /**
     * Protected so that a subclass constructor can read these fields first and then its own.
     */
    protected FileManagerParam(Parcel in) {
        openId = in.readString();
        secret = in.readString();
        redirectUrl = in.readString();
    }

    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public String getRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openId);
        dest.writeString(secret);
        dest.writeString(redirectUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    public static final Creator<FileManagerParam> CREATOR = new Creator<FileManagerParam>() {
        @Override
        public FileManagerParam createFromParcel(Parcel in) { return new FileManagerParam(in); }

        @Override
        public FileManagerParam[] newArray(int size) { return new FileManagerParam[size]; }
    };
}
