/*
 * Defines the mall pay contract: its view adds nothing to the base third-party pay view, and its
 * presenter requests a payment signature for an order and a pay channel.
 */
package com.renvarex.wallet.checkout.mall.base;

import android.os.Bundle;

import com.renvarex.wallet.checkout.thirdParty.BaseThirdPartyPayContract;

/**
 * 提供：
 *  请求签名、提供支付渠道供调用
 */
public interface MallThirdPartyPayContract {

    interface View extends BaseThirdPartyPayContract.View{

    }
    interface Presenter{
        void requestSign(String orderNo, String payType, final Bundle extra, String bzExt,String type);

        void requestSign(String orderNo, String payType, final Bundle extra, String bzExt,String type , int extType,String sourceType);
    }

}
