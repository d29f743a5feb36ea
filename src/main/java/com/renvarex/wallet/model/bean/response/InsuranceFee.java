/*
 * Selection state for one insurance service: an int selected flag and a long service id, set
 * through the setters or the two-argument constructor.
 */
package com.renvarex.wallet.model.bean.response;

public class InsuranceFee {
    public int isSelected;
    public long serviceId;

    public InsuranceFee() {
    }

    public void setSelected(int selected) {
        isSelected = selected;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public InsuranceFee(int isSelected, long serviceId) {
        this.isSelected = isSelected;
        this.serviceId = serviceId;
    }
}
