/*
 * Carries a dialog's title and content as a Parcelable, so it can travel in an Intent or Bundle;
 * its private fields are only read here and are set by parsing or by unparceling.
 */
package com.renvarex.wallet.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A server-described dialog (title and HTML content), parsed from a JSON string field.
 */
public class DialogBean implements Parcelable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads the strings in the same order that writeToParcel writes them, title then content;
     * changing the order on one side only would swap the two values.
     */
    protected DialogBean(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DialogBean> CREATOR = new Creator<DialogBean>() {
        @Override
        public DialogBean createFromParcel(Parcel in) {
            return new DialogBean(in);
        }

        @Override
        public DialogBean[] newArray(int size) {
            return new DialogBean[size];
        }
    };
}
