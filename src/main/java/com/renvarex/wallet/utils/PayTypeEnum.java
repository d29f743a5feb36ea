/*
 * Two payment options, each mapped to the fixed integer code 1 or 2.
 */
package com.renvarex.wallet.utils;

/**
 * 下单支付方式
 */
public enum PayTypeEnum {
    AMF(1), Amft(2);

    public final int value;

    PayTypeEnum(int value) {
        this.value = value;
    }
}
