/*
 * Has no fields, so only its type carries meaning to receivers.
 */
package com.renvarex.wallet.event;

public class AddCardEvent {
}
