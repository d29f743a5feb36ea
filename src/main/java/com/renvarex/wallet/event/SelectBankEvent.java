/*
 * Carries a chosen repayment card's list position and details as a plain event object. Fields are
 * filled through the setters and are also public, so readers take them directly.
 */
package com.renvarex.wallet.event;

/**
 * 选中的还款卡
 */
public class SelectBankEvent {
    public int index;
    public String bankNo;
    public String bankName;
    public String bankIcon;
    public String bankCode;
    public String bankPhone;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }
}
