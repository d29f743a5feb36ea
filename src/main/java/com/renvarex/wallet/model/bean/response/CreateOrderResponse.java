/*
 * Holds the server's order preview for one SKU as plain public fields that a JSON parser fills,
 * with one nested type for each list or block it carries. Its only logic is
 * ValueAddItem.isLocalCheck, which turns the int isCheck flag into a boolean. Every other member
 * is data that is read by the code that shows and confirms the order.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

/**
 * The order preview of one SKU before it is confirmed: prices, freight, coupons, services, the
 * delivery and installation dates and the VIP offer.
 */
public class CreateOrderResponse extends BaseBean<CreateOrderResponse> {
    public String orderNo;
    /**
     * Reuses the order-line type from OrderDetailResponse, so the preview's goods line has the
     * same fields (SKU code, specs, prices as strings) as the line of a placed order.
     */
    public OrderDetailResponse.SkuInfoBean skuInfo;
    public AddressListResponse receiverJo;
    public String remark;
    public String payPrice;
    public String specialPrice;
    public String monthAmount;
    public String discountPrice;
    /**
     * Freight is a double, while the money fields above are strings, so code that totals the order
     * must parse those strings but can add this value directly.
     */
    public double freight;
    public String integralFreight;
    public double cashbackPercentage;
    public int isVip;
    public String orderTips;
    public String limitTimeOfferContent;
    public boolean reserving;
    public List<ReservingListBean> reservingList;
    public boolean install;
    /**
     * Each entry groups install slots under one delivery date; DateListBean.id says which date.
     */
    public List<DateListBean> installList;
    public List<CardListBean> cardList;
    public List<FreightItem> freightTicketList;
    public ValueAdd valueAdd;
    public List<GiveawayInfo> giveawayInfoList;
    public VipRecommend vipRecommend;
    /**
     * The five alert fields form one server-described prompt: a type, whether it opens, its text,
     * its button label and alertGuid, each taken as sent.
     */
    public int alertType;
    public boolean alertOpen;
    public String alertDesc;
    public String alertBtn;
    public int alertGuid;

    public static class ReservingListBean {
        public long id;
        public String date;
        public String week;
    }

    public static class DateListBean {
        /** the delivery date (a ReservingListBean id) these install slots belong to */
        public long id;
        public List<ReservingListBean> dateList;
    }

    public static class InitListBean {
        public long id;
        public String name;
    }

    public static class CardListBean {
        public long id;
        public String name;
        public String cardName;
        public int cardType;
        /**
         * Price here is a string, unlike FreightItem.price, which is a double.
         */
        public String price;
        public int isSelect;
        public boolean enable;
        /**
         * enable and localEnable are separate flags that can differ, so a check must read the one
         * it means.
         */
        public boolean localEnable;
        public int supportVip;
    }

    public static class FreightItem {
        public long id;
        public String name;
        public double price;
        public int isSelect;
        public boolean enable;
        public boolean localEnable;
        public int freightFree;
    }

    public static class ValueAdd {
        public List<ValueAddItem> valueAddList;
    }

    public static class ValueAddItem {
        public String valueAddSkuCode;
        public String valueAddName;
        public String valueAddPrice;
        public String valueAddNum;
        public String isTyingSale;
        public String src;
        public String srcIp;
        /** 1 when the service is chosen; the app flips it as the user picks */
        public int isCheck;

        /**
         * Only isCheck == 1 counts as chosen; 0, or any other value such as 2, reads as not
         * chosen, so flipping the flag must write 1 or 0.
         */
        public boolean isLocalCheck() {
            return isCheck == 1;
        }
    }

    public static class GiveawayInfo {
        public String skuCode;
        public String name;
        public String src;
        public String srcIp;
        public String salePrice;
        public int quantity;
        public List<GiveawayGoodsSpec> goodsSpecs;
    }

    public static class GiveawayGoodsSpec {
        public String specAlias;
        public String specValue;
    }

    public static class VipRecommend {
        public String cardType;
        public String cardName;
        public String title;
        public String saleAmount;
        public String originalAmount;
        public String vipUrl;
        public String agreementUrl;
        public List<String> marketSloganList;
    }
}
