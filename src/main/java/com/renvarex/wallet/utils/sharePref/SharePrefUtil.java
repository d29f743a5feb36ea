/*
 * Stores app settings, tokens, switches and cached server objects in one private SharedPreferences
 * file. Static getters and setters each read or write a single key. Objects are kept as Gson JSON
 * strings, and writes use apply, so they return before the disk write ends. A few device values
 * are computed on first read and then kept.
 */
package com.renvarex.wallet.utils.sharePref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.model.bean.response.AdSplashResponse;
import com.renvarex.wallet.model.bean.response.AuthBannerResponse;
import com.renvarex.wallet.model.bean.response.LiveConfig;
import com.renvarex.wallet.model.bean.response.MainAuthEntranceResponse;
import com.renvarex.wallet.utils.HardWareUtil;
import com.renvarex.wallet.utils.PhoneUtils;

/**
 * 本地缓存，键见 {@link SharePrefKeys}。与 app 层的 SharePrefUtil 共用 app_setting 文件
 */
public class SharePrefUtil implements SharePrefKeys {
    private static final String PREFS_NAME = "app_setting";
    /**
     * Built on first use under the class lock. getPPM is the only instance method; everything else
     * is static.
     */
    private static SharePrefUtil instance;
    private static final Gson GSON = new Gson();

    public static synchronized SharePrefUtil getInstance() {
        if (instance == null) {
            instance = new SharePrefUtil();
        }
        return instance;
    }

    private static SharedPreferences sp() {
        // Looked up on every call; the platform returns the same instance for the same file name.
        return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A missing key gives null, not an empty string.
        return sp().getString(key, null);
    }

    private static void putString(String key, String value) {
        // apply updates memory at once and the disk later, so a read right after sees the new
        // value.
        sp().edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    private static int getInt(String key) {
        // A missing int key reads as 0, so on a fresh install every int setting here starts at 0.
        return sp().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    private static <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        try {
            // Empty or malformed JSON, or JSON that Gson cannot map to the class, gives null
            // instead of throwing.
            return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    private static void putObject(String key, Object value) {
        // A null value stores a null string, which SharedPreferences treats as removing the key,
        // so the next read gives null.
        putString(key, value == null ? null : GSON.toJson(value));
    }

    // 设备

    /**
     * 已保存的值，否则设备标识，再否则随机 UUID；取到后保存，之后不变
     */
    public static String getUUId() {
        String uuid = getString(UUID);
        // Once a value is saved, later ANDROID_ID changes are not picked up; clearing app data
        // leads to a new value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = PhoneUtils.getIMEI();
            if (TextUtils.isEmpty(uuid)) {
                uuid = java.util.UUID.randomUUID().toString();
            }
            putString(UUID, uuid);
        }
        return uuid;
    }

    public static String getInternetType() {
        String type = getString(INTERNET_TYPE);
        if (TextUtils.isEmpty(type)) {
            // The network type is read once and cached; later network changes go unseen until
            // setInternetType writes a new value.
            type = HardWareUtil.getInternetType();
            setInternetType(type);
        }
        return type;
    }

    public static void setInternetType(String type) {
        putString(INTERNET_TYPE, type);
    }

    /**
     * 宽*高，读一次后保存
     */
    public static String getPhoneResolution() {
        String value = getString(PHONE_RESOLUTION);
        if (TextUtils.isEmpty(value)) {
            android.util.DisplayMetrics dm = BaseApplication.getInstance().getResources().getDisplayMetrics();
            // Example: a 1080 by 2340 display stores "1080*2340". The numbers follow the screen
            // orientation at the first call.
            value = dm.widthPixels + "*" + dm.heightPixels;
            putString(PHONE_RESOLUTION, value);
        }
        return value;
    }

    public static String getAppChannel() {
        // No default is applied; null until something writes this key.
        return getString(APP_CHANNEL);
    }

    public static String getAppToken() {
        // The token is returned as stored; null when absent, for example after setAppToken(null).
        return getString(SERVER_TOKEN);
    }

    public static void setAppToken(String token) {
        putString(SERVER_TOKEN, token);
    }

    public static String getBQSTokenKey() {
        return getString(BAI_QI_SHI_TOKEN_KEY);
    }

    public static void setBQSTokenKey(String token) {
        putString(BAI_QI_SHI_TOKEN_KEY, token);
    }

    public static int getCaVersion() {
        return getInt(CA_VERSION_KEY);
    }

    public static void saveCaVersion(int version) {
        putInt(CA_VERSION_KEY, version);
    }

    // 隐私政策

    /**
     * 1 为已同意
     */
    public static int getPrivacyPolicyResult() {
        return getInt(PRIVACY_POLICY_RESULT_NEW);
    }

    public static void savePrivacyPolicyResult(int result) {
        putInt(PRIVACY_POLICY_RESULT_NEW, result);
    }

    public static boolean hasShowPrivacyPolicyDialog() {
        return getBoolean(SHOW_PRIVACY_POLICY_DIALOG_NEW, false);
    }

    public static void saveShowPrivacyPolicyDialogFlag() {
        putBoolean(SHOW_PRIVACY_POLICY_DIALOG_NEW, true);
    }

    /**
     * 当前版本第一次打开为 true
     */
    public static boolean getNeedWelcome() {
        // Defaults to true; nothing in this class writes SP_WELCOM.
        return getBoolean(SP_WELCOM, true);
    }

    // 启动配置（personControl）

    public static boolean getCommunicationSwitch() {
        return getBoolean(COMUNICATION, true);
    }

    public static void setCommunicationSwitch(boolean open) {
        putBoolean(COMUNICATION, open);
    }

    public static String getOverrideEntranceUrlV1() {
        return getString(overrideEntranceUrlV1);
    }

    public static void setOverrideEntranceUrlV1(String url) {
        putString(overrideEntranceUrlV1, url);
    }

    /**
     * Inspect control defaults to on until a stored value says otherwise.
     */
    public static boolean getInspectControl() {
        return getBoolean(INSPECT_CONTROL, true);
    }

    public static void setInspectControl(boolean open) {
        putBoolean(INSPECT_CONTROL, open);
    }

    public static boolean getOneKeySwitch() {
        // The one-key switch defaults to off.
        return getBoolean(SWITCH_ONE_KEY, false);
    }

    public static void saveOneKeySwitch(boolean open) {
        putBoolean(SWITCH_ONE_KEY, open);
    }

    public static String getCustomServiceUrl() {
        return getString(CUSTOMER_SERVICE_KEY);
    }

    public static void saveCustomServiceUrl(String url) {
        putString(CUSTOMER_SERVICE_KEY, url);
    }

    public static boolean getTkioDialogShow() {
        return getBoolean(TKIO_DIALOG_SHOW_KEY, false);
    }

    public static void saveTkioDialogShow(boolean show) {
        putBoolean(TKIO_DIALOG_SHOW_KEY, show);
    }

    public static boolean getTkioDialogIsShow() {
        return getBoolean(TKIO_DIALOG_IS_SHOW_KEY, false);
    }

    public static void saveTkioDialogIsShow(boolean shown) {
        putBoolean(TKIO_DIALOG_IS_SHOW_KEY, shown);
    }

    public static void saveTkioDialogImgUrl(String url) {
        putString(TKIO_DIALOG_SHOW_IMG_URL_KEY, url);
    }

    public static void saveTkioDialogGoUrl(String url) {
        putString(TKIO_DIALOG_GO_URL_KEY, url);
    }

    public static void saveUserFromTkio(boolean fromTkio) {
        putBoolean(USER_FROM_TKIO, fromTkio);
    }

    public static boolean getQuotaShowYHG() {
        return getBoolean(QUOTA_SHOW_YHG_KEY, false);
    }

    public static void saveQuotaShowYHG(boolean show) {
        putBoolean(QUOTA_SHOW_YHG_KEY, show);
    }

    public static String getAYQUrl() {
        return getString(AYQ_URL_KEY);
    }

    public static void saveAYQUrl(String url) {
        putString(AYQ_URL_KEY, url);
    }

    // 通知与推荐

    public static boolean getGoodsRecommendSwitch() {
        // The recommendation and notification switches both default to on.
        return getBoolean(GOODS_RECOMMEND_SWITCH, true);
    }

    public static void saveGoodsRecommendSwitch(boolean open) {
        putBoolean(GOODS_RECOMMEND_SWITCH, open);
    }

    public static boolean getNotificationSwitch() {
        return getBoolean(NOTIFICATION_SWITCH, true);
    }

    public static void saveNotificationSwitch(boolean open) {
        putBoolean(NOTIFICATION_SWITCH, open);
    }

    public static boolean isSyncRecommendNotifySwitch() {
        return getBoolean(SYNC_RECOMMEND_NOTIFY_SWITCH, false);
    }

    public static void saveSyncRecommendNotifySwitch(boolean sync) {
        putBoolean(SYNC_RECOMMEND_NOTIFY_SWITCH, sync);
    }

    // 广告与积分

    public static AdSplashResponse getAdSplashImage() {
        return getObject(AD_SPLASH_IMAGE, AdSplashResponse.class);
    }

    public static void setAdSplashImage(AdSplashResponse response) {
        // The whole response is serialized; a null response removes the key.
        putObject(AD_SPLASH_IMAGE, response);
    }

    public static String getAdSplashImageSdcardPath() {
        return getString(AD_SPLASH_PATH);
    }

    public static void setAdSplashImageSdcardPath(String path) {
        putString(AD_SPLASH_PATH, path);
    }

    public static int getLookAdCount() {
        return getInt(LOOK_AD_COUNT);
    }

    public static void addLookAdCount() {
        // A missing count reads as 0, so the first call stores 1.
        putInt(LOOK_AD_COUNT, getLookAdCount() + 1);
    }

    public static int getPointTotal() {
        return getInt(USER_POINT_TOTAL);
    }

    public static void savePointTotal(int total) {
        putInt(USER_POINT_TOTAL, total);
    }

    public static boolean isClaimedRedEnvelope() {
        return getBoolean(CLAIMED_RED_ENVELOPE, false);
    }

    public static void saveClaimedRedEnvelope(boolean claimed) {
        putBoolean(CLAIMED_RED_ENVELOPE, claimed);
    }

    public static LiveConfig getLiveConfig() {
        return getObject(LIVE_CONFIG, LiveConfig.class);
    }

    public static void saveLiveConfig(LiveConfig config) {
        putObject(LIVE_CONFIG, config);
    }

    // 首页幕布

    public static String getLastCurtainCode() {
        String code = getString(LAST_CURTAIN_CODE);
        // Unlike most string getters here, null becomes an empty string, so callers can compare
        // without a null check.
        return code == null ? "" : code;
    }

    public static void resetCurtainCode(String code) {
        putString(LAST_CURTAIN_CODE, code);
    }

    // 授信

    public static String getAuthFirstStepTime() {
        // Kept as text in whatever format the caller writes.
        return getString(AUTH_FIRST_STEP_TIME);
    }

    public static void setAuthFirstStepTime(String time) {
        putString(AUTH_FIRST_STEP_TIME, time);
    }

    public static void setHintAuthActive(boolean hint) {
        // The setter's name differs from its key: this writes AUTH_ALREADY.
        putBoolean(AUTH_ALREADY, hint);
    }

    public static void setCompanyKey(boolean value) {
        putBoolean(AUTH_COMPANY_KEY, value);
    }

    public static MainAuthEntranceResponse getMainAuthEntranceResponse() {
        return getObject(MAIN_ENTRANCE_BANNER_DATA, MainAuthEntranceResponse.class);
    }

    public static void setMainAuthEntranceResponse(MainAuthEntranceResponse response) {
        putObject(MAIN_ENTRANCE_BANNER_DATA, response);
    }

    public static AuthBannerResponse getCashLoanBannerData() {
        // Read-only here; this class has no setter for CASH_LOAN_BANNER_DATA.
        return getObject(CASH_LOAN_BANNER_DATA, AuthBannerResponse.class);
    }

    /**
     * 是否群控
     */
    public boolean getPPM() {
        // An instance method, so it is reached through getInstance(); defaults to false.
        return getBoolean(IS_PPM, false);
    }

    // 升级

    public static boolean needUpdateApp() {
        // Defaults to false until setNeedUpdateApp stores true.
        return getBoolean(NeedUpdateApp, false);
    }

    public static void setNeedUpdateApp(boolean need) {
        putBoolean(NeedUpdateApp, need);
    }

    public static long getLastUpdateApkDialogTime() {
        // Stored as a long; 0 when no time has been saved, in whatever unit the setter's caller
        // uses.
        return sp().getLong(LAST_APK_UPDATE_DIALOG_SHOW_TIME, 0);
    }

    public static void setLastUpdateApkDialogTime(long time) {
        sp().edit().putLong(LAST_APK_UPDATE_DIALOG_SHOW_TIME, time).apply();
    }
}
