/*
 * Product detail data for a points-mall item: activity timing, prices kept as strings, installment
 * and seckill flags, reserve window, purchase limits, spec options and optional value-added
 * services. Two helper methods turn raw int fields into booleans. Nested classes model after-sale
 * entries, specs with their values, and value-added service types with their SKUs.
 */
package com.renvarex.wallet.model.bean.response;

import android.util.ArrayMap;

import com.renvarex.app.data.BaseBean;

import java.util.List;

/**
 * Describe: 积分商品详情 Response
 */
public class JFSkuIntroductionResponse extends BaseBean<JFSkuIntroductionResponse> {
    //1:分期商品，2有运费的免息商品，3无运费免息商品，4：超级商品
    public int shopType;
    public long actEndTime;
    public long actBeginTime;
    public String shareH5Url;
    public String skuCode;
    public String skuName;
    public String crushForecast;
    public String srcIp;
    public String src;
    /**
     * Starts at 1 rather than Java's default 0.
     */
    public int separateSell = 1; // 是否单独展示
    public List<String> serviceSafeguards;
    public List<String> srcs;
    public List<String> restrictions;
    public List<String> restrictionLabels;
    public String estimatePrice; // 市场价格
    public String salePrice;
    public int downPaymentRate;
    public int periods;
    public int isInstallments;
    public String monthAmount;
    public int isPromotion;
    public int isSeckill;
    public String beforeSeckillPrice;
    public String adwords;
    public String activityPicture;
    /**
     * seasonId and realSalesVolume are boxed Longs and may be null, unlike the primitive long
     * timestamps.
     */
    public Long seasonId;
    public int freeInterest;
    public String vipContent;
    public String vipTitle;
    public String vipPrice;
    public String vipUrl;
    public String vipBtn;
    /**
     * Uses Android's ArrayMap, a memory-lean map for small key sets.
     */
    public ArrayMap<String, String> priceDesc;
    /**
     * isReserve is a string flag, unlike the int flags around it.
     */
    public String isReserve;
    public int type; // 类型,1：购物类型,2:集卡类型，-1:服务类型
    public int reserveNum;
    public List<String> coupons;
    public String supplier;
    public String actDesc;
    public long surplus;
    public int actType; //活动类型。 1:新人专享 2：疯狂秒杀 3：积分 4：2.0 5:团购
    public String integral; // 花费的积分
    public long reserveBeginTime;
    public long reserveEndTime;
    public String reserveRemind;
    public String actCode;
    public String amount; // 首付金额
    //权益标签是否已购（true已购/false未购）
    public boolean isBuy;
    public int alreadyBoughtQuantity;
    public int limitQuantity;
    public int collectStatus;
    public List<SkuSpecsBean> skuSpecs;
    public List<ValueAddTypeBean> valueAddTypeList; // 可选的服务险
    // true：有预售信息，false：没有预售信息
    public boolean isSubscribe;
    public Long realSalesVolume;
    public String id;

    /**
     * Only isInstallments == 1 counts as credit; 0 or 2 returns false.
     */
    public boolean isCredit() {
        return 1 == isInstallments;
    }

    /**
     * True only when shopType equals 491; the types 1 to 4 listed above never match.
     */
    public boolean isHailv() {
        return this.shopType == 491;
    }

    public static class ServiceSafeguardsBean { //售后保障
        public String src; // 售后保障图标
        public String name; // 售后保障名称
        public String detail; // 售后保障详情
    }

    public static class SkuSpecsBean {
        public int specId;
        public String name;
        public List<SpecValuesBean> specValues;
    }

    public static class SpecValuesBean {
        public String specValue;
        public List<String> skuCodes;
        /**
         * Maps a spec value to the SKUs that carry it, once by code and once by id.
         */
        public List<Integer> skuIds;
    }

    public static class ValueAddTypeBean { // 可选的服务保险
        public String valueAddDesc;
        public String isTyingSale;
        public String valueAddTypeName;
        public String serviceType;
        public List<ValueAddSkuBean> valueAddSkuList;
        public int isCheck;
        public String descUrl;

        /**
         * Only isCheck == 1 marks the service as preselected; any other value leaves it unchecked.
         */
        public boolean isDefaultSelected() {
            return isCheck == 1;
        }
    }

    public static class ValueAddSkuBean { // 商品服务险
        public String valueAddPrice;
        public String valueAddSkuCode;
        public String valueAddReducePrice;
        public String valueAddName;
    }


}
