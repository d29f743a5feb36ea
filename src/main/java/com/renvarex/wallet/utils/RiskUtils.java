/*
 * Sends the current location with user, device and time data through ApiImpl.uploadContacts on a
 * new thread, tagged with the scene type given at construction.
 */
package com.renvarex.wallet.utils;

import android.content.Context;

import com.renvarex.wallet.map.LocationUtil;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

/**
 * 风控信息上报：当前位置与设备信息，type 为场景（1 登录，3 下单）。在后台线程发送
 */
public class RiskUtils {
    private final Context context;
    private final int type;

    public RiskUtils(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void uploadRiskInfo() {
        // A new thread is started for each call, so the location lookup and the upload run off the
        // caller's thread.
        new Thread(() -> {
            LocationInfo location = LocationUtil.getLocationInfo(context);
            // Without a location, latitude, longitude and address go out as empty strings;
            // otherwise the numbers become text by concatenation.
            String latitude = location == null ? "" : "" + location.latitude;
            String longitude = location == null ? "" : "" + location.longitude;
            String address = location == null ? "" : location.address;
            // The current time is sent twice: as epoch milliseconds and as a yyyyMMddHHmmss
            // string.
            ApiImpl.uploadContacts(null, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(),
                    System.currentTimeMillis(), type, address, null, null, latitude, longitude, SharePrefUtil.getUUId(),
                    LoginHelper.getInstance().getPhone(), "Android", HardWareUtil.getPhoneModel(),
                    DateUtil.getCurrentTime2yyyyMMddHHmmss(), null);
        }).start();
    }
}
