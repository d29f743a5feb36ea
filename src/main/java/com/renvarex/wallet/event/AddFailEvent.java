/*
 * Declares no fields; an instance conveys nothing beyond its class.
 */
package com.renvarex.wallet.event;

public class AddFailEvent {
}
