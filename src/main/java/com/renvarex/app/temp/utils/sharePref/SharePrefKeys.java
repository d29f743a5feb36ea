/*
 * Central list of the string keys under which the app's preference values are stored;
 * SharePrefUtil reads and writes through these constants. The string values, not the constant
 * names, are what land in storage, so changing a value makes previously saved data unreachable,
 * while renaming a constant leaves stored data untouched.
 */
package com.renvarex.app.temp.utils.sharePref;

/**
 * Fields in an interface are implicitly public static final, so implementing types can use them
 * without qualification.
 */
public interface SharePrefKeys {

    String BAI_QI_SHI_TOKEN_KEY = "BAI_QI_SHI";

    String AD_SPLASH_PATH = "AD_SPLASH_PATH";

    String AD_SPLASH_IMAGE = "AD_SPLASH_IMAGE";
    String NeedUpdateApp = "NeedUpdateApp";
    /**
     * 新版本的版本号
     */
    String NEW_VERSION_CODE = "NEW_VERSION_CODE";

    /**
     * 通讯录
     */
    String COMUNICATION = "COMUNICATION";

    String RATE_DESC = "RATE_DESC";

    String LAST_CURTAIN_CODE = "LAST_CURTAIN_CODE";
    String SHOW_CURTAIN_DATE = "SHOW_CURTAIN_DATE";

    String SERVER_TOKEN = "SERVER_TOKEN";

    String APP_CHANNEL = "APP_CHANNEL";

    String QUAN_XIAN_OPEN_ORDER = "QUAN_XIAN_OPEN_ORDER";

    String QUAN_XIAN_OPEN_MAIN = "QUAN_XIAN_OPEN_MAIN";

    /**
     * Holds the device identifier that getUUId fills once, from the IMEI or a random UUID, and
     * reuses afterwards.
     */
    String UUID = "UUID";

    /**
     * 首页弹窗配置
     */
    String RECHARGE_NOTIFY = "RECHARGE_FIRST_NOTIFY";
    /**
     * 领取拆红包抽麻将确定卡券次数
     */
    String REMOVAL_TIMES = "REMOVAL_TIMES";


    /**
     * 抽麻将
     */
    String SHOW_LOTTERY = "SHOW_LOTTERY";

    /**
     * 联系人
     */
    String UPLOAD_CONTACT = "UPLOAD_CONTACT";

    /**
     * 通话记录
     */
    String UPLOAD_CALL_RECORD = "UPLOAD_CALL_RECORD";

    /**
     * 提交风控时保存contract的上传时间戳
     */
    String RISK_UPLOAD_CONTRACT_LAST_TIME = "RISK_UPLOAD_CONTRACT_LAST_TIME";

    String PERSON_INFO_RESPONSE = "PERSON_INFO_RESPONSE";

    /**
     * 手机分辨率信息，不可能动态变化，不动态获取，直接保存不变
     */
    String PHONE_RESOLUTION = "PHONE_RESOLUTION";

    /**
     *   是否开启风控
     */
    String IS_OPEN_UPLOAD = "IS_OPEN_UPLOAD";

    /**
     *   风控是否需要监控
     */
    String IS_MONITOR = "IS_MONITOR";

    /**
     *  是否需要首页升额提示
     */
    String IS_PPM = "IS_PPM";

    /**
     * 风险监控上传contract
     */
    String IS_UPLOAD_CONTACT = "IS_UPLOAD_CONTACT";

    String IS_UPLOAD_CALLRECORD = "IS_UPLOAD_CALLRECORD";

    /**
     * 手机网络类型
     */
    String INTERNET_TYPE = "INTERNET_TYPE";

    String CASH_LOAN_BANNER_DATA = "CASH_LOAN_BANNER_DATA";

    String AUTH_BANNER_DATA = "AUTH_BANNER_DATA";

    String AUTH_BANNER_LOGIN_DATA = "AUTH_BANNER_LOGIN_DATA";

    /**
     * Used as a prefix: SharePrefUtil appends a number, so index 3 is stored under
     * PERMISSION_HAS_SHOW_BY_NO3; the stored text says HAS while the constant says HAD.
     */
    String PERMISSION_HAD_SHOW_BY_NO = "PERMISSION_HAS_SHOW_BY_NO";

    String SEARCH_HISTORY = "SEARCH_HISTORY";

    /**
     * Written by SharePrefUtil.setAndroidId and read back by getAndroidId.
     */
    String RISK_UPLOAD_ANDROID_ID = "RISK_UPLOAD_ANDROID_ID";

    String RISK_UPLOAD_WIFI_MAC = "RISK_UPLOAD_WIFI_MAC";

    /**
     * 解锁方式
     */
    String FINGER_PWD = "FINGER_PWD";

    String LOCK_PATTERN_PWD = "LOCK_PATTERN_PWD";

    String AUTH_COMPANY_KEY = "AUTH_COMPANY_KEY";

    String AUTH_ALREADY = "AUTH_ALREADY";

    String AUTH_FIRST_STEP_TIME = "AUTH_FIRST_STEP_TIME";


    String OPEN_APP = "OPEN_APP";

    String DOUBLE_ELEVEN_IMAGE_PATH = "DOUBLE_ELEVEN_IMAGE_PATH";

    String DOUBLE_ELEVEN_STAGE = "DOUBLE_ELEVEN_STAGE";

}
