/*
 * Declares nothing inside, so only the type distinguishes it.
 */
package com.renvarex.wallet.event;

public class ClearEvent {
}
