/*
 * One bulletin record with read flag, ids, text, dates and links; the BaseBean type argument is an
 * ArrayList of this class, so a response holds many records.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;

public class BulletinListResponse extends BaseBean<ArrayList<BulletinListResponse>> {
    public int readFlag;
    public int id;
    public String title;
    public String content;
    public int bulletinId;
    public String content2;
    public String typeName;
    public String createTimeToString;
    public int salesId;
    public String createTime;
    public String digest;
    public String registrationId;
    public String pageUrl;
    public String imgUrl;
}
