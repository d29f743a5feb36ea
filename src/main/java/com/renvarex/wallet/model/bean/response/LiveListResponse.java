/*
 * Page of live channel items with paging counters (pageNumber, pageSize, totalItems, totalPages)
 * plus the items themselves.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

/**
 * Description: 直播列表response
 */
public class LiveListResponse extends BaseBean<LiveListResponse> {
    public int pageNumber;
    public int pageSize;
    public int totalItems;
    public int totalPages;
    public List<LiveItem> contents;

    public static class LiveItem {
        public String channelId;
        public String name; // 频道名称
        public String desc; // 描述
        public String coverImg; // 封面图地址
        /**
         * splashEnabled is a string flag, not a boolean.
         */
        public String splashEnabled; // 是否开启 【闪屏】
        public String splashImg; // 闪屏图
        public String bgImg; // 背景图
        /**
         * startTime is a boxed Long, so it may be null, while the int counters default to 0.
         */
        public Long startTime; // 开始时间
        public int categoryId; // 分类ID
        public String publisher; // 发布者主播名
        public String watchStatus; // 观看状态
        public int maxViewer; // 最高观看人数
        public int pageView; // pv 浏览人数
        public int onlineNum; // 当前在线人数
        public int likes; //点赞人数
        public String watchStatusText;
    }

}
