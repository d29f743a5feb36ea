/*
 * String constants for the authentication product types and the intent key that carries them;
 * PRODUCT_AMFT and AMF_TYPE hold the same value.
 */
package com.renvarex.wallet.auth;

public class AuthType {
    public static final String AUTH_TYPE_TAG = "authType";
    public static final String PRODUCT_AMFT = "AMFT";
    public static final String AMF_TYPE = "AMFT";
    public static final String AIHUA_TYPE = "AIHUA";
    public static final String XYD_TYPE = "XYD";
    public static final String NONE_TYPE = "NONE";
}
