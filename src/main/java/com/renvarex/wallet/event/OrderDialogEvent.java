/*
 * No fields are declared, so the type itself is the message.
 */
package com.renvarex.wallet.event;

public class OrderDialogEvent {
}
