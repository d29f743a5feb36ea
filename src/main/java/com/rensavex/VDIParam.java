/*
 * Adds a title to FileManagerParam's fields. The Parcel constructor calls super first, so the
 * parent's three strings are read before the title. This matches writeToParcel, which writes the
 * parent's fields and then the title.
 */
package com.rensavex;

import android.os.Parcel;

/**
 * 打开VDI页面的参数
 */
public class VDIParam extends FileManagerParam {
    private String title;

    public VDIParam() {
    }

    protected VDIParam(Parcel in) {
        super(in);
        title = in.readString();
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
    }

    /**
     * Its own CREATOR makes unparcelling produce a VDIParam with its title, not a bare
     * FileManagerParam.
     */
    public static final Creator<VDIParam> CREATOR = new Creator<VDIParam>() {
        @Override
        public VDIParam createFromParcel(Parcel in) { return new VDIParam(in); }

        @Override
        public VDIParam[] newArray(int size) { return new VDIParam[size]; }
    };
}
