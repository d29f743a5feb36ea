/*
 * Empty type with no fields or methods of its own.
 */
package com.renvarex.wallet.event;

public class DepositFinishEvent {
}
