/*
 * On every broadcast it receives, reads the current network type from HardWareUtil and saves it to
 * shared preferences. If StringUtils.isNotNull rejects the value, the save is skipped and the last
 * stored type stays.
 */
package com.renvarex.wallet.index.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvarex.wallet.utils.HardWareUtil;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

/**
 * 联网状态及变化广播监听
 */

public class InternetTypeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are not read; the type is queried fresh.
        String nct = HardWareUtil.getInternetType();
        if (StringUtils.isNotNull(nct)) {
            SharePrefUtil.setInternetType(nct);
        }
    }
}
