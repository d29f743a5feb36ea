package com.renvarex.wallet.route;

public interface RouteType {
        //首页
    String TYPE_INDEX = "1";
    //首页/商城
    String TYPE_SHOPPING_CLASSIFY = "13";
    //首页/主播
    String TYPE_ANCHOR = "12";
    //我的
    String TYPE_MAINME = "4";
    String TYPE_COLLECTION = "6";
    //保存图片
    String TYPE_SAVE_IMG = "30";
    String TYPE_AIYOUQIAN = "-915";
    String TYPE_99 = "99";
    String TYPE_CREDIT_LIVE = "-916";

    //优惠券
    String TYPE_COUPONLIST = "7";
    //首页/商城/商品分享八位code
    String TYPE_SEARCH_BY_CODE = "10";
    //我的/消息
    String TYPE_MESSAGE = "16";
    //商品详情
    String TYPE_SHOPPING_INTRODUCTION = "11";
    //分类查询
    String TYPE_SEARCH_BY_CLASSIFY = "14";
    //关键字查询
    String TYPE_SEATCH_BY_KEYWORD = "15";
    //跳转h5页面
    String TYPE_HTML5= "9";

    //额度认证
    String TYPE_CREDIT_AMFT="18";

    //订单中心
    String Type_Order_Center="19";
    //我的额度
    String Type_My_Quota="20";
    //额度认证
    String Type_Auth="21";
    //h5广告
    String TYPE_GO_H5_AD="22";
    //微信小程序
    String TYPE_GO_WECHAT="23";

    /**
    去直播列表
     **/
    String TYPE_GO_LIVE="32";

    /**
     * 31 登录
     * 32 直播列表
     * 33 主页直播
     * 34 直播间
     * 35 预约记录
     * 36 待收货物流追踪
     */
    String TYPE_LOGIN= "31";

    String TYPE_MAIN_LIVE= "33";

    String TYPE_GO_LIVE_ROOM= "34";

    String TYPE_MY_APPOINTMENT= "35";

    String TYPE_ORDER_TRACE= "36";

}
