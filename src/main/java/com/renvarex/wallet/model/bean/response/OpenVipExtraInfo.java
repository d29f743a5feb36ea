/*
 * Parcelable bundle of VIP-purchase options (target URL, scene tag, force flag) that can be passed
 * inside an Android Intent or Bundle. writeToParcel and the Parcel constructor must stay in step.
 * CREATOR is what the platform uses to rebuild an instance.
 */
package com.renvarex.wallet.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenVipExtraInfo implements Parcelable {
    //vip借口地址
    private String vipUrl;
    //场景标识
    private String scene;
    //是否强制开通会员
    //如果不传该参数或者传该参数为false，则不强制购买
    private boolean forceVip;

    public OpenVipExtraInfo(String vipUrl, String scene, boolean forceVip) {
        this.vipUrl = vipUrl;
        this.scene = scene;
        this.forceVip = forceVip;
    }

    public String getScene() {
        return scene;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public boolean isForceVip() {
        return forceVip;
    }

    public void setForceVip(boolean forceVip) {
        this.forceVip = forceVip;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vipUrl);
        dest.writeString(this.scene);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.forceVip ? (byte) 1 : (byte) 0);
    }

    protected OpenVipExtraInfo(Parcel in) {
        this.vipUrl = in.readString();
        this.scene = in.readString();
        this.forceVip = in.readByte() != 0;
    }

    public static final Creator<OpenVipExtraInfo> CREATOR = new Creator<OpenVipExtraInfo>() {
        @Override
        public OpenVipExtraInfo createFromParcel(Parcel source) {
            return new OpenVipExtraInfo(source);
        }

        @Override
        public OpenVipExtraInfo[] newArray(int size) {
            return new OpenVipExtraInfo[size];
        }
    };
}
