/*
 * Wraps a list of coupon cards: the outer bean only stores and hands back cardList, while the
 * nested CardListBean carries each card's data. Card fields mix private ones reached through
 * getters and setters with public ones read and written directly, so code working on a card has to
 * use both styles.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class ShoppingCouponListBean extends BaseBean<ShoppingCouponListBean> {
    /**
     * No copy is made: the getter returns the very list passed to the setter, and the field is
     * null until something assigns it.
     */
    private List<CardListBean> cardList;

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }

    /**
     * Static nested class, so a card can be created without an outer instance; unlike the outer
     * bean it does not extend BaseBean.
     */
    public static class CardListBean {

        private int cardType;
        private String code;
        /**
         * couponKind, customDays, customFlag, freightFree, iconContent, jumpParam and jumpType are
         * public and have no accessors, unlike the private fields around them.
         */
        public int couponKind;
        public int customDays;
        public int customFlag;
        /**
         * Both dates are kept as raw Strings; no parsing or format check happens here.
         */
        private String effectiveDate;
        private String failureDate;
        public int freightFree;
        public String iconContent;
        private int id;
        private int isReceive;
        public String jumpParam;
        public String jumpType;
        private String name;
        /**
         * paymentLimit and price are plain ints; nothing here converts or range-checks them.
         */
        private int paymentLimit;
        private int price;
        private String restrictedRemark;

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getFailureDate() {
            return failureDate;
        }

        public void setFailureDate(String failureDate) {
            this.failureDate = failureDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPaymentLimit() {
            return paymentLimit;
        }

        public void setPaymentLimit(int paymentLimit) {
            this.paymentLimit = paymentLimit;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getRestrictedRemark() {
            return restrictedRemark;
        }

        public void setRestrictedRemark(String restrictedRemark) {
            this.restrictedRemark = restrictedRemark;
        }

        /**
         * Treats the public freightFree int as a flag: 1 gives true, and any other value, such as
         * 0 or 2, gives false.
         */
        public boolean isFreightFree() {
            return freightFree == 1;
        }
    }
}
