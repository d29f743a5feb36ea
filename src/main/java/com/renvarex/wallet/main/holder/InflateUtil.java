/*
 * Inflates holder layouts and scales sizes given for a 750px-wide design to the width from
 * DensityUtils.getWidth().
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renvarex.wallet.utils.DensityUtils;

public class InflateUtil {

    public static int padding20PxInScreenWidth750px = -1;

    /**
     * Computed on the first call and cached, with -1 meaning not yet computed; a width of 1080
     * gives round(1080 / 750 × 20) = round(28.8) = 29.
     */
    public static int getPadding20PxInScreenWidth750px() {//20对应750px下
        if (-1 == padding20PxInScreenWidth750px) {
            padding20PxInScreenWidth750px = Math.round(DensityUtils.getWidth() / 750f * 20f);
        }
        return padding20PxInScreenWidth750px;
    }

    public static int getPxUnderScreenWidth750Px(int size) {
        return Math.round(DensityUtils.getWidth() / 750f * size);
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the caller adds the
     * view.
     */
    public static View inflate(ViewGroup parent, @LayoutRes int layoutResID) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(layoutResID, parent, false);
    }
}
