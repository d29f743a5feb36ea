/*
 * String constants for event tracking, held as interface fields: page display names, page codes,
 * action kinds, and widget type and flag codes.
 */
package com.renvarex.wallet.utils;

public interface CollectAction {

    interface PageName {
        String MORECATEGORY = "类目列表页";
        String COMMODITY = "商品详情";
    }

    interface Page {
        String MORECATEGORY = "PN00007";
        String COMMODITY = "PN00009";
    }

    interface Action {
        String OPEN = "OPEN"; // 页面进入
        String CLICK = "CLICK"; // 点击
        String LINGERING = "LINGERING"; // 页面停留
        String SLIDE = "SLIDE";// 页面滑动
    }

    interface WidgetType {
        String TYPE_1 = "CST00001";
    }

    interface WidgetFlag {
        String FLAG_1 = "CSN00001";
    }
}
