/*
 * Gathers the constants for home-page caching and logging: key pairs naming a stored param and
 * data for the search, shopping, live and quota sections, and log tags. A shared LoggerSeries is
 * built lazily with its own level for seven of these tags. Cached strings are read and written
 * through the private SharedPreferences file "mainIndex".
 */
package com.renvarex.wallet.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * 首页优化的数据缓存
 */
@SuppressWarnings("WeakerAccess")
public class MainIndexHelper {
    public static final String KEY_SEARCH_INDEX_PARAM = "searchIndexParam";
    public static final String KEY_SEARCH_INDEX_DATA = "searchIndexData";
    public static final String KEY_SHOPPING_INDEX_PARAM = "shoppingIndexParam";
    public static final String KEY_SHOPPING_INDEX_DATA = "shoppingIndexData";
    public static final String KEY_LIVE_INDEX_PARAM = "liveIndexParam";
    public static final String KEY_LIVE_INDEX_DATA = "liveIndexData";
    public static final String KEY_QUOTA_INDEX_PARAM = "quotaIndexParam";
    public static final String KEY_QUOTA_INDEX_DATA = "quotaIndexData";

    public static final String TAG_INDEX = "首页优化";
    public static final String TAG_INDEX_FRAME = "首页优化frame";
    public static final String TAG_INDEX_TOKEN = "首页优化token";
    public static final String TAG_INDEX_NETWORK = "首页优化netwo";
    public static final String TAG_INDEX_CACHE = "首页优化cache";

    public static final String TAG_INDEX_LIVE = "首页优化直播";
    public static final String TAG_INDEX_QUOTA = "首页优化额度";
    public static final String TAG_INDEX_FIND = "首页优化发现";

    private static LoggerSeries logger;

    private static LoggerSeries getLogger() {
        if (logger == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // building another instance after the first thread has set one.
            synchronized (MainIndexHelper.class){
                if (logger == null){
                    LoggerSeries.Builder builder = new LoggerSeries.Builder();


                    // Levels are the android.util.Log priority constants, so each tag carries its
                    // own priority, from VERBOSE for the frame tag to ERROR for the network tag.
                    builder.addTagOptions(TAG_INDEX, Log.INFO, true);
                    builder.addTagOptions(TAG_INDEX_FRAME, Log.VERBOSE, true);
                    builder.addTagOptions(TAG_INDEX_NETWORK, Log.ERROR, true);
                    builder.addTagOptions(TAG_INDEX_TOKEN, Log.WARN, true);
                    builder.addTagOptions(TAG_INDEX_CACHE, Log.DEBUG, true);
                    builder.addTagOptions(TAG_INDEX_QUOTA, Log.INFO, true);
                    builder.addTagOptions(TAG_INDEX_FIND, Log.INFO, true);

                    logger = builder.build();
                }
            }
        }
        return logger;
    }

    public static final void Log(String tag, String msg) {
    }

    public static final String LOCATION_CACHE_DIR = "/home/index";
    public static final String LOCATION_CACHE_FILE_NAME = "cacheIndex.text";


    public static final void LogCache(String tag, String msg) {
    }

    //
    //静態緩存区
    //

    public static String getCacheString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("mainIndex", Context.MODE_PRIVATE);
        // Returns null when the key has never been stored.
        return sp.getString(key, null);
    }

    public static void putCacheString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("mainIndex", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously before returning, so a later getCacheString sees the value.
        // Passing a null value removes the key, after which reads return null.
        editor.commit();
    }

}
