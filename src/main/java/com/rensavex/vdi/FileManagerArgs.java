/*
 * Parcelable arguments for opening the file manager page: the SDK parameter, a read-only flag and
 * a list of daIds. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them: param, readMode, then daIds. Changing one side without the other
 * breaks unparcelling.
 */
package com.rensavex.vdi;

import android.os.Parcel;
import android.os.Parcelable;

import com.rensavex.FileManagerParam;

import java.util.ArrayList;

/**
 * 打开文件管理页面的参数
 */
public class FileManagerArgs implements Parcelable {
    public FileManagerParam param;
    public boolean readMode;
    public ArrayList<String> daIds;

    public FileManagerArgs() {
    }

    protected FileManagerArgs(Parcel in) {
        param = in.readParcelable(FileManagerParam.class.getClassLoader());
        // readMode travels as a byte, written as 1 for true and 0 for false; any non-zero byte
        // reads back as true.
        readMode = in.readByte() != 0;
        daIds = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(param, flags);
        dest.writeByte((byte) (readMode ? 1 : 0));
        dest.writeStringList(daIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so the system can rebuild instances from a Parcel.
     */
    public static final Creator<FileManagerArgs> CREATOR = new Creator<FileManagerArgs>() {
        @Override
        public FileManagerArgs createFromParcel(Parcel in) { return new FileManagerArgs(in); }

        @Override
        public FileManagerArgs[] newArray(int size) { return new FileManagerArgs[size]; }
    };
}
