/*
 * Turns an index response into the row list for the live page. For each bean, decorations with a
 * begin and end time are first filtered against the current time, and the bean is dropped if that
 * leaves nothing. The bean is then kept, expanded into one row per decoration, or regrouped by
 * three, depending on its typeValue; null or other codes are skipped. parser stores the row index
 * of a CDT00048 bean in topTabPosition, so getTopTabPosition only has meaning after a parse.
 * updateIndexData refills datas in place with the result.
 */
package com.renvarex.wallet.main.parser;

import android.text.TextUtils;
import android.util.Log;

import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveIndexParser {

    /**
     * Created on the first call to getDefaultBean with typeValue "CDT00999", and the same instance
     * is returned on every later call.
     */
    private IndexResponseNew.NormalBean defaultBean;

    private List<IndexResponseNew.NormalBean> datas;

    /**
     * Stays -1 until a CDT00048 bean is added, then holds that bean's row index. Each parse resets
     * it.
     */
    private int topTabPosition = -1;

    private IndexResponseNew.NormalBean getDefaultBean() {
        if (defaultBean == null) {
            defaultBean = new IndexResponseNew.NormalBean();
            defaultBean.typeValue = "CDT00999";
        }

        return defaultBean;
    }

    public LiveIndexParser() {
        datas = new ArrayList<>();
    }

    public List<IndexResponseNew.NormalBean> getDatas() {
        return datas;
    }

    public int getTopTabPosition() {
        return topTabPosition;
    }

    /**
     * A null response, a null normal list or an empty normal list returns an empty list, with
     * topTabPosition already reset to -1.
     */
    public List<IndexResponseNew.NormalBean> parser(IndexResponseNew indexResponse) {
        MainIndexHelper.Log("首页优化直播", "开始解析index数据");
        List<IndexResponseNew.NormalBean> normal = new ArrayList<>();
        topTabPosition = -1;

        if (indexResponse == null || indexResponse.normal == null || indexResponse.normal.size() == 0) {
            MainIndexHelper.Log("首页优化直播", "结束IndexData解析数据");
            return normal;
        }

        try {
            for (IndexResponseNew.NormalBean bean : indexResponse.normal) {

                // Collects the decorations that survive: every decoration without a complete
                // begin/end pair, plus each timed one whose window contains the current time
                // according to DateUtil.isCurrentTimeBetween.
                List<IndexResponseNew.NormalBean.DecorationsBean> filterList = new ArrayList<>();

                // Set to true once any decoration has both times, so a bean whose decorations all
                // lack times keeps its original list object.
                boolean needCheckTime = false;
                if (bean.decorations != null && !bean.decorations.isEmpty()) {
                    for (IndexResponseNew.NormalBean.DecorationsBean d : bean.decorations) {
                        if (!TextUtils.isEmpty(d.beginTime) && !TextUtils.isEmpty(d.endTime)) {
                            if (DateUtil.isCurrentTimeBetween(d.beginTime, d.endTime)) {
                                filterList.add(d);
                            }
                            needCheckTime = true;
                        } else {
                            filterList.add(d);
                        }
                    }
                }

                // Example: decorations [A timed and expired, B untimed] set needCheckTime and give
                // filterList [B], so the response bean's own decorations become [B]. With only A
                // the filtered list is empty, and the whole bean is skipped before its typeValue
                // is read.
                if (needCheckTime) {
                    if (!filterList.isEmpty()) {
                        bean.decorations = filterList;
                    } else {
                        continue;
                    }
                }

                if (bean.typeValue == null) {
                    continue;
                }
                switch (bean.typeValue) {
                    case "CDT00047":
                        normal.add(bean);
                        break;
                    case "CDT00048":
                        IndexResponseNew.NormalBean b = bean;
                        // Taken before the add, so it equals the index where the bean lands. A
                        // later CDT00048 bean overwrites it.
                        topTabPosition = normal.size();
                        normal.add(b);
                        break;
                    case "CDT00001":
                        normal.add(bean);
                        break;
                    case "CDT00019":
                    case "CDT00008":
                        // Each decoration becomes its own row: a new bean copies typeValue and
                        // modelCode and sets decorationsBean to that one decoration. Three
                        // decorations give three consecutive rows.
                        for (IndexResponseNew.NormalBean.DecorationsBean d : bean.decorations) {
                            IndexResponseNew.NormalBean b2 = new IndexResponseNew.NormalBean();
                            b2.typeValue = bean.typeValue;
                            b2.modelCode = bean.modelCode;
                            b2.decorationsBean = d;
                            normal.add(b2);
                        }
                        break;
                    case "CDT00033":
                        normal.add(bean);
                        break;
                    case "CDT00034":
                        normal.add(bean);
                        break;
                    case "CDT00004":
                        // split decorations into groups of three
                        List<IndexResponseNew.NormalBean.DecorationsBean> decorationsBeans = new ArrayList<>();
                        // Example: five decorations give one row holding the first three, then a
                        // row holding the last two. Six give two full rows and no remainder row,
                        // because the leftover list is empty.
                        for (int i = 0; i < bean.decorations.size(); i++) {
                            decorationsBeans.add(bean.decorations.get(i));
                            if (decorationsBeans.size() >= 3) {
                                IndexResponseNew.NormalBean b2 = new IndexResponseNew.NormalBean();
                                b2.typeValue = "CDT00004";
                                b2.decorations = decorationsBeans;
                                normal.add(b2);
                                decorationsBeans = new ArrayList<>();
                            }
                        }

                        if (decorationsBeans.size() == 1 || decorationsBeans.size() == 2) {
                            IndexResponseNew.NormalBean b2 = new IndexResponseNew.NormalBean();
                            b2.typeValue = "CDT00004";
                            b2.decorations = decorationsBeans;
                            normal.add(b2);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("LiveIndexParser", "首页数据解析出错");
            e.printStackTrace();
        }


        IndexResponseNew.NormalBean normalBean = new IndexResponseNew.NormalBean();
        normalBean.typeValue = "CDT1234";

        MainIndexHelper.Log("首页优化直播", "结束IndexData解析数据");
        return normal;
    }

    /**
     * Clears and refills the same datas list instead of replacing it, so references from getDatas
     * stay current. topTabPosition is updated by the parse.
     */
    public void updateIndexData(IndexResponseNew index) {
        List<IndexResponseNew.NormalBean> l = parser(index);
        this.datas.clear();
        this.datas.addAll(l);
    }
}
