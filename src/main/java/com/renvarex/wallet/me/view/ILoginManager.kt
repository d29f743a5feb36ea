/*
 * Declares the login entry points: opening a login page, logging in with a one-key token or an SMS
 * code, fetching an agreement, and reporting login failure or success.
 */
package com.renvarex.wallet.me.view

import android.app.Activity
import android.content.Context
import com.renvarex.app.LoginCallBack
import com.renvarex.app.risk.RiskInfo
import com.renvarex.wallet.model.bean.response.LoginResponse

interface ILoginManager {
    /**
     * Both trailing parameters have defaults, so Kotlin callers may pass only a context.
     */
    fun startLoginPage(context: Context, callBack: LoginCallBack? = null, silenceLogin: Boolean = false)
    fun startLoginByOneKey(context: Activity, access_token: String?, sourceType: String?, riskInfo: RiskInfo)
    fun startLoginBySmsCode(context: Activity, phone: String?, smsCode: String?, sourceType: String?, riskInfo: RiskInfo)

    fun getAgreement(context: Activity, riskInfo:RiskInfo?)

    fun onLoginFailed(context: Activity)

    fun onLoginSuccess(context: Activity,data:LoginResponse)
}
