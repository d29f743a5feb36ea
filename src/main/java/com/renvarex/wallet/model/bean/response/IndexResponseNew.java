/*
 * Home page layout data: counts for the activity, bottom and coupon sections, a source IP and a
 * list of NormalBean modules. Each module carries DecorationsBean entries, which may nest child
 * categories and hold page-local state such as loaded goods, live items and page counters.
 * DecorationsBean implements Parcelable, but only part of its fields travel through a parcel; the
 * rest come back with their declared defaults on the receiving side.
 */
package com.renvarex.wallet.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class IndexResponseNew extends BaseBean<IndexResponseNew> {

    public int activity; // 放到首屏展示的数量
    public int bottom; // 放到首屏展示的数量
    public int coupon; // 放到首屏展示的数量
    public String srcIp;
    public List<NormalBean> normal;

    public static class NormalBean {
        public DecorationsBean decorationsBean;
        /**
         * The entries of this module; stays null until assigned.
         */
        public List<DecorationsBean> decorations;
        public String modelCode;
        public int tag;
        public String typeValue;
        public String availableTotalQuota;
        public int weight;

        public static class DecorationsBean implements Parcelable {
            public String skuListCode;
            // decorations of two modules with an equal sort belong together (MainIndexParser); not parcelled
            public String sort;
            /**
             * Nests entries of the same type, so categories can form a tree; not written to the
             * parcel.
             */
            public List<DecorationsBean> childCategorys;
            //滚动图展示时间间隔
            public int horseInterval;
            public String buryPoint;
            //折扣字符串
            public String extraWord;
            /**
             * Goods loaded for this entry, with their paging state: the page number starts at 1
             * and the total at 0. None of the three is parcelled.
             */
            public List<GoodsSearchResponse.GoodsBean> localGoods;
            public int localGoodsPageNum = 1;
            public int localGoodsTotal = 0;
            // 直播相关的数据
            public List<LiveListResponse.LiveItem> localLiveContents;
            public int localLivePageNum = 1;
            public int localMaxLivePageNum = 1;
            //图标src
            public String[] iconSrc;
            //表标选中src
            public String[] iconSrcSelected;
            public String jumpParam;
            public String jumpType;
            public String quotaModular;
            public String quota;
            /**
             * endTime and beginTime stay strings and are not parcelled, unlike the quota fields.
             */
            public String endTime;
            public String beginTime;
            public String availableQuota;
            //选中sku数量
            public String proSkuNum;
            //sku数量
            public String skuNum;
            public String skuCodes;
            //分类标题展示
            public String words;
            //手机返回的商品
            public List<SeckillGoodsResponse> localSeckillGoods;
            public String smallWords;
            //滚动文字
            public String[] horseWords;
            //图片链接
            public String[] picSrc;

            /**
             * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
             * reordering a field on one side only shifts every later read and corrupts the object.
             * Fields not read keep their declared defaults, for example localGoodsPageNum is 1.
             */
            protected DecorationsBean(Parcel in) {
                iconSrc = in.createStringArray();
                iconSrcSelected = in.createStringArray();
                jumpParam = in.readString();
                jumpType = in.readString();
                picSrc = in.createStringArray();
                words = in.readString();
                smallWords = in.readString();
                horseInterval = in.readInt();
                horseWords = in.createStringArray();
                buryPoint = in.readString();
                extraWord = in.readString();
                quotaModular = in.readString();
                quota = in.readString();
                availableQuota = in.readString();
                proSkuNum = in.readString();
                skuNum = in.readString();
                skuCodes = in.readString();
                skuListCode = in.readString();
            }

            /**
             * Empty constructor keeps the field defaults, so entries can be built directly outside
             * the parcel path.
             */
            public DecorationsBean() {
            }

            /**
             * The factory the Parcelable contract requires; createFromParcel delegates to the
             * parcel constructor.
             */
            public static final Creator<DecorationsBean> CREATOR = new Creator<DecorationsBean>() {
                @Override
                public DecorationsBean createFromParcel(Parcel in) {
                    return new DecorationsBean(in);
                }

                @Override
                public DecorationsBean[] newArray(int size) {
                    return new DecorationsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields go out in a fixed sequence that the parcel constructor mirrors;
                // horseInterval is the only int, written eighth.
                dest.writeStringArray(iconSrc);
                dest.writeStringArray(iconSrcSelected);
                dest.writeString(jumpParam);
                dest.writeString(jumpType);
                dest.writeStringArray(picSrc);
                dest.writeString(words);
                dest.writeString(smallWords);
                dest.writeInt(horseInterval);
                dest.writeStringArray(horseWords);
                dest.writeString(buryPoint);
                dest.writeString(extraWord);
                dest.writeString(quotaModular);
                dest.writeString(quota);
                dest.writeString(availableQuota);
                dest.writeString(proSkuNum);
                dest.writeString(skuNum);
                dest.writeString(skuCodes);
                dest.writeString(skuListCode);
            }
        }


    }

}
