/*
 * Holds the error text used when a response body decodes to null.
 */
package com.renvarex.app.net.retrofit;

/**
 * 网络错误
 */
public interface QkNetErrorMessage {
    String errorEmpty = "服务器异常，回参为空！";
}
