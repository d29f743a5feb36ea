/*
 * Empty class with no fields; its type alone is the signal.
 */
package com.renvarex.wallet.event;

public class BankOpenEvent {
}
