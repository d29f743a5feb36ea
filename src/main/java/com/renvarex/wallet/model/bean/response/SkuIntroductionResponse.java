/*
 * Holds one goods SKU's detail as plain fields filled from JSON: the SKU block, its spec axes with
 * the SKU codes behind each value, optional service types, tie-in goods and the share and
 * cash-back fields. Its few methods turn int flags into booleans. isCredit and isDefaultSelected
 * compare against 1, and isHailv compares against one fixed shopType value.
 */
package com.renvarex.wallet.model.bean.response;

import android.util.ArrayMap;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A goods SKU's detail: the SKU itself, its specs, optional services, tie-in goods and the share
 * and cash-back figures.
 */
public class SkuIntroductionResponse extends BaseBean<SkuIntroductionResponse> {
    public SkuInfoBean skuInfo;
    /** 1 when the user has saved this goods */
    public int collectStatus;
    public List<SkuSpecsBean> skuSpecs;
    public List<ValueAddTypeBean> valueAddTypeList;
    public GiveawayInfo giveawayInfo;
    /**
     * The price descriptions are keyed by string in an android.util.ArrayMap, which ties this
     * class to the Android framework classes.
     */
    public ArrayMap<String, String> priceDesc;
    public boolean cashback;
    public String integral;
    public boolean cashbackAmount;
    public String profitAmt;
    public String econmizeAmt;
    public String shareAgent;
    public String shareURl;
    public String shareH5Url;

    public static class SkuInfoBean implements Serializable {
        //1:分期商品，2有运费的免息商品，3无运费免息商品，4：超级商品
        public int shopType;
        public String skuCode;
        public String name;
        public String src;
        public String srcIp;
        public List<String> srcs;
        public String salePrice;
        public String showPrice;
        public String showPriceTitle;
        public String estimatePrice;
        public String purchasesPrice;
        public String beforeSeckillPrice;
        public String monthAmount;
        public String adwords;
        public String activityPicture;
        public String crushForecast;
        public String supplier;
        public String integral;
        public int isInstallments;
        public int isSeckill;
        public int actType;
        public String actCode;
        public String actDesc;
        /**
         * actBeginTime, actEndTime and the reserve times are primitive longs, so a field that is
         * never set holds 0, not null.
         */
        public long actBeginTime;
        public long actEndTime;
        /**
         * seasonId and realSalesVolume are boxed Long and may be null, so unboxing them without a
         * null check throws NullPointerException.
         */
        public Long seasonId;
        public long surplus;
        public Long realSalesVolume;
        /**
         * The initializer gives 1 whenever the object is built through its constructor, so a
         * response without this field still reads 1 in that case.
         */
        public int separateSell = 1;
        public List<String> serviceSafeguards;
        public List<String> restrictions;
        public List<String> restrictionLabels;
        public List<String> coupons;
        public String vipContent;
        public String vipTitle;
        public String vipPrice;
        public String vipUrl;
        public String vipBtn;
        public String isReserve;
        public int reserveNum;
        public long reserveBeginTime;
        public long reserveEndTime;
        public String reserveRemind;
        public boolean isSubscribe;
        public boolean isBuy;
        public int alreadyBoughtQuantity;
        public int limitQuantity;

        /**
         * True only when isInstallments is exactly 1; 0 or any other value means not credit.
         */
        public boolean isCredit() {
            return 1 == isInstallments;
        }

        /**
         * True only when shopType is exactly 491; every other shopType value returns false.
         */
        public boolean isHailv() {
            return this.shopType == 491;
        }
    }

    public static class ServiceSafeguardsBean implements Serializable { //售后保障
        public String src;
        public String name;
        public String detail;
    }

    public static class SkuSpecsBean {
        public int specId;
        public String name;
        public List<SpecValuesBean> specValues;
    }

    public static class SpecValuesBean {
        public String specValue;
        /**
         * The SKU codes that carry this spec value, linking one choice on a spec axis to the
         * matching SKUs.
         */
        public List<String> skuCodes;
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
         * Only isCheck == 1 marks the service type as selected by default; 0 or any other value
         * does not.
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

    /** Goods that can be bought together with this SKU. */
    public static class GiveawayInfo {
        /**
         * This nested GiveawayInfo holds a title and a list of goods, so it is a different type
         * from CreateOrderResponse.GiveawayInfo, which describes a single SKU; the outer class
         * name tells the two apart.
         */
        public String title;
        public List<ThaliSkuInfo> thaliSkuList;
    }

    public static class ThaliSkuInfo {
        public String skuCode;
        public String name;
        public String src;
        public String srcIp;
        public String salePrice;
        /**
         * Holds the spec as one string, unlike the goodsSpecs lists on the order-side SKU types.
         */
        public String specValue;
    }
}
