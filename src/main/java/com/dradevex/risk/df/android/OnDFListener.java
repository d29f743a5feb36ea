/*
 * Receives the token key on success, or a result code and a description on failure.
 */
package com.dradevex.risk.df.android;

/**
 * 设备信息提交结果回调
 */
public interface OnDFListener {
    void onSuccess(String tokenKey);

    void onFailure(String resultCode, String resultDesc);
}
