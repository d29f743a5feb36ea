/*
 * Checks a response's raw JSON for a "status" of "success", and if found re-parses the whole text
 * with Gson into the given subclass and passes it to onSuccess; every other outcome goes to
 * onFailure.
 */
package com.renvarex.wallet.utils;

import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;

import org.json.JSONObject;

/**
 * json解析工具类
 */
public class JsonUtils {

    public interface JsonListener<T extends BaseBean> {
        void onSuccess(T data);

        void onFailure(BaseBean data);
    }

    /**
     * 解析code与status
     *
     * @param data      需要获取的数据对象的父类
     * @param clazz     子类的class
     * @param listener
     */
    public static void analyzeByStatus(BaseBean data, Class clazz, JsonListener listener) {
        // Null data or empty raw text fails at once, handing the original, possibly null, data to
        // onFailure.
        String json = data == null ? "" : data.originResultString;
        if (StringUtils.isNull(json)) {
            listener.onFailure(data);
            return;
        }
        BaseBean baseBean = new BaseBean();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            // A different status passes the original data, and a missing status key throws into
            // the catch.
            if ("success".equals(status)) {
                baseBean = (BaseBean) new Gson().fromJson(json, clazz);
                listener.onSuccess(baseBean);
            } else {
                listener.onFailure(data);
            }
        } catch (Exception e) {
            // Parse errors, and any exception thrown by onSuccess, report a new BaseBean carrying
            // this message instead of the original data.
            baseBean.message = "app数据解析错误";
            listener.onFailure(baseBean);
            e.printStackTrace();
        }

    }

}
