/*
 * Wraps one public bank name string supplied through its only constructor.
 */
package com.renvarex.wallet.event;

public class BankNameEvent {

    public String bankName;
    public BankNameEvent(String bankName) {
        this.bankName = bankName;
    }
}
