/*
 * Parses JSON arguments from the web page and turns them into calls on the host, which every
 * method casts to JsCallImpl. Methods that take a CompletionHandler answer the page through it:
 * JsCallHelper.success on success, jsonErr when a required key is missing or has the wrong type,
 * and a coded result for other failures. MainThreadJsBridge invokes these methods on the main
 * thread.
 */
package com.rensavex.vdi;

import android.graphics.Point;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.rensavex.common.base.Logger;
import com.rensavex.common.dsbridge.CompletionHandler;
import com.rensavex.common.vdi.JsCallHelper;
import com.rensavex.common.vdi.VdiControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现JS调用原生的api。<br>
 * 非线程安全，所有方法都应该在UI线程调用。
 *
 */
public class JsCallNativeApi {

    private static final String TAG = "JsCallNativeApi";

    /**
     * JS调用的原生实现方
     */
    public VdiHost host;

    public JsCallNativeApi(VdiHost host,
                           WebViewHolder webViewHolder) {
        this.host = host;
    }

    @JavascriptInterface
    public String testSync(Object arg) {
        return "testSync result:" + arg;
    }

    @JavascriptInterface
    public void testAsync(Object arg, CompletionHandler<String> handler) {
        handler.complete("[testAsync result]:" + arg);
    }

    /**
     * 设置存入ssoLoginToken
     */
    @JavascriptInterface
    public void setLoginToken(Object arg, CompletionHandler<String> handler) {
        Logger.d(TAG, "setLoginToken");
        try {
            // getString throws when either key is missing, so the token is applied only when both
            // keys are present; otherwise the page gets jsonErr.
            JSONObject o = JsCallHelper.getArg(arg);
            String loginToken = o.getString("loginToken");
            String daId = o.getString("daId");
            ((JsCallImpl) host).applyLoginToken(daId, loginToken);
            handler.complete(JsCallHelper.success());
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete(JsCallHelper.jsonErr(e));
        }
    }

    /**
     * 设置sdk的配置参数，参见{@link VdiEnvConfig}
     */
    @JavascriptInterface
    public void setConfig(Object arg, CompletionHandler<String> handler) {
        Logger.d(TAG, "setConfig:" + arg);
        try {
            JSONObject o = JsCallHelper.getArg(arg);
            ((JsCallImpl) host).setEnvConfig(VdiEnvConfig.from(o));
            handler.complete(JsCallHelper.success());
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete(JsCallHelper.jsonErr(e));
        }
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void closeWindow(Object arg) {
        Logger.d(TAG, "closeWindow:" + arg);
        // Defaults are code 0 and the cancel message. optInt and optString fall back to them per
        // key, and a parse failure keeps both, so the window still closes. This method takes no
        // handler, so the page gets no reply.
        int code = 0;
        String msg = "用户取消";
        try {
            JSONObject o = JsCallHelper.getArg(arg);
            code = o.optInt("code", 0);
            msg = o.optString("msg", "用户取消");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsCallImpl) host).closeWindow(code, msg);
    }

    /**
     * 打开文件管理界面
     */
    @JavascriptInterface
    public void openFileManager(Object arg, CompletionHandler<String> handler) {
        Logger.d(TAG, "openFileManager:" + arg);
        try {
            JSONObject o = JsCallHelper.getArg(arg);
            ArrayList<String> daIdList = null;
            // A missing or empty array leaves daIdList null, which means all daIds are shown.
            // Blank entries are dropped, so ["", "D1"] gives [D1].
            JSONArray arr = o.optJSONArray("daIdList");
            if (arr != null && arr.length() > 0) {
                daIdList = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    String daId = arr.optString(i);
                    if (!TextUtils.isEmpty(daId)) {
                        daIdList.add(daId);
                    }
                }
            }
            boolean readMode = o.optBoolean("readMode", false);
            ((JsCallImpl) host).openFileManager(daIdList, readMode);
            handler.complete(JsCallHelper.success());
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete(JsCallHelper.jsonErr(e));
        }
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    public void startDownload(Object arg, CompletionHandler<String> handler) {
        Logger.d(TAG, "startDownload:" + arg);
        try {
            JSONObject o = JsCallHelper.getArg(arg);
            String daId = o.getString("daId");

            String[] urls = getStringArray(o, "urls");
            String[] fileNames = getStringArray(o, "fileNames");
            // Rejects with -61303 before anything is downloaded when there are no URLs or the
            // counts differ, for example 2 urls and 1 fileName.
            if (urls.length == 0 || urls.length != fileNames.length) {
                handler.complete(JsCallHelper.result(-61303, "参数错误", null).toJson());
                return;
            }

            // buildParams removes and renames keys in o itself, so it must run after daId, urls
            // and fileNames have been read.
            Map params = buildParams(o);
            ((JsCallImpl) host).startDownload(urls, daId, fileNames, params);

            // Success here only means the downloads were started; the result for each file arrives
            // later through the JS function onDownloadFinished.
            handler.complete(JsCallHelper.success());
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete(JsCallHelper.jsonErr(e));
        }
    }

    /**
     * 提交文件，并以成功结果关闭页面
     */
    @JavascriptInterface
    public void commitFile(CompletionHandler<String> handler) {
        Logger.d(TAG, "commitFile");
        JsCallImpl impl = (JsCallImpl) host;
        // Sets result 0 with "ok" before exiting with CloseType.success. The handler still
        // completes with success when the VDI is unavailable and nothing was done.
        if (impl.activityCall.isVdiAvailable()) {
            impl.setVdiResult(0, "ok");
            impl.activityCall.onExitVdi(VdiControl.CloseType.success);
            impl.activityCall.finishActivity();
        }
        handler.complete(JsCallHelper.success());
    }

    /**
     * 获取VDI内显示区域的大小
     */
    @JavascriptInterface
    public void getVdiScreenSize(Object arg, CompletionHandler<String> handler) {
        Logger.d(TAG, "getVdiScreenSize:" + arg);
        Point screenSize = ((JsCallImpl) host).activityCall.getVdiScreenSize();
        String jsResult;
        // A null size from activityCall gives -61401; otherwise the page receives a width and
        // height built by PointJsData.
        if (screenSize == null) {
            jsResult = JsCallHelper.result(-61401, "context is null",
                    null).toJson();
        } else {
            jsResult = JsCallHelper.success(new PointJsData(screenSize));
        }
        handler.complete(jsResult);
    }

    /**
     * 获取SDK版本信息
     */
    @JavascriptInterface
    public void getVersionInfo(Object arg, CompletionHandler<String> handler) {
        Logger.d(TAG, "getVersionInfo:" + arg);
        handler.complete(JsCallHelper.success(new VersionData("2.0.9")));
    }

    /**
     * 设置点击原生返回按钮的动作类型，type为close时关闭页面
     */
    @JavascriptInterface
    public void setBackType(Object arg, CompletionHandler<String> handler) {
        Logger.d(TAG, "setBackType:" + arg);
        try {
            JSONObject o = JsCallHelper.getArg(arg);
            String type = o.getString("type");
            ((JsCallImpl) host).activityCall.setBackTypeClose("close".equals(type));
            handler.complete(JsCallHelper.success());
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete(JsCallHelper.jsonErr(e));
        }
    }

    /**
     * 构建下载请求附带的参数
     */
    public final Map buildParams(JSONObject o) throws JSONException {
        // Changes o itself: URL and file-name keys are dropped, and daId and loginToken are
        // renamed to download-daId and download-loginToken. Android's JSONObject.put with a null
        // value removes the key, so an absent daId or loginToken adds nothing. Nested objects and
        // arrays become JSON strings. Example: {"daId":"D1","urls":[],"extra":{"k":1},"n":2}
        // becomes {"download-daId":"D1","extra":"{\"k\":1}","n":2}.
        Map params = new HashMap();
        o.remove("urls");
        o.remove("url");
        o.remove("fileName");
        o.remove("fileNames");
        o.put("download-daId", o.remove("daId"));
        o.put("download-loginToken", o.remove("loginToken"));
        Iterator<String> iterator = o.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            Object o1 = o.get(next);
            if ((o1 instanceof JSONObject) || (o1 instanceof JSONArray)) {
                o1 = o1.toString();
            }
            params.put(next, o1);
        }
        return params;
    }

    /**
     * 获取json中的字符串列表
     */
    public final String[] getStringArray(JSONObject o, String key) throws JSONException {
        // getJSONArray throws when the key is missing or its value is not an array. Each element
        // is read with getString, and an empty array gives an empty result.
        JSONArray fileNames = o.getJSONArray(key);
        int length = fileNames.length();
        if (length > 0) {
            String[] fileNameArr = new String[length];
            for (int i = 0; i < length; i++) {
                fileNameArr[i] = fileNames.getString(i);
            }
            return fileNameArr;
        } else {
            return new String[0];
        }
    }

}
