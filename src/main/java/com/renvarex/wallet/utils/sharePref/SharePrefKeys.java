/*
 * Collects the string keys used for local cached values. Interface fields are implicitly public,
 * static and final. Most keys are fixed literals, but SP_WELCOM, DOWNLOAD_APK_FLAG and
 * LAST_APK_UPDATE_DIALOG_SHOW_TIME append CommonUtils.getVersionCode(), so their values change
 * with the app version and entries saved under an earlier version are not found under the new key.
 * Those three are computed when the interface is first initialized, not inlined like the plain
 * literals. Every value here is distinct; two constants sharing a value would read and write the
 * same entry.
 */
package com.renvarex.wallet.utils.sharePref;

import com.renvarex.wallet.utils.CommonUtils;

/**
 * 本地缓存key值汇总
 */
public interface SharePrefKeys {
    String AUTH_BANNER_DATA = "AUTH_BANNER_DATA";//授权页面banner缓存
    String AUTH_BANNER_LOGIN_DATA = "AUTH_BANNER_LOGIN_DATA";//授权载体页面banner缓存
    String CASH_LOAN_BANNER_DATA = "CASH_LOAN_BANNER_DATA";//现金贷页面banner缓存
    String MAIN_ENTRANCE_BANNER_DATA = "MAIN_ENTRANCE_BANNER_DATA";//首页banner缓存
    String SERVER_TOKEN = "SERVER_TOKEN";//服务器请求所有的token
    /**
     * The stored key "BAI_QI_SHI" differs from the constant's name, so lookups must go through
     * this constant and not its spelled name.
     */
    String BAI_QI_SHI_TOKEN_KEY = "BAI_QI_SHI";//风控校验token
    String AUTH_ALREADY = "AUTH_ALREADY";//认证是否成功
    String AUTH_FIRST_STEP_TIME = "AUTH_FIRST_STEP_TIME";//上传基础认证时间
    String OAID = "OAID";
    String AUTH_COMPANY_KEY = "AUTH_COMPANY_KEY";//缓存之前默认机构
    String INTERNET_TYPE = "INTERNET_TYPE";//网络类型
    String PERSON_INFO_RESPONSE = "PERSON_INFO_RESPONSE";//个人信息缓存
    String PHONE_NO = "PHONE_NO";
    String SHOW_PRIVACY_POLICY_DIALOG_NEW = "SHOW_PRIVACY_POLICY_DIALOG_NEW";//是否展示隐私政策框
    String PRIVACY_POLICY_RESULT_NEW = "PRIVACY_POLICY_RESULT_NEW";//隐私政策框回调 同SHOW_PRIVACY_POLICY_DIALOG_NEW
    /**
     * Version code 12 gives "SP_WELCOM_12", with an underscore before the number.
     */
    String SP_WELCOM = "SP_WELCOM_" + CommonUtils.getVersionCode();
    String AD_SPLASH_IMAGE = "AD_SPLASH_IMAGE"; //全屏开屏广告
    String OPEN_APP = "OPEN_APP"; //开屏页面
    String UUID = "UUID"; //设备唯一Id
    /**
     * No underscore before the version: version code 12 gives "DOWNLOAD_APK_FLAG12".
     */
    String DOWNLOAD_APK_FLAG = "DOWNLOAD_APK_FLAG" + CommonUtils.getVersionCode();
    /**
     * Also version-suffixed, so the stored show time for the update dialog starts empty again
     * after each version change.
     */
    String LAST_APK_UPDATE_DIALOG_SHOW_TIME = "LAST_APK_UPDATE_DIALOG_SHOW_TIME" + CommonUtils.getVersionCode();
    /**
     * Separate from IS_UPLOAD_CONTACT below; the two values are stored under different keys and
     * are not kept in sync.
     */
    String UPLOAD_CONTACT = "UPLOAD_CONTACT"; // 上传通讯录
    String UPLOAD_CALL_RECORD = "UPLOAD_CALL_RECORD"; // 上传通话记录
    String AD_SPLASH_PATH = "AD_SPLASH_PATH";//开屏广告
    String GOODS_RECOMMEND_SWITCH = "GOODS_RECOMMEND_SWITCH"; // 设置界面同步商品推荐通知状态
    String USER_POINT_TOTAL = "USER_POINT_TOTAL"; // 用户当前积分总数
    String COMUNICATION = "COMUNICATION"; // 是否通讯录权限
    String PHONE_RESOLUTION = "PHONE_RESOLUTION"; // 手机分辨率
    String QUOTA_SHOW_YHG_KEY = "QUOTA_SHOW_YHG_KEY";//授权完成优惠购展示
    String CUSTOMER_SERVICE_KEY = "CUSTOMER_SERVICE_KEY";//缓存客服
    String RATE_DESC = "RATE_DESC";//授信订单下单时贷款利率说明
    String CLAIMED_RED_ENVELOPE = "CLAIMED_RED_ENVELOPE";//已领取红包

    String FINGER_PWD = "FINGER_PWD"; // 指纹
    String SHOW_CURTAIN_DATE = "SHOW_CURTAIN_DATE";//上次显示幕布时间
    String TKIO_DIALOG_SHOW_KEY = "TKIO_DIALOG_SHOW_KEY";//TKIO展示时间
    String TKIO_DIALOG_IS_SHOW_KEY = "TKIO_DIALOG_IS_SHOW_KEY";//TKIO是否展示
    String TKIO_DIALOG_SHOW_IMG_URL_KEY = "TKIO_DIALOG_SHOW_IMG_URL_KEY";//TKIO展示图片
    String TKIO_DIALOG_GO_URL_KEY = "TKIO_DIALOG_GO_URL_KEY";//TKIO点击跳转url
    String USER_FROM_TKIO = "USER_FROM_TKIO";//是否是TKIO来源的用户
    /**
     * The stored key is "RECHARGE_FIRST_NOTIFY", not the constant's name.
     */
    String RECHARGE_NOTIFY = "RECHARGE_FIRST_NOTIFY";//首次充值提醒
    String QUAN_XIAN_OPEN_MAIN = "QUAN_XIAN_OPEN_MAIN";//授信 已开通和未开通悬浮按钮
    String QUAN_XIAN_OPEN_ORDER = "QUAN_XIAN_OPEN_ORDER";//授信 订单相关
    String SHOW_LOTTERY = "SHOW_LOTTERY";//是否展示抽奖
    /**
     * Spelled "CALLRECORD" without an underscore, unlike UPLOAD_CALL_RECORD, so the two keys never
     * overlap.
     */
    String IS_UPLOAD_CALLRECORD = "IS_UPLOAD_CALLRECORD";//进入首页是否已经上传过列表了
    String IS_UPLOAD_CONTACT = "IS_UPLOAD_CONTACT";//进入首页是否已经上传过列表了
    String IS_OPEN_UPLOAD = "IS_OPEN_UPLOAD";//首页是否已经弹出开启上传框
    String IS_PPM = "IS_PPM";//是否群控
    String IS_MONITOR = "IS_MONITOR";//是否监测了该类型app

    String FIRST_LOGIN = "FIRST_LOGIN";//是否第一次登录 区分展示多长时间悬浮按钮
    String SWITCH_ONE_KEY = "SWITCH_ONE_KEY";//是否启动一键认证
    String REMOVAL_TIMES = "REMOVAL_TIMES";//第三方弹出框展示次数
    String DOUBLE_ELEVEN_STAGE = "DOUBLE_ELEVEN_STAGE"; //双十一所处阶段
    String DOUBLE_ELEVEN_IMAGE_PATH = "DOUBLE_ELEVEN_IMAGE_PATH"; //双十一开屏图片
    String LIVE_CONFIG = "LIVE_CONFIG"; //直播配置

    String LOCK_PATTERN_PWD = "LOCK_PATTERN_PWD";//图案密码

    /**
     * The key equals the camelCase constant name exactly, so the stored name is case-sensitive as
     * written.
     */
    String overrideEntranceUrlV1 = "overrideEntranceUrlV1";//覆盖入口的url 控制组 0组，1读，2改

    String SYNC_RECOMMEND_NOTIFY_SWITCH = "SYNC_RECOMMEND_NOTIFY_SWITCH"; // 同步定时提醒进行中字样

    String NOTIFICATION_SWITCH = "NOTIFICATION_SWITCH"; // 推送通知开关

    /**
     * Like overrideEntranceUrlV1, the key keeps the mixed-case spelling of the constant.
     */
    String NeedUpdateApp = "NeedUpdateApp";//是否需要更新APP
    String LAST_CURTAIN_CODE = "LAST_CURTAIN_CODE";
    String NEW_VERSION_CODE = "NEW_VERSION_CODE";
    String LOOK_AD_COUNT = "LOOK_AD_COUNT";
    String INSPECT_CONTROL = "INSPECT_CONTROL";//审核控制
    /**
     * The stored key is "AYQ_URL", without the "_KEY" suffix the constant name carries.
     */
    String AYQ_URL_KEY = "AYQ_URL";//AYQ url key
    String RISK_UPLOAD_ANDROID_ID = "RISK_UPLOAD_ANDROID_ID"; // 上传风控 Android ID
    String RISK_UPLOAD_WIFI_MAC = "RISK_UPLOAD_WIFI_MAC"; // 上传风控 Wi-Fi MAC地址
    /**
     * Holds a creation time used as the most recent point of the last contact upload, stored apart
     * from the plain upload flags above.
     */
    String RISK_UPLOAD_CONTRACT_LAST_TIME = "RISK_UPLOAD_CONTRACT_LAST_TIME"; // 上传风控通讯录最新一次（创建时间）
    String APP_CHANNEL = "APP_CHANNEL"; // 渠道
    String SEARCH_HISTORY = "SEARCH_HISTORY"; // 上一次搜索关键词
    /**
     * Unversioned, unlike the keys above that append the version code, so its value survives app
     * upgrades.
     */
    String CA_VERSION_KEY = "CA_VERSION_KEY"; // 当前ca协议版本号
}
