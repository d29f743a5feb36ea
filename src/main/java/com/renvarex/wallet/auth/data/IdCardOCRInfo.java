/*
 * Holds the results of reading an ID card: the front and back image URLs, the ID number, name,
 * address, issuer and validity dates. It implements Parcelable so an instance can be placed in an
 * Intent or Bundle and rebuilt on the other side. writeToParcel writes the eight strings in a
 * fixed order, and the Parcel constructor reads them back in that same order. The getters and
 * setters only read and assign the fields.
 */
package com.renvarex.wallet.auth.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IdCardOCRInfo implements Parcelable {

    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String ident;
    private String name;
    private String address;
    private String issuer;
    private String validBegin;
    private String validEnd;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValidBegin() {
        return validBegin;
    }

    public void setValidBegin(String validBegin) {
        this.validBegin = validBegin;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    /**
     * The public no-argument constructor leaves every field null; callers fill the values through
     * the setters.
     */
    public IdCardOCRInfo() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in IdCardOCRInfo(Parcel). Adding,
        // removing or swapping one field on only one side shifts every later value into the wrong
        // field.
        dest.writeString(this.idCardFrontUrl);
        dest.writeString(this.idCardBackUrl);
        dest.writeString(this.ident);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.issuer);
        dest.writeString(this.validBegin);
        dest.writeString(this.validEnd);
    }

    /**
     * Used only by CREATOR. Parcel strings round-trip null, so a field that was unset comes back
     * null.
     */
    protected IdCardOCRInfo(Parcel in) {
        this.idCardFrontUrl = in.readString();
        this.idCardBackUrl = in.readString();
        this.ident = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.issuer = in.readString();
        this.validBegin = in.readString();
        this.validEnd = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances and arrays
     * from a Parcel, so its name and signature must stay as they are.
     */
    public static final Creator<IdCardOCRInfo> CREATOR = new Creator<IdCardOCRInfo>() {
        @Override
        public IdCardOCRInfo createFromParcel(Parcel source) {
            return new IdCardOCRInfo(source);
        }

        @Override
        public IdCardOCRInfo[] newArray(int size) {
            return new IdCardOCRInfo[size];
        }
    };
}
