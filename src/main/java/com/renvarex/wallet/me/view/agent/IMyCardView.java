/*
 * Three callbacks, one for each coupon group; MyCardActivity sends each list to the tab at index
 * 0, 1 or 2, in the order declared here.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.CouponList20Response;

import java.util.List;

/**
 * Coupons: usable, not yet usable, expired.
 */
public interface IMyCardView extends IView {
    void unusedCouponCard(List<CouponList20Response.CouponList20Item> list);

    void usedCouponCard(List<CouponList20Response.CouponList20Item> list);

    void expiredCouponCard(List<CouponList20Response.CouponList20Item> list);
}
