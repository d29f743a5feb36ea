/*
 * Describes one contact with a name and up to three mobile numbers, and defines equality on the
 * name and the first number only.
 */
package com.renvarex.wallet.model.bean.response;

import java.io.Serializable;

public class UploadContractResponse implements Serializable {
    public String contactName;
    public String contactMobile1;
    public String contactMobile2;
    public String contactMobile3;

    /**
     * For example, two contacts with the same name and contactMobile1 but a different
     * contactMobile2 compare equal; a null contactName or contactMobile1 on this side makes every
     * other instance unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (this == o)
            return true;
        UploadContractResponse saveLog = (UploadContractResponse) o;
        return contactName != null && contactMobile1 != null &&
                contactName.equals(saveLog.contactName) && contactMobile1.equals(saveLog.contactMobile1);
    }
}
