/*
 * Field-less class whose instances differ only by identity, never by content.
 */
package com.renvarex.wallet.event;

public class ChangeBankCardEvent {
}
