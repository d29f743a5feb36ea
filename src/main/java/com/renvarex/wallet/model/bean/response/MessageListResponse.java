/*
 * One page of a paged message list: page number, page size, total page count and the message
 * entries on this page.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;

public class MessageListResponse extends BaseBean<MessageListResponse>{

    public int pageNum;
    public int pageSize;
    public int pages;
    public ArrayList<ResultListBean> list;

    public static class ResultListBean {
        public String id;
        public String userId;
        public int type;

        /**
         * createTime is a boxed Long, so it can be null, while updateTime is kept as a string.
         */
        public Long createTime;
        public String updateTime;
        public String content;
        public String title;
        public String imgUrl;

        public String msgId;

        public String jumpType;

        public String jumpParam;
        public String jumpFlag;
        public String muId;
        public String status;
        public int readStatus ;
    }
}
