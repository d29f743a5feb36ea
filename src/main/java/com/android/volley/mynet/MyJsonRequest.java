/*
 * Sends a request whose body is the parameter map as JSON and turns the reply into a BaseBean.
 * getHeaders builds common headers from the same parameter JSON plus a bearer token read fresh on
 * each call. encodeParameters logs the headers (without the token) and the body, and records a
 * start time. parseNetworkResponse logs the reply and elapsed time, then reads the status before
 * choosing the result type.
 */
package com.android.volley.mynet;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.data.BaseBeanParent;
import com.renvarex.app.net.GsonFactory;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.custom.CustomConfigNetWork;
import com.renvarex.app.temp.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class MyJsonRequest extends JsonRequest<BaseBean> {

    private boolean isDecodeResponse = false;

    /**
     * Start time in milliseconds, set when the body is encoded and used to log how long the reply
     * took.
     */
    private long time;

    private int requestMethod;

    private Class resultClzz;

    /**
     * Token last written into the headers; null until getHeaders has run.
     */
    private String currentQkToken;

    public MyJsonRequest(boolean isDecodeResponse, int method, String url, Class entityClass, Response.Listener<BaseBean> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.isDecodeResponse = isDecodeResponse;
        this.requestMethod = method;
        this.resultClzz = entityClass;
    }

    @Override
    public byte[] encodeParameters(Map<String, Object> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            String paramsString = GsonFactory.getGson().toJson(params);
            encodedParams.append(paramsString);
            // 日志中不输出token
            Map<String, String> logHeaders = new HashMap<>(getHeaders());
            logHeaders.remove("token");
            LogUtil.w("http_qk","地址：" + requestUrl + "请求头部：" + logHeaders);
            LogUtil.w("http_qk","地址：" + requestUrl + "请求参数：" + paramsString);
            time = System.currentTimeMillis();
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (Exception uee) {
            // Any failure here, including AuthFailureError from getHeaders, is rethrown unchecked
            // with this encoding message.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        String jsonString = GsonFactory.getGson().toJson(getParams());
        // With no parameters the common headers get an empty string instead of the serialized
        // "{}".
        if (getParams().isEmpty()) {
            jsonString = "";
        }
        Map<String, String> map = CustomConfigNetWork.getAppCommonHead(BaseApplication.getInstance(), jsonString);
        // The header is named "token" and its value carries the whole "Authorization: Bearer
        // <token>" text.
        map.put("token", "Authorization" + ": Bearer " + updateQkToken());
        return map;
    }

    private String updateQkToken() {
        currentQkToken = TokenHelper.getAppToken();
        return currentQkToken;
    }

    public String getQkCurrentToken() {
        return currentQkToken;
    }

    @Override
    protected Response<BaseBean> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoded with the platform default charset.
            String jsonString = new String(response.data);
            LogUtil.w("http_qk","地址：" + requestUrl + " 返回：" + jsonString);
            LogUtil.w("http_qk","地址：" + requestUrl + "该接口耗时" + (System.currentTimeMillis() - time) + "毫秒");
            BaseBean result = new BaseBean();
            //解析result，如果是预期格式，就用预期的，如果不是预期格式，不要抛异常
            BaseBeanParent baseBeanParent = GsonFactory.getGson().fromJson(jsonString, BaseBeanParent.class);
            // A null parse result, such as from an empty body, leaves an empty BaseBean that is
            // still delivered as success.
            if (baseBeanParent != null) {
                try {
                    if (baseBeanParent.isStatusSuccess()) {
                        // resultClzz must describe a BaseBean subtype, or the cast fails and is
                        // handled below.
                        result = (BaseBean) GsonFactory.getGson().fromJson(jsonString, resultClzz);
                    } else {
                        result = baseBeanParent.toBaseBean();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result.message = "app数据解析错误";
                }
            }
            result.originResultString = jsonString;
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON thrown by the first parse ends up here as an error rather than a
            // success.
            return Response.error(new VolleyError(response));
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

}
