/*
 * Runs the app's login flow and its aftermath. startLoginPage records the caller's callback; from
 * an Activity it tries the carrier one-key path, and otherwise it opens LoginActivity. The one-key
 * path shows a phone-state permission tip, collects risk info, fetches the "RE" agreement list,
 * builds the JVerification authorization page and exchanges the returned token with the server.
 * Most failures on that path fall back to the SMS login page. A successful login from either path
 * ends in onLoginSuccess, which stores the session, fires follow-up requests and events, notifies
 * callBacks and clears the list.
 */
package com.renvarex.wallet.me.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jpush.android.api.JPushInterface

import com.android.volley.mynet.BaseRequestAgent
import com.bytedance.applog.game.GameReportHelper
import com.google.gson.Gson
import com.renvarex.app.LoginCallBack
import com.renvarex.app.LoginFailCallBack
import com.renvarex.app.data.BaseBean
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog
import com.renvarex.app.risk.RiskInfo
import com.renvarex.wallet.utils.DensityUtils
import com.renvarex.app.temp.utils.ToastUtils
import com.renvarex.wallet.R
import com.renvarex.wallet.auth.data.AuthAgreementResponse
import com.renvarex.wallet.base.BaseApplication
import com.renvarex.wallet.event.LoginSuccessEvent
import com.renvarex.wallet.main.MarketingWindowUtils
import com.renvarex.wallet.me.view.activity.LoginActivity
import com.renvarex.wallet.model.ApiImpl
import com.renvarex.wallet.model.bean.response.LiveConfig
import com.renvarex.wallet.model.bean.response.LoginResponse
import com.renvarex.wallet.model.bean.response.NotifyRecommendSwitchResponse
import com.renvarex.wallet.utils.ChannelUtils
import com.renvarex.wallet.utils.EventBusUtils
import com.renvarex.wallet.utils.LoginHelper
import com.renvarex.wallet.utils.RiskUtils
import com.renvarex.wallet.utils.sharePref.SharePrefUtil
import com.renvarex.wallet.widget.dialog.PrivacyDialog
import com.renvarex.wallet.widget.emptyview.CommonLoadingView
import com.reyun.tracking.sdk.Tracking

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A single shared instance is reached through the companion's instance, so the fields below hold
 * state across every login attempt in the process.
 */
class LoginManagerImpl : ILoginManager {

    /**
     * Set to the one-key type when the authorization page returns its token; requests take their
     * own loginType argument rather than reading this field.
     */
    var loginType = LOGIN_TYPE_ONEKEY

    /**
     * Callbacks waiting on the current login attempt. startLoginPage keeps only LoginFailCallBack
     * entries before adding a new one, and onLoginSuccess and onLoginFailed empty the list.
     */
    var callBacks = arrayListOf<LoginCallBack>()

    /**
     * Overwritten on every startLoginPage call.
     */
    var silenceLogin = false

    /**
     * Created on first use and then reused, so later authorizations show the same dialog instance,
     * which is tied to the Activity that created it.
     */
    var privacyDialog: PrivacyDialog? = null


    /**
     * 配置一键登录的样式
     *
     * @param context
     */
    private fun configureOneKeyUi(context: Activity, pair: ArrayMap<String, String>) {
        // Every setting here must be applied before loginAuth, because setCustomUIWithConfig at
        // the end registers the page that loginAuth opens.
        val uiConfigBuild = JVerifyUIConfig.Builder()
        uiConfigBuild.run {
            setStatusBarColorWithNav(true)
            setStatusBarDarkMode(true)
            setNavColor(Color.WHITE)
            setNavTextColor(0xFF363636.toInt())
            setNavText("手机账号一键登录")
            setNavTextSize(15)
            setNavReturnImgPath("icon_close_login")
            setNavReturnBtnWidth(24)
            setNavReturnBtnHeight(24)
            setNavReturnBtnOffsetX(16);

            // Logo
            setLogoImgPath("umcsdk_mobile_logo");
            setLogoWidth(50);
            setLogoHeight(50);
            setLogoOffsetY(112);
            // 号码
            setNumberColor(0xFF363636.toInt())
            setNumberSize(40)
            setNumFieldOffsetY(183)
            // 标语
            setSloganOffsetY(240)

            // 登录键设置
            setLogBtnText("本机号一键登录")
            setLogBtnTextColor(Color.WHITE)
            setLogBtnOffsetY(331)
            setLogBtnWidth(250)
            setLogBtnHeight(40)
            setLogBtnTextSize(16)
            setLogBtnImgPath("shape_rect_solid_d09e54_22")
            setNeedStartAnim(false)
            setNeedCloseAnim(false)

            // 隐私条款文本
            val privacyTextList = arrayListOf<PrivacyBean>()
            // Each agreement name/URL pair becomes one PrivacyBean joined by "和". ArrayMap
            // iterates in key-hash order, not insertion order, so the links may appear in a
            // different order than the server sent them.
            pair.forEach { (key, value) ->
                privacyTextList.add(PrivacyBean(key, value, "和"))
            }
            setPrivacyNameAndUrlBeanList(privacyTextList.toList())//添加privacy-data
            // toast
            val toast: Toast
            // Below API 30 the hint toast uses a custom styled TextView. From API 30 on it is a
            // plain text toast, since custom toast views are deprecated there.
            if (Build.VERSION.SDK_INT < 30) {
                // Android 10 及以下
                val message = "请先阅读并同意相关协议"
                val tx = TextView(context)
                tx.setBackgroundResource(R.drawable.la_shape_rect_solid_d09e54_21);
                tx.text = message
                tx.setTextColor(Color.WHITE);
                tx.setPadding(DensityUtils.dip2px(24f), DensityUtils.dip2px(8f), DensityUtils.dip2px(24f), DensityUtils.dip2px(8f));
                tx.gravity = Gravity.CENTER
                toast = Toast(context)
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(tx);
            } else {
                // Android 11 及以上
                val message = "请先阅读并同意相关协议"
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            }
            // The SDK shows this toast when the login button is pressed without the privacy box
            // checked.
            enableHintToast(true, toast)
            //loading
            val view = LayoutInflater.from(context).inflate(R.layout.la_loading_dialog, null, false)
            val rlp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlp.addRule(RelativeLayout.CENTER_IN_PARENT)
            view.layoutParams = rlp
            // The inflated view is centred in the authorization page and used as its loading
            // indicator.
            setLoadingView(view, null)
            // 协议
            setPrivacyTopOffsetY(394)
            setPrivacyTextSize(13)
            setPrivacyCheckboxSize(17)
            setPrivacyMarginL(10)
            setPrivacyMarginR(10)
            setCheckedImgPath("icon_common_checkbox_agree");
            setUncheckedImgPath("icon_common_checkbox_disagree");
            setAppPrivacyColor(0xFFA8A8A8.toInt(), 0xFF363636.toInt())
            setPrivacyText("我已阅读并同意", "，并授权获取本机号码")

            // 底部按钮，验证码登录
            val bottomView = LayoutInflater.from(context).inflate(R.layout.layout_one_key_login_bottom_view, null, false)
            val rlpSms = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rlpSms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            rlpSms.setMargins(0, 0, 0, DensityUtils.dip2px(30f))
            bottomView.layoutParams = rlpSms
            // The bottom link opens LoginActivity in SMS mode first and then closes the
            // authorization page, so the user never sees a blank screen between them.
            val mTvPwdLogin = bottomView.findViewById<TextView>(R.id.tv_login_code)
            mTvPwdLogin.setOnClickListener {
                startLoginActivityWithType(context, LOGIN_TYPE_SMS)
                JVerificationInterface.dismissLoginAuthActivity(true) { code, content -> }
            }
            addCustomView(bottomView, false) { _, _ -> }
        }
        JVerificationInterface.setCustomUIWithConfig(uiConfigBuild.build())
    }

    /**
     * Fallback used by every failing one-key branch. It opens LoginActivity with its default
     * arguments and closes the authorization page if one is showing.
     */
    private fun startSmsLoginPage(context: Activity) {
        LoginActivity.startIt(context)
        JVerificationInterface.dismissLoginAuthActivity(true) { code, content -> }
    }

    /**
     * Only defaultLoginType is forwarded, together with a fixed true as the third argument.
     */
    private fun startLoginActivityWithType(context: Activity, defaultLoginType: Int = LOGIN_TYPE_SMS, disableOneKeyLogin: Boolean = false) {
        LoginActivity.startIt(context, defaultLoginType, true)
    }

    private fun tryOneKeyLogin(context: Activity) {
        // Both the one-key switch and an accepted privacy policy (result 1) are required. If
        // either is missing, nothing SDK-related runs and LoginActivity opens in SMS mode.
        if (!SharePrefUtil.getOneKeySwitch() || !(SharePrefUtil.getPrivacyPolicyResult() == 1)) {
            startLoginActivityWithType(context, disableOneKeyLogin = true)
            return
        }
        try {
            // The agreement request starts only from the dialog's callback. If building or showing
            // the dialog throws, the outer catch requests agreements at once without risk info.
            ApplyPermissionsTipsDialog(context, ApplyPermissionsTipsDialog.TYPE_READ_PHONE_STATE) {
                try {
                    // The cast throws for an Activity that is not a FragmentActivity. The inner
                    // catch turns that into a request with null risk info, just as an Rx error
                    // does.
                    RiskInfo.getRiskInfoUnnecessary(context as FragmentActivity, 1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe({ info ->
                                requestAgreement(context, info)
                            }, {
                                requestAgreement(context, null)
                            })
                } catch (e: Exception) {
                    requestAgreement(context, null)
                }
            }.show()
        } catch (e: Exception) {
            requestAgreement(context, null)
        }
    }

    /**
     * Thin forwarder kept between the risk-info step and getAgreement.
     */
    private fun requestAgreement(context: Activity, riskInfo: RiskInfo?) {
        getAgreement(context, riskInfo)
    }

    private fun startOneKeyAuth(context: Activity, riskInfo: RiskInfo?, pair: ArrayMap<String, String>) {
        // 判断当前网络环境是否支持认证
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            Log.e("OneKeyLogin", "当前网络环境不支持认证")
            // 当前网络环境不支持一键登录，转到登录页面
            startSmsLoginPage(context)
            return
        }
        //清除预取号缓存
        JVerificationInterface.clearPreLoginCache()
        //配置授权页
        configureOneKeyUi(context, pair)
        // The result callback may arrive off the main thread, which is why every branch below is
        // wrapped in runOnUiThread.
        JVerificationInterface.loginAuth(context, false) { code, message, operator, j_user_id ->
            // 回调结果在主线程中处理
            context.runOnUiThread {
                when (code) {
                    // On 6000 the message argument carries the login token. If the privacy policy
                    // has not been accepted yet, the login request is held until the user agrees
                    // in PrivacyDialog, and disagreeing leaves the user where they are.
                    6000 -> {
                        loginType = LOGIN_TYPE_ONEKEY
                        val accessToken = message
                        if (!(SharePrefUtil.getPrivacyPolicyResult() == 1)) {
                            if (privacyDialog == null) {
                                privacyDialog = PrivacyDialog(context)
                            }
                            privacyDialog?.show(object : PrivacyDialog.CallBack {
                                override fun onAgree() {
                                    // A null riskInfo from a failed collection is replaced by an
                                    // empty RiskInfo, since dispatchLogin needs a non-null value.
                                    requestOneKeyLogin(context, riskInfoParam = riskInfo
                                            ?: RiskInfo(), loginType = LOGIN_TYPE_ONEKEY, access_token = accessToken)
                                }

                                override fun onDisAgree() {}

                            })
                        } else {
                            requestOneKeyLogin(context, riskInfoParam = riskInfo
                                    ?: RiskInfo(), loginType = LOGIN_TYPE_ONEKEY, access_token = accessToken)
                        }
                    }
                    6001 -> {
                        Log.e("OneKeyLogin", "获取loginToken失败")
                        startSmsLoginPage(context)
                    }
                    // On this code the authorization page is closed and no fallback page opens.
                    6002 -> {
                        Log.e("OneKeyLogin", "取消")
                    }
                    6006 -> {
                        Log.e("OneKeyLogin", "预取号结果超时，需要重新预取号")
                        startSmsLoginPage(context)
                    }
                    2010 -> {
                        Log.e("OneKeyLogin", "未开启读取手机状态权限")
                        startSmsLoginPage(context)
                    }
                    2003 -> {
                        Log.e("OneKeyLogin", "网络连接不通")
                        startSmsLoginPage(context)
                    }
                    2016 -> {
                        Log.e("OneKeyLogin", "当前网络环境不支持认证")
                        startSmsLoginPage(context)
                    }
                    2005 -> {
                        Log.e("OneKeyLogin", "请求超时")
                        startSmsLoginPage(context)
                    }
                    else -> {
                        // Every code not listed above also falls back to SMS login, after logging
                        // the raw code.
                        Log.e("OneKeyLogin", "返回码---$code")
                        startSmsLoginPage(context)
                    }
                }
            }
        }
    }

    /**
     * 获取协议
     */
    override fun getAgreement(context: Activity, riskInfo: RiskInfo?) {
        // Any network or server error shows a toast and falls back to SMS login.
        ApiImpl.getAgreement(context, "RE", object : BaseRequestAgent.ResponseListener<AuthAgreementResponse> {
            override fun onError(errorBean: BaseBean<*>?) {
                ToastUtils.showShortToast("获取协议失败")
                startSmsLoginPage(context)
            }

            override fun onSuccess(response: AuthAgreementResponse?) {
                response?.data?.let {
                    // Assumes data is a list of AuthAgreementResponse entries. A null response or
                    // null data does nothing at all, so the user gets neither the one-key page nor
                    // the fallback.
                    val pactInfos = it as MutableList<AuthAgreementResponse>
                    val pair = ArrayMap<String, String>()
                    // Only entries whose group is "RE" are used, and their children are flattened
                    // into one map. A repeated protocolElucidation keeps the last URL. For
                    // example, one "RE" group with two children gives two privacy links.
                    pactInfos.forEach { it1 ->
                        if(it1.group == "RE"){
                            it1.chiId.forEach { it2 ->
                                pair[it2.protocolElucidation] = it2.protocolUrl
                            }
                        }
                    }
                    //sdk 是否初始化成功
                    if (JVerificationInterface.isInitSuccess()) {
                        // One-key auth runs only when the SDK reports a successful init; otherwise
                        // the user goes to SMS login.
                        startOneKeyAuth(context = context, riskInfo = riskInfo, pair = pair)
                    } else {
                        startSmsLoginPage(context)
                    }
                }

            }
        })
    }

    /**
     * Each entry that is a LoginFailCallBack gets its onLoginSuccess invoked. Then the whole list
     * is dropped, including plain LoginCallBack entries, which are never called.
     */
    override fun onLoginFailed(context: Activity) {
        callBacks.forEach {
            if (it is LoginFailCallBack) {
                it.onLoginSuccess()
            }
        }
        callBacks.clear()
    }

    /**
     * The order matters. The old session is cleared before the new one is saved, tracking is
     * deferred, background config requests start, callbacks and events fire, and the callback list
     * is cleared last.
     */
    override fun onLoginSuccess(context: Activity, data: LoginResponse) {
        val needRest = if (LoginHelper.getInstance().hasLogin()) {
            data.userId != LoginHelper.getInstance().userId
        } else true
        LoginHelper.getInstance().logout()// 保存登录信息前清除
        ToastUtils.showLongToast("登录成功")
        SharePrefUtil.setHintAuthActive(false)
        BaseApplication.getInstance().setActive(false)
        // When needReport is 1, tracking is initialised if needed. The registration reports then
        // run 300 ms later on the main thread, which is after saveLoginStatus has already run.
        if (data.needReport == 1) {
            if (!BaseApplication.getInstance().isTkioInited) {
                BaseApplication.getInstance().initTrackingIO()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                Tracking.setRegisterWithAccountID(data.userId)
                // Extra registration reports depend on the build's channel string; other channels
                // send only the Tracking call.
                if ("LLGame" == ChannelUtils.getChannel())
                    GameReportHelper.onEventRegister("acme", true)
                if ("LLGame_XM" == ChannelUtils.getChannel()) {
                    ApiImpl.reportToLLWXm(null, "XM_REGISTER")
                }
            }, 300)
        }
        // The new session is saved here, after the old one was cleared at the top.
        LoginHelper.getInstance().saveLoginStatus(data, true)
        //登录即运行
        BaseApplication.getInstance().lastestStopMillis = System.currentTimeMillis()

        // Push is resumed only when all three hold: the policy is accepted, the communication
        // switch is on, and push is currently stopped.
        if (SharePrefUtil.getPrivacyPolicyResult() == 1 //隐私协议同意
                && SharePrefUtil.getCommunicationSwitch() //通讯，定制化推送开关
                && JPushInterface.isPushStopped(BaseApplication.getInstance())
        ) {
            JPushInterface.resumePush(BaseApplication.getInstance())
        }

        // Both requests are fire-and-forget. Their errors are ignored, and callbacks and events
        // below run without waiting for them.
        ApiImpl.getLiveConfig(context, object : BaseRequestAgent.ResponseListener<LiveConfig> {
            override fun onError(errorBean: BaseBean<*>?) {}

            override fun onSuccess(response: LiveConfig?) {
                SharePrefUtil.saveLiveConfig(response?.data)
            }

        })
        ApiImpl.queryRecommendNotify(context, object : BaseRequestAgent.ResponseListener<NotifyRecommendSwitchResponse> {
            override fun onError(errorBean: BaseBean<*>?) {

            }

            override fun onSuccess(response: NotifyRecommendSwitchResponse?) {
                response?.data?.let {
                    SharePrefUtil.saveSyncRecommendNotifySwitch(true)
                    // The server uses 0 for enabled: pushNotify 0 stores true, and 1 stores false.
                    // The same holds for individuationNotify.
                    SharePrefUtil.saveNotificationSwitch(it.pushNotify == 0)
                    SharePrefUtil.saveGoodsRecommendSwitch(it.individuationNotify == 0)
                }
            }
        })

        // Each waiting callback is notified once; the list is cleared at the end of this method.
        callBacks.forEach {
            it.onLoginSuccess()
        }
        MarketingWindowUtils.clear()
        EventBusUtils.poseEvent(LoginSuccessEvent())
        EventBusUtils.poseEvent(data)
        // Closes the one-key page if it is open. A LoginActivity caller is also finished, so SMS
        // login returns to the previous screen.
        JVerificationInterface.dismissLoginAuthActivity(true) { code, content -> }
        if (context is LoginActivity) {
            context.finish()
        }
        callBacks.clear()
    }

    /**
     * 用户去登录或注册
     */
    @SuppressLint("CheckResult")
    fun requestLogin(context: Activity, loginType: Int, phone: String? = null, smsCode: String? = null, userName: String? = null,
                     password: String? = null, access_token: String? = null, sourceType: String? = ""
    ) {
        // Same risk-info collection as the one-key path, but here a failure falls back to an empty
        // RiskInfo rather than null. A thrown cast or dialog error skips the dialog and logs in at
        // once.
        try {
            ApplyPermissionsTipsDialog(context, ApplyPermissionsTipsDialog.TYPE_READ_PHONE_STATE) {
                RiskInfo.getRiskInfoUnnecessary(context as FragmentActivity, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({ info ->
                            dispatchLogin(context, loginType, phone, smsCode, userName, password,
                                    access_token, sourceType, info)
                        }, {
                            dispatchLogin(context, loginType, phone, smsCode, userName, password,
                                    access_token, sourceType, RiskInfo())
                        })
            }.show()
        } catch (e: Exception) {
            dispatchLogin(context, loginType, phone, smsCode, userName, password,
                    access_token, sourceType, RiskInfo())
        }
    }

    /**
     * Used after one-key authorization, where risk info was already collected, so no permission
     * dialog is shown again.
     */
    fun requestOneKeyLogin(context: Activity, loginType: Int, phone: String? = null, smsCode: String? = null, userName: String? = null,
                           password: String? = null, access_token: String? = null, sourceType: String? = "", riskInfoParam: RiskInfo = RiskInfo()) {
        dispatchLogin(context, loginType, phone, smsCode, userName, password,
                access_token, sourceType, riskInfoParam)
    }

    private fun dispatchLogin(context: Activity, loginType: Int, phone: String?, smsCode: String?, userName: String?,
                              password: String?, access_token: String?, sourceType: String?, riskInfoParam: RiskInfo) {
        // Only LOGIN_TYPE_SMS selects SMS login; every other type, including LOGIN_TYPE_PWD, goes
        // to the one-key request.
        if (loginType == LOGIN_TYPE_SMS) {
            startLoginBySmsCode(context, phone, smsCode, sourceType, riskInfo = riskInfoParam)
        } else {
            startLoginByOneKey(context, access_token, sourceType, riskInfo = riskInfoParam)
        }
    }

    /** 一键登录*/
    override fun startLoginByOneKey(context: Activity, accessToken: String?, sourceType: String?, riskInfo: RiskInfo) {
        // Risk info is sent as JSON. The push registration ID is included only after the privacy
        // policy is accepted, and null is sent otherwise.
        val riskInfoStr = Gson().toJson(riskInfo)
        ApiImpl.loginByOneKey(context, accessToken, if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
            JPushInterface.getRegistrationID(BaseApplication.getInstance().baseContext)
        } else null, riskInfoStr, sourceType, object : BaseRequestAgent.ResponseListener<LoginResponse> {
            override fun onError(errorBean: BaseBean<*>) {
                CommonLoadingView.showErrorToast(errorBean)
                // A failed one-key exchange shows the server error and falls back to SMS login.
                startSmsLoginPage(context)
            }

            // A response without data is ignored silently; risk info is uploaded only after a
            // successful login has been processed.
            override fun onSuccess(response: LoginResponse?) {
                val data = response?.data
                data?.let {
                    onLoginSuccess(context, data)
                    //上报信息
                    RiskUtils(BaseApplication.getInstance().baseContext, 1).uploadRiskInfo()
                }
            }
        })
    }


    /** 短信登录*/
    override fun startLoginBySmsCode(context: Activity, phone: String?, smsCode: String?, sourceType: String?, riskInfo: RiskInfo) {
        val riskInfoStr = Gson().toJson(riskInfo)
        ApiImpl.loginBySmsCode(context, phone, smsCode, if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
            JPushInterface.getRegistrationID(BaseApplication.getInstance().baseContext)
        } else null, riskInfoStr, sourceType, object : BaseRequestAgent.ResponseListener<LoginResponse> {
            // Unlike the one-key path, an SMS login error only shows a toast and stays on the
            // current page.
            override fun onError(errorBean: BaseBean<*>) {
                CommonLoadingView.showErrorToast(errorBean)
            }

            override fun onSuccess(response: LoginResponse?) {
                val data = response?.data
                data?.let {
                    onLoginSuccess(context, data)
                    //上报信息
                    RiskUtils(BaseApplication.getInstance().baseContext, 1).uploadRiskInfo()
                }
            }

        })
    }


    /**
     * 发送短息验证码
     */
    fun sendSMSCode(context: Activity, phone: String, codeType: String, block: () -> Any) {
        ApiImpl.sendSMSCode(context, phone, codeType, object : BaseRequestAgent.ResponseListener<BaseBean<*>> {
            override fun onError(errorBean: BaseBean<*>) {
                CommonLoadingView.showErrorToast(errorBean)
            }

            // The caller's block runs only on success, for example to start a resend countdown.
            override fun onSuccess(response: BaseBean<*>) {
                block()
            }
        })
    }


    /** 跳转登陆*/
    override fun startLoginPage(context: Context, callBack: LoginCallBack?, silenceLogin: Boolean) {
        // Walks backwards so that removeAt does not shift entries not yet visited. For example,
        // [A, F, B] with F a LoginFailCallBack becomes [F], and then the new callback is appended.
        for (it in callBacks.size - 1 downTo 0) {
            if (callBacks[it] !is LoginFailCallBack) {
                callBacks.removeAt(it)
            }
        }
        callBack?.let { callBacks.add(it) }
        this.silenceLogin = silenceLogin
        var isFirstIn = true
        // An Activity context takes the one-key path, which checks the switch and policy itself.
        if (context is Activity) {
            tryOneKeyLogin(context)
            return
        } else {
            // isFirstIn becomes false only when the one-key switch is on and the policy result is
            // 1; in every other case it stays true.
            if (SharePrefUtil.getOneKeySwitch()){
                if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
                    isFirstIn = false
                }
            }
            LoginActivity.startIt(context, LOGIN_TYPE_SMS, isFirstIn)
        }
    }

    fun getUserActiveStep() {

    }

    companion object {

        val LOGIN_TYPE_SMS = 0 //短信登录
        val LOGIN_TYPE_PWD = 1 //密码登录
        val LOGIN_TYPE_ONEKEY = 2 //一键登录

        /**
         * Created lazily on first access through the holder object, which the JVM initialises
         * once.
         */
        val instance = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = LoginManagerImpl()
    }
}
