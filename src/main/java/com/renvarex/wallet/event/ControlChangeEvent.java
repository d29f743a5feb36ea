/*
 * Holds no data; only the class identity tells receivers anything.
 */
package com.renvarex.wallet.event;

public class ControlChangeEvent {
}
