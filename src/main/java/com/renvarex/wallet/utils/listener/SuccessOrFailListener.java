package com.renvarex.wallet.utils.listener;

import com.renvarex.wallet.base.BaseListener;

/**
 * 成功或失败回调
 */
public interface SuccessOrFailListener extends BaseListener {
    /**
     * 操作完成 成功
     *
     * @param string 成功返回参数
     */
    void onSuccess(Object string);

    /**
     * 操作完成 失败
     *
     * @param string 失败返回参数
     */
    void onFail(Object string);
}
