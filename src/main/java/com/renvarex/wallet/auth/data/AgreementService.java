/*
 * Holds a service id together with its selection flag, both kept as strings and set by the
 * constructor.
 */
package com.renvarex.wallet.auth.data;

public class AgreementService {
    public String isSelect;
    public String serviceId;

    public AgreementService(String isSelect, String serviceId) {
        this.isSelect = isSelect;
        this.serviceId = serviceId;
    }
}
