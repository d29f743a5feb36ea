package com.renvarex.wallet.main;

/**
 * 首页 cell 类型
 */

public interface IndexType {

    //通用

    //首页分割线
    String TYPE_LOCAL_DIVIDER = "CDT00999";

    //首页结束
    String TYPE_END_LINE = "CDT00990";

    //首页搜索背景框
    String TYPE_SEARCH_LAYOUT = "CDT00998";

    //实名认证 banner
    String TYPE_AUTH_BANNER = "CDT00997";

    //搜索悬停词
    String TYPE_SEARCH_TIPS = "CDT00036";

    //搜索广告 cell
    String TYPE_AD_LAYOUT = "CDT1234";


//商城id

    //新商城大图轮播图[单图模式]
    String TYPE_BANNER2 = "CDT00033";

    //  首页顶部Tab标题
    String TYPE_TOP_TAB = "CDT00023";

    //两宫格
    String TYPE_PALACES_TWO_1 = "CDT00002";

    //两宫格：行业宫格
    String TYPE_PALACES_TWO_2 = "CDT00003";

    //三宫格
    String TYPE_PALACES_THREE = "CDT00004";

    //三宫格
    String TYPE_PALACES_THREE_2 = "CDT00034";

    //四宫格
    String TYPE_PALACES_FOUR_1 = "CDT00005";

    //四宫格：都市故事
    String TYPE_PALACES_FOUR_2 = "CDT00006";

    //常见热搭配CDT00030
    String TYPE_HOT_LINK = "CDT00030";

    //经典商城--五个分类带名称
    String TYPE_CATEGORY_5 = "CDT00021";

    //经典商城--N个分类
    String TYPE_CATEGORY_N = "CDT00022";

    // 经典商场-四个行业分类，没有名称
    String TYPE_CATEGORY_4 = "CDT00020";

    //图片
    String TYPE_PICTURE = "CDT00019";

    //经典商城-精品主题活动
    String TYPE_THEME_ACTIVITYS = "CDT00018";

    //商品分类通用样式
    String TYPE_GOODS_TAB = "CDT00017";

    // 经典商城--悬浮按钮
    String TYPE_FLOATING_BUTTON = "CDT00016";

    // 经典商城--底部标签栏（竖版）
    String TYPE_BOTTOM_TAB_VERTICAL = "CDT00015";

    //经典商城--底部标签栏（横版）
    String TYPE_BOTTOM_TAB_HORIZONTAL = "CDT00029";

    //配额框 CDT00040
    String TYPE_QUOTA = "CDT00040";

    //通知框
    String TYPE_NOTICE = "CDT00041";

    //秒杀基础类
    String TYPE_SEC_KILL_N = "CDT00035";

    //单图模式 无悬停
    String TYPE_BANNER = "CDT00001";

    /**
     * These five codes have no description. Each name only repeats the numeric tail of its code,
     * so TYPE_43 is "CDT00043". The string value, not the name, is what appears as typeValue in
     * index data, as "CDT00015" does in ButtonIndexDefaultHolder.
     */
    String TYPE_43 = "CDT00043";

    String TYPE_45 = "CDT00045";

    String TYPE_46 = "CDT00046";

    String TYPE_47 = "CDT00047";

    String TYPE_48 = "CDT00048";

    //排行榜
    String TYPE_LEADERBORAD = "CDT00008";

    //帘子
    String TYPE_CURTAIN = "CDT00007";
}
