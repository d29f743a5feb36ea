/*
 * Drives the agreement-payment bank binding screen and reports results back to
 * AgreementIdentityView. It validates the input, requests SMS codes, submits the bank
 * authentication, looks up bank names and loads the agreement list. Each request goes through
 * ApiImpl, mostly with the view's activity. Callbacks check getView() before touching the view.
 * The caller's type picks the endpoint: for SMS codes, types 1 and 3 share one endpoint and type 2
 * uses another. For the commit, each of 1, 2 and 3 has its own endpoint.
 */
package com.renvarex.wallet.auth.agreement;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

public class AgreementIdentityPresenter extends BasePresenter<AgreementIdentityView> {

    public AgreementIdentityPresenter(AgreementIdentityView view) {
        super(view);
    }

    /**
     * bankNumber 银行卡号
     * ident      身份证号
     * name       真实姓名
     * phone      银行预留手机号
     * smsCode    验证码
     * bankCategory 银行名称
     * type       1/2/3 选择不同的认证接口
     * productType 产品类型
     */
    public void commitIdentity(String bankNumber, String ident, String name, String phone, String smsCode, String bankCategory, int type, String productType) {
        // Success is shown only for code "sc0" or "0". Any other code in a success response
        // toasts the server message.
        BaseRequestAgent.ResponseListener responseListener = new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null && response != null) {
                    if (response.code.equals("sc0") || response.code.equals("0")) {
                        getView().showResultSuccess();
                    } else {
                        ToastUtils.showShortToast(response.message);
                    }
                }
            }

            @Override
            public void onError(BaseBean error) {
                if (getView() != null && error != null) {
                    ToastUtils.showShortToast(error.message);
                }
            }
        };
        // A type outside 1 to 3 sends nothing and gives no feedback.
        if (type == 1) {
            ApiImpl.defaultBankAuth(getView().getAct(), phone, ident, bankNumber, name, bankCategory, smsCode, responseListener);
        } else if (type == 2) {
            ApiImpl.defaultBankAuthByBank(getView().getAct(), phone, ident, bankNumber, name, bankCategory, smsCode, responseListener);
        } else if (type == 3) {
            //走外部支付通道
            ApiImpl.defaultBankAuthByOut(getView().getAct(), phone, ident, bankNumber, name, bankCategory, smsCode, productType, responseListener);
        }
    }

    /**
     * Loads agreements of group "REALNAME"; errors are shown as a toast, and the agreement text
     * keeps its layout value.
     */
    public void getAgreement(){
        ApiImpl.getAgreementNew(getView().getAct(), "REALNAME",new BaseRequestAgent.ResponseListener<AuthAgreementResponse>() {
            @Override
            public void onSuccess(AuthAgreementResponse response) {
                if (getView() != null && null != response && null != response.data) {
                    getView().showAgreement(response.data);
                }
            }

            @Override
            public void onError(BaseBean error) {
                if (error != null) {
                    ToastUtils.showShortToast(error.message);
                }
            }
        });
    }

    /**
     * The checks run in the order name, phone, card number, ID card, and the first failure returns
     * after its toast. The StringUtils checks called with true show their own tips.
     */
    public void getCode(String name, String ident, String bankNumber, String phone, int type) {
        if (!StringUtils.checkUserNameAndTipError(name, true)) {
            return;
        }
        if (!StringUtils.checkPhoneNumberAndTipError(phone, true)) {
            return;
        }
        if (StringUtils.isNull(bankNumber)) {
            ToastUtils.showShortToast("请输入银行卡号");
            return;
        }
        if (!StringUtils.checkIdCardAndTipError(ident, true)) {
            return;
        }
        BaseRequestAgent.ResponseListener responseListener = new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null && null != response) {
                    // Success here is judged by result equal to "success", not by code as in
                    // commitIdentity.
                    if ("success".equals(response.result)) {
                        getView().showCodeSuccess(response);
                    } else {
                        ToastUtils.showLongToast(response.message);
                    }
                }
            }

            @Override
            public void onError(BaseBean error) {
                if (null != error) {
                    ToastUtils.showLongToast(error.message);
                }
            }
        };
        // Type 3 uses the same code endpoint as type 1, although its commit goes to the external
        // channel. Both branches pass null and the fixed value "AMFT".
        if (type == 1 || type == 3) {
            ApiImpl.sendSMSCodeForAddBank2(getView().getAct(), bankNumber, ident, name, phone, null, "AMFT", responseListener);
        } else if (type == 2) {
            ApiImpl.sendSMSCodeForAddBankByPay(getView().getAct(), bankNumber, ident, name, phone, null, "AMFT", responseListener);
        }
    }


    /**
     * The lookup is sent without the view's activity.
     */
    public void queryBankName(String bankNumber) {
        ApiImpl.getBankName(bankNumber, new BaseRequestAgent.ResponseListener<BankNameBean>() {
            @Override
            public void onSuccess(BankNameBean response) {
                if (getView() != null && response != null) {
                    getView().showBankNameSuccess(response.data);
                }
            }

            @Override
            public void onError(BaseBean error) {
                // The error is forwarded even when it is null, so showBankNameFail must accept
                // null.
                if (getView() != null) {
                    getView().showBankNameFail(error);
                }
            }
        });
    }
}
