/*
 * Drives the bank-card binding screen: it loads the init data for an auth type, requests an SMS
 * code, and submits the card binding, passing each server reply to the view. Every request goes
 * through ApiImpl with an anonymous listener, and in the shown listeners failures end up as toasts
 * rather than view calls. The SMS serial number returned by sendSmsCode is kept in smsNo and sent
 * with bindQkkjBankCard, so a send must come before a bind that needs it. The auth type strings
 * "AIHUA", "AMFT" and "XYD" pick both the endpoint and the code sent to the server.
 */
package com.renvarex.wallet.auth.bank;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.risk.RiskInfo;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.auth.data.AuthBankInitResponse;
import com.renvarex.wallet.auth.data.AuthBankSmsCodeResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.exception.CloudDataException;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class AuthBankPresenter extends BasePresenter<AuthBankContract.View> implements AuthBankContract.Presenter {

    /**
     * Holds the inner data of the latest init reply. It is set before the funding check, so it is
     * updated even when that check rejects the reply.
     */
    private AuthBankInitResponse initResponse;
    /**
     * Serial number from the last SMS request whose reply had data. It stays null until one
     * succeeds and is passed as is into every addIdcardBank call.
     */
    private String smsNo;

    public AuthBankPresenter(AuthBankContract.View view) {
        super(view);
    }

    private boolean firstInit = true;


    /**
     * Validates the init reply and picks which form the view shows. It throws CloudDataException,
     * whose message initData toasts, when the reply or its data is missing, or when the type is
     * "AIHUA" and no funding party is given. authType must be non-null because equals is called on
     * it.
     */
    private void handleInitResponse(AuthBankInitResponse response, String authType) throws CloudDataException {

        if (response == null || response.data == null) {
            throw new CloudDataException("系统数据缺失！");
        }
        final AuthBankInitResponse data = response.data;
        this.initResponse = data;
        // For example, an empty funding passes with "AMFT" or "XYD" but throws with "AIHUA".
        if (TextUtils.isEmpty(data.funding) && authType.equals("AIHUA")) {
            throw new CloudDataException("后台数据缺失资金方");
        }

        // With the switch off only the existing card list is shown; with it on the new-card form
        // also gets funding, name, service and agreement lists.
        if (!data.smsVerifySwitch) {
            getView().refreshQkHasDefaultBank(data.bankList);

        } else {//新增银行卡
            getView().refreshOtherBank(data.funding, data.name, data.bankList, data.serviceList, data.agreementList);
        }
    }


    /**
     * 获取协议内容
     */
    @Override
    public void getAgreement() {
        // Errors are shown as a toast. The agreement is shown only when the payload is non-null.
        ApiImpl.getAgreementNew(getView().getAct(), "REALNAME", new BaseRequestAgent.ResponseListener<AuthAgreementResponse>() {

            @Override
            public void onSuccess(AuthAgreementResponse response) {
                if (response != null && response.data != null) {

                    getView().showAgreementNew(response.data);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }


    /**
     * Picks the endpoint by auth type: "XYD" uses the cash loan init, and every other type uses
     * authBankInit with "AH" for "AIHUA" and "AMFT" for anything else, including unknown types.
     * One listener serves both calls, so both replies are checked the same way.
     */
    @Override
    public void initData(String authType) {

        BaseRequestAgent.ResponseListener<AuthBankInitResponse> responseListener = new
                BaseRequestAgent.ResponseListener<AuthBankInitResponse>() {
                    @Override
                    public void onSuccess(AuthBankInitResponse authInitResponse) {
                        // Validation errors are turned into a toast here instead of escaping the
                        // network callback.
                        try {
                            handleInitResponse(authInitResponse, authType);
                        } catch (CloudDataException e) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        CommonLoadingView.showErrorToast(bean);
                    }
                };
        if (authType.equals("XYD")) {
            ApiImpl.cashLoanBankInit(getView().getAct(), responseListener);
        } else {
            ApiImpl.authBankInit(getView().getAct(), authType.equals("AIHUA") ? "AH" : "AMFT", responseListener);
        }
    }


    /**
     * 发请求给短信验证码
     *
     * @param authType 认证类型
     * @param phone    手机号
     * @param idCard   身份证
     * @param bankNo   银行卡号
     */
    @Override
    public void sendSmsCode(String authType, String phone, String idCard, String bankNo) {

        // Maps the auth type to the server code: "AIHUA" to "AH", "AMFT" to "AMFT", "XYD" to
        // "AYQT", and any other value falls back to "AMFT". Unlike initData, "XYD" gets its own
        // code here.
        ApiImpl.authBankSendSmsCode(getView().getAct(), phone, idCard, bankNo,
                authType.equals("AIHUA") ? "AH" : authType.equals("AMFT") ? "AMFT" : authType.equals("XYD") ? "AYQT" : "AMFT",
                new BaseRequestAgent.ResponseListener<AuthBankSmsCodeResponse>() {
                    @Override
                    public void onSuccess(AuthBankSmsCodeResponse authSmsCodeResponse) {
                        // A missing reply only shows a toast; the next check then skips the
                        // update, so smsNo keeps its earlier value and the view is not told.
                        if (authSmsCodeResponse == null || authSmsCodeResponse.data == null) {
                            ToastUtils.showShortToast("系统数据缺失！");
                        }

                        if (authSmsCodeResponse != null && authSmsCodeResponse.data != null) {
                            smsNo = authSmsCodeResponse.data.smsNo;
                            getView().sendSmsCodeResult(smsNo);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {

                        CommonLoadingView.showErrorToast(bean);
                    }
                });
    }


    /**
     * 借款绑卡
     */
    @Override
    public void bindCashLoanBankCard(String name, String idCard, String bankNo, String phone,
                                     String bankCode, String bankName, int dlAccess, String resultId) {

        ApiImpl.cashLoanCommit(getView().getAct(), name, idCard, bankNo, phone, bankCode,
                bankName, dlAccess, resultId, new BaseRequestAgent.ResponseListener<AuthResultResponse>() {
                    @Override
                    public void onSuccess(AuthResultResponse authResultResponse) {
                        // The result is always reported with the type "XYD", whatever screen
                        // started the bind.
                        getView().bindResult(authResultResponse, "XYD", "QKKJ");
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        ToastUtils.showShortToast(bean.message);
                    }
                });

    }

    /**
     * 绑定钱口卡
     */
    @Override
    public void bindQkkjBankCard(String name, String idCard, String bankNo, String phone, String bankCode,
                                 String bankName, int bindImportant, AuthResultResponse authResultResponse,
                                 String province, String city, String branchCode, String authType, RiskInfo riskInfo,
                                 String token,String smsCode) {
        // Three addIdcardBank calls are chosen by two inputs. With no smsCode, the call carries no
        // code. With a code but no earlier result, it sends the code plus false and two nulls.
        // With both, it sends the code and the earlier result's dlAccess, productCode and
        // channelCode. All three carry the stored smsNo.
        BaseRequestAgent.ResponseListener<AuthResultResponse> lit = new BaseRequestAgent.ResponseListener<AuthResultResponse>() {
            @Override
            public void onSuccess(AuthResultResponse authResultResponse) {

                // This parameter shadows the method's authResultResponse, so everything here reads
                // the new reply. The view gets the reply first, even when it is null, and only
                // then may a follow-up page open.
                getView().bindResult(authResultResponse, authType, "QKKJ");
                if (authResultResponse != null && authResultResponse.data != null && StringUtils.isNotNull(authResultResponse.data.url)) {
                    // A urlType of 2 routes the url through RouteUtils with "9"; any other type
                    // opens it in the in-app web view.
                    if (authResultResponse.data.urlType == 2)
                        RouteUtils.route(getView().getAct(), "9", authResultResponse.data.url, "");
                    else
                        CustomWebViewActivity.startIt(getView().getAct(), null, null, true, authResultResponse.data.url);

                }
            }

            @Override
            public void onError(BaseBean bean) {
                ToastUtils.showShortToast(bean.message);
            }
        };
        if (smsCode == null){
            ApiImpl.addIdcardBank(getView().getAct(), name, idCard, bankNo, phone, bankCode, bankName, bindImportant
                    , province, city, branchCode, riskInfo,smsNo,token, lit);
        }else if (authResultResponse ==null){
            ApiImpl.addIdcardBank(getView().getAct(), name, idCard, bankNo, phone, bankCode, bankName, bindImportant
                    , province, city, branchCode, riskInfo,smsNo,token,smsCode,false,null,null, lit);

        }else {
            ApiImpl.addIdcardBank(getView().getAct(), name, idCard, bankNo, phone, bankCode, bankName, bindImportant
                    , province, city, branchCode, riskInfo,smsNo,token,smsCode,authResultResponse.dlAccess, authResultResponse.productCode, authResultResponse.channelCode, lit);

        }
    }


}
