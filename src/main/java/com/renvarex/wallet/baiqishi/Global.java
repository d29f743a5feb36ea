/*
 * Process-wide flag gating the anti-fraud token SDK start on resume.
 */
package com.renvarex.wallet.baiqishi;

public class Global {
    public static boolean authRuntimePermissions = false;
}
