/*
 * Groups a user's coupons into three lists by availability; each item carries its code, face
 * value, threshold, dates, usage limits and jump target.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CouponList20Response extends BaseBean<CouponList20Response> {

    public List<CouponList20Item> couponActivationList;     // 可用优惠券   （优惠券状态2）
    public List<CouponList20Item> couponUseList;            // 暂不可用优惠券 （优惠券状态1）
    public List<CouponList20Item> couponFailureList;        // 不可用优惠券 （优惠券状态2，在整个接口中已排除已使用优惠券；已使用显示在交易记录中）

    /**
     * Describes one coupon; couponType decides which list it belongs in, and useThreshold gives
     * the reason an unusable coupon is blocked.
     */
    public static class CouponList20Item {
        public String couponCode;                           // 优惠券编号
        /**
         * The face value is an int while the threshold couponQuota is a String, so comparing the
         * two needs parsing first.
         */
        public int couponDenomination;                      // 优惠券面额
        public int couponKind;                              // 优惠券类型，固定填6
        public String couponName;                           // 优惠券名称
        public String couponQuota;                          // 优惠券限额，优惠券使用门槛
        public int couponType;                              // 优惠券状态   1:暂不可用，2:可用
        /**
         * beginTime and endTime are strings, so any date comparison needs parsing first.
         */
        public String beginTime;
        public String endTime;                              // 优惠券到期时间
        public String remark;                               // 提示内容

        public String restrictedRemark;                     // 限制使用提示
        public int useThreshold;                            // 使用门槛标识   1： 暂无支付，2：订单已满，3：未选择活动，4：三方商品，5：特殊商品
        public int freightFree;							    // 用户是否设置包邮标识	1、是	0、否
        public boolean localExpandRules;						// 本地控制是否需要展开规则
        public String jumpType;                    //落地页类型(1/本地跳转 2/h5跳转 3/app跳转)
        public String jumpParam;                   //跳转所需参数
        public String iconContent;                 //icon内容 // 本地来控制
        public int paymentLimit;                            // 0 新用户  1老用户，100%老用户  2所有用户
        public int userLimit;                               // 0新用户;1老用老用户 ;2所有用户
        public int prizeId;
        /**
         * True only when freightFree equals 1; a 0 or an unset field, which defaults to 0, gives
         * false.
         */
        public boolean isFreightFree() {
            return freightFree == 1;
        }
    }

}
