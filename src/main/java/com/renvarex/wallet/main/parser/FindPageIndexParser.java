/*
 * Keeps only the index beans whose typeValue is one of four codes, in server order, and appends
 * one synthetic bean with typeValue "CDT1234" at the end. parser builds and returns a new list
 * without touching any field. updateIndexData runs parser and then clears and refills the existing
 * datas list, so a list reference taken earlier from getDatas sees the new rows.
 */
package com.renvarex.wallet.main.parser;

import android.util.Log;

import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

import java.util.ArrayList;
import java.util.List;

public class FindPageIndexParser {

    private List<IndexResponseNew.NormalBean> datas;

    public FindPageIndexParser() {
        datas = new ArrayList<>();
    }

    public List<IndexResponseNew.NormalBean> getDatas() {
        return datas;
    }

    /**
     * A null response, a null normal list or an empty normal list returns an empty list with no
     * trailing "CDT1234" bean. Example: typeValues [CDT00006, X, CDT00033] give [CDT00006,
     * CDT00033, CDT1234], and a bean with typeValue X is dropped.
     */
    public List<IndexResponseNew.NormalBean> parser(IndexResponseNew indexResponse) {
        MainIndexHelper.Log("首页优化发现", "开始解析index数据");
        List<IndexResponseNew.NormalBean> result = new ArrayList<>();

        if (indexResponse == null || indexResponse.normal == null || indexResponse.normal.size() == 0) {
            MainIndexHelper.Log("首页优化发现", "结束IndexData解析数据");
            return result;
        }

        // A bean with a null typeValue is skipped so the remaining beans are still read. If the
        // loop throws, the catch keeps the beans collected so far, and the trailing entry is still added.
        try {
            for (IndexResponseNew.NormalBean s : indexResponse.normal) {
                if (s.typeValue == null) {
                    continue;
                }

                switch (s.typeValue) {
                    case "CDT00033":
                    case "CDT00040":
                    case "CDT00041":
                    case "CDT00006":
                        result.add(s);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("FindPageIndexParser", "首页数据解析出错");
            e.printStackTrace();
        }

        IndexResponseNew.NormalBean normalBean = new IndexResponseNew.NormalBean();
        normalBean.typeValue = "CDT1234";
        result.add(normalBean);

        MainIndexHelper.Log("首页优化发现", "结束IndexData解析数据");
        return result;
    }


    public void updateIndexData(IndexResponseNew index) {
        List<IndexResponseNew.NormalBean> l = parser(index);
        this.datas.clear();
        this.datas.addAll(l);
    }
}
