/*
 * Builds the row list for the quota page from an index response. Before choosing by typeValue it
 * applies a per-bean decoration time filter. A CDT00023 bean is kept and its row index stored in
 * topTabPosition, four other codes are kept as they are, and CDT00019 is expanded into one row per
 * decoration; null and other codes are dropped. After the loop a synthetic "CDT1234" bean is
 * appended whenever the response had at least one bean. updateIndexData clears datas and refills
 * it with the parse result.
 */
package com.renvarex.wallet.main.parser;

import android.text.TextUtils;
import android.util.Log;

import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class QuotaIndexParser {
    private List<IndexResponseNew.NormalBean> datas;

    /**
     * Stays -1 until a CDT00023 bean is added, then holds its row index. Each parse resets it.
     */
    private int topTabPosition = -1;

    public QuotaIndexParser() {
        datas = new ArrayList<>();
    }

    public List<IndexResponseNew.NormalBean> getDatas() {
        return datas;
    }

    public int getTopTabPosition() {
        return topTabPosition;
    }

    /**
     * Resets topTabPosition to -1 first, so a parse without a CDT00023 bean does not keep an index
     * from an earlier parse. A null or empty response returns an empty list.
     */
    public List<IndexResponseNew.NormalBean> parser(IndexResponseNew indexResponse) {
        MainIndexHelper.Log("首页优化额度", "开始解析index数据");

        List<IndexResponseNew.NormalBean> result = new ArrayList<>();
        topTabPosition = -1;

        if (indexResponse == null || indexResponse.normal == null || indexResponse.normal.size() == 0) {
            MainIndexHelper.Log("首页优化额度", "结束IndexData解析数据");
            return result;
        }

        try {
            for (IndexResponseNew.NormalBean s : indexResponse.normal) {

                List<IndexResponseNew.NormalBean.DecorationsBean> filterList = new ArrayList<>();

                boolean needCheckTime = false;
                if (s.decorations != null && !s.decorations.isEmpty()) {
                    for (IndexResponseNew.NormalBean.DecorationsBean d : s.decorations) {
                        // 如果存在时间校验，那么都需要做校验
                        if (!TextUtils.isEmpty(d.beginTime) && !TextUtils.isEmpty(d.endTime)) {
                            if (DateUtil.isCurrentTimeBetween(d.beginTime, d.endTime)) {
                                filterList.add(d);
                            }
                            needCheckTime = true;

                        } else {
                            // 没有完整的开始结束时间，直接保留
                            filterList.add(d);
                        }
                    }
                }

                // Set only when some decoration has both times. Example: [timed-active, untimed]
                // keeps both, while [timed-expired] leaves filterList empty and drops the whole
                // bean before its typeValue is checked.
                if (needCheckTime) {
                    if (!filterList.isEmpty()) {
                        s.decorations = filterList;
                    } else {
                        // 入参的数据都过滤完了
                        continue;
                    }
                }

                if (s.typeValue == null) {
                    continue;
                }
                switch (s.typeValue) {
                    case "CDT00023":
                        IndexResponseNew.NormalBean tmpBean = s;
                        // Read before the add, so it is the index the bean takes. If several
                        // CDT00023 beans appear, the last one wins.
                        topTabPosition = result.size();
                        result.add(tmpBean);
                        break;
                    case "CDT00033":
                    case "CDT00040":
                    case "CDT00041":
                    case "CDT00006":
                        result.add(s);
                        break;
                    case "CDT00019":
                        // One row per surviving decoration, each a new bean carrying the parent's
                        // typeValue and modelCode with decorationsBean set, so [d1, d2] yields two
                        // consecutive rows.
                        for (IndexResponseNew.NormalBean.DecorationsBean d : s.decorations) {
                            IndexResponseNew.NormalBean b2 = new IndexResponseNew.NormalBean();
                            b2.typeValue = s.typeValue;
                            b2.modelCode = s.modelCode;
                            b2.decorationsBean = d;
                            result.add(b2);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("QuotaIndexParser", "首页数据解析出错");
            e.printStackTrace();
        }

        IndexResponseNew.NormalBean normalBean = new IndexResponseNew.NormalBean();
        normalBean.typeValue = "CDT1234";
        result.add(normalBean);

        MainIndexHelper.Log("首页优化额度", "结束IndexData解析数据");

        return result;
    }

    /**
     * Replaces the contents of datas rather than the list itself, so callers holding the list from
     * getDatas see the new rows.
     */
    public void updateIndexData(IndexResponseNew index) {
        List<IndexResponseNew.NormalBean> l = parser(index);
        this.datas.clear();
        this.datas.addAll(l);
    }
}
