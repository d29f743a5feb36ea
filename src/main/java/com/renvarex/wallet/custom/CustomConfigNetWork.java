/*
 * Gives the network layer its base URLs and the header map for each request. getDomainUrl and
 * getBaseUrl read DebugConfig. getCommonHead builds its headers through the static
 * getAppCommonHead, which other code can also call with its own Context. The headers combine
 * device and login ids, channel and version, a Base64 JSON app description and a signature of the
 * request body.
 */
package com.renvarex.wallet.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.renvarex.app.architecture.InjectionArchitecture;
import com.renvarex.app.dev.DebugConfig;
import com.renvarex.app.net.ConfigNetWork;
import com.renvarex.wallet.utils.ChannelUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.MD5;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The app's network settings: the API domain and the common headers that every request carries
 * (device, user, channel, version, app info and the body's signature).
 */
public class CustomConfigNetWork implements ConfigNetWork {

    @Override
    public String getDomainUrl() {
        return DebugConfig.getBaseDomainUrl();
    }

    @Override
    public String getBaseUrl() {
        return DebugConfig.getBaseUrlV1();
    }

    @Override
    public HashMap<String, String> getCommonHead(String body) {
        return getAppCommonHead(InjectionArchitecture.getApplication(), body);
    }

    public static HashMap<String, String> getAppCommonHead(Context context, String body) {
        HashMap<String, String> head = new HashMap<>();
        head.put("deviceId", SharePrefUtil.getUUId());
        head.put("platform", "Android");
        head.put("idPerson", LoginHelper.getInstance().getIdPerson());
        head.put("userId", LoginHelper.getInstance().getUserId());
        // Concatenating with an empty string turns the value into text whatever its type.
        head.put("ucAccountId", "" + LoginHelper.getInstance().getUcAccountId());
        head.put("androidChannel", ChannelUtils.getChannel());
        head.put("version", CommonUtils.getVersionCode());
        head.put("appinfo", buildAppInfo());
        // The digest covers the body, or an empty string when the body is null, with a fixed
        // suffix appended. The header is left out when the digest comes back empty and is
        // otherwise sent in lower case.
        String sign = MD5.MD5Encode((body == null ? "" : body) + "SIGN_SALT_PLACEHOLDER");
        if (!TextUtils.isEmpty(sign)) {
            head.put("sign", sign.toLowerCase());
        }
        return head;
    }

    private static String buildAppInfo() {
        try {
            JSONObject object = new JSONObject();
            object.put("platform", "android");
            object.put("os", "android");
            object.put("appName", "爱用商城");
            object.put("appVersion", CommonUtils.getVersionCode());
            // NO_WRAP keeps the Base64 text on one line, as a header value needs; any failure in
            // building it yields an empty appinfo.
            return new String(Base64.encode(object.toString().getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
