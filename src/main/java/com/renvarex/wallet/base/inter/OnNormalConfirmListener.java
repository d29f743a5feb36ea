/*
 * A single no-argument callback, onConfirm, run for a confirm action.
 */
package com.renvarex.wallet.base.inter;

public interface OnNormalConfirmListener {
    void onConfirm();
}
