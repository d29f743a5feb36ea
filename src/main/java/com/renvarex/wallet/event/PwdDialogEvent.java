/*
 * Declares no members; it carries meaning only through its type.
 */
package com.renvarex.wallet.event;

public class PwdDialogEvent {
}
