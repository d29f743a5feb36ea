/*
 * Blends two RGB colors linearly by a fraction, one channel at a time.
 */
package com.renvarex.wallet.utils;

import android.graphics.Color;

public class ColorConvertUtil {

    /**
     * 根据fraction值来计算当前的颜色。
     *
     * @param startColor 开始的颜色值
     * @param endColor   结束的颜色值
     * @param fraction   比例
     */
    public static int culculateColor(int startColor, int endColor, float fraction) {
        int sR = (startColor & 0xFF0000) >> 16;
        int sG = (startColor & 0xFF00) >> 8;
        int sB = (startColor & 0xFF);

        int eR = (endColor & 0xFF0000) >> 16;
        int eG = (endColor & 0xFF00) >> 8;
        int eB = (endColor & 0xFF);

        // Each channel moves from start toward end and is truncated, e.g. red 0 to 255 at 0.5
        // gives 127; alpha bits are dropped and Color.rgb returns an opaque color.
        int redColor = (int) (sR + (eR - sR) * fraction);
        int greenColor = (int) (sG + (eG - sG) * fraction);
        int blueColor = (int) (sB + (eB - sB) * fraction);

        return Color.rgb(redColor, greenColor, blueColor);
    }
}
