/*
 * Estimates how far and how long a fling travels from a release velocity, and inverts that to find
 * the velocity needed for a distance. The static physicalCoefficient is set only by the
 * constructor, so an instance must be built before any method is used. The last instance built
 * sets the density for all of them.
 */
package com.renvarex.wallet.utils;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * 快速滑动
 */

public class FlingHelper {
    //重力加速度
    private static final float GRAVITY_EARTH = 386.0878f;

    //物理系数，由屏幕密度换算得到
    private static float physicalCoefficient;
    //ScrollView自身的摩擦力，该值通过ViewConfiguration获取默认可以不改变
    private static float scrollFriction = ViewConfiguration.getScrollFriction();
    /**
     * 摩擦系数，安卓系统提供的值是0.84
     */
    private final static float mFlingFriction = 0.84f;
    /**
     * 减速率，用于计算减速时间
     */
    private static float DECELERATION_RATE =
            (float) (Math.log(0.78) / Math.log(0.9));

    public FlingHelper(Context context) {
        // For density 2: 2 * 160 * 386.0878 * 0.84 ≈ 103780.4.
        physicalCoefficient = context.getResources().getDisplayMetrics().density * 160.0f * GRAVITY_EARTH * mFlingFriction;
    }

    //调用Math.log()计算（velocity * 0.35f） /（scrollFuction * physicalCoeff）的值
    private double deceleration(int velocity) {
        // The sign of the velocity is dropped, and 0.35 scales it before taking the log.
        return Math.log(Math.abs(velocity) * 0.35f / (scrollFriction * physicalCoefficient));
    }

    //调用Math.log()计算distance / (mScrollViewFriction * mPhysicalCoeff)的值
    private double timeByDistance(double distance) {
        // Solves the distance formula in getSplineFlingDistance for l, so getVelocityByDistance
        // can reverse it.
        return (DECELERATION_RATE - 1.0) * Math.log(distance / (scrollFriction * physicalCoefficient)) / DECELERATION_RATE;
    }

    // 手指离开手机之后ScrollView继续滑动的距离
    public double getSplineFlingDistance(int velocity) {
        double l = deceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        // DECELERATION_RATE is about 2.358, so the exponent is roughly 1.74 * l.
        return scrollFriction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    // 手指离开之后ScrollView持续滑动的时间
    public int getSplineFlingDuration(int velocity) {
        double l = deceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    /**
     * 根据滑动距离获取滑动速度
     */
    public int getVelocityByDistance(double distance) {
        double l = timeByDistance(distance);
        // Undoes deceleration: exp(l) * friction * coefficient / 0.35 gives the speed back.
        return Math.abs((int) (Math.exp(l) * scrollFriction * physicalCoefficient / (0.35f)));
    }
}
