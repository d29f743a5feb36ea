/*
 * String constants naming the bank, face, old-phone and new-phone reset types.
 */
package com.renvarex.wallet.me;

public class ModifyPasswordUtils {

    public static final String RESET_TYPE_BANK = "bank";
    public static final String RESET_TYPE_FACE = "face";
    public static final String RESET_TYPE_PHONE_OLD = "old";
    public static final String RESET_TYPE_PHONE_NEW = "new";
}
