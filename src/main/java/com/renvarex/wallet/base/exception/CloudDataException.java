/*
 * A checked exception that only carries a message, so callers must catch or declare it.
 */
package com.renvarex.wallet.base.exception;

/**
 * 服务端返回的数据缺项
 */
public class CloudDataException extends Exception {
    public CloudDataException(String message) {
        super(message);
    }
}
