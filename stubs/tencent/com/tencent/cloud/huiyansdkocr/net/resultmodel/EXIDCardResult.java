// Stand-in for the Tencent cloud face-verification and OCR SDKs (plain: no camera session runs; every verification or scan ends as cancelled by the user).
package com.tencent.cloud.huiyansdkocr.net.resultmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class EXIDCardResult implements Parcelable {
    public int type;
    public String frontFullImageSrc, address, birth, cardNum, name, nation, sex, frontWarning, frontMultiWarning,
            frontClarity;
    public String backFullImageSrc, validDate, office, backWarning, backMultiWarning, backClarity;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
