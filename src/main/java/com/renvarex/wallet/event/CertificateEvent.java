/*
 * Contains no state, so receivers can react only to its type.
 */
package com.renvarex.wallet.event;

public class CertificateEvent {
}
