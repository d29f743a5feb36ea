package com.renvarex.wallet.utils;

import java.io.File;

/**
 * 设置页的缓存大小与清除，目录同 FileUtils
 */
public class CacheUtils {

    public static String getCacheSize() {
        return FileUtils.getCacheMSize();
    }

    public static void clearCacheCache() {
        FileUtils.clearCacheInSetting();
    }
}
