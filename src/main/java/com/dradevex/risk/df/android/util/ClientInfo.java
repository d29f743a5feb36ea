/*
 * Holds one random UUID, generated when the class loads, so it stays the same until the process
 * ends.
 */
package com.dradevex.risk.df.android.util;

import java.util.UUID;

/**
 * 本进程内不变的客户端标识
 */
public class ClientInfo {
    private static final String CLIENT_KEY = UUID.randomUUID().toString();

    public static String getClientKey() {
        return CLIENT_KEY;
    }
}
