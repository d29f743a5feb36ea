/*
 * Parcelable result of the VDI page: an int code followed by five strings. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them, int first. A new field must be
 * added at the same position in both methods.
 */
package com.rensavex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * VDI页面关闭时返回给调用方的结果，放在结果Intent的"vdiResult"中
 */
public class VDIResult implements Parcelable {
    /**
     * A new VDIResult has code 0 and every string null until set.
     */
    private int code;
    private String msg;
    private String daId;
    private String site;
    private String openId;
    private String ts;

    public VDIResult() {
    }

    protected VDIResult(Parcel in) {
        // code is the only int and comes first, matching writeInt in writeToParcel.
        code = in.readInt();
        msg = in.readString();
        daId = in.readString();
        site = in.readString();
        openId = in.readString();
        ts = in.readString();
    }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getDaId() { return daId; }
    public void setDaId(String daId) { this.daId = daId; }
    public String getSite() { return site; }
    public void setSite(String site) { this.site = site; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getTs() { return ts; }
    public void setTs(String ts) { this.ts = ts; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(daId);
        dest.writeString(site);
        dest.writeString(openId);
        dest.writeString(ts);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    /**
     * Used by Parcel to rebuild single instances and arrays of this class.
     */
    public static final Creator<VDIResult> CREATOR = new Creator<VDIResult>() {
        @Override
        public VDIResult createFromParcel(Parcel in) { return new VDIResult(in); }

        @Override
        public VDIResult[] newArray(int size) { return new VDIResult[size]; }
    };
}
