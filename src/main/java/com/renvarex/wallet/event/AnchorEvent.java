/*
 * Wraps one public mode code string, given at construction and reassignable afterward.
 */
package com.renvarex.wallet.event;

public class AnchorEvent {
    public String modeCode;

    public AnchorEvent(String modeCode) {
        this.modeCode = modeCode;
    }


}
