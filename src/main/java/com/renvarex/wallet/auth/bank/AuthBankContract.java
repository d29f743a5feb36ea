/*
 * Defines the contract between the bank-card binding screen and its presenter. The view asks the
 * Presenter to load initial data, send an SMS code, bind a card or fetch agreements. The Presenter
 * reports back through the matching View callbacks.
 */
package com.renvarex.wallet.auth.bank;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.architecture.IView;
import com.renvarex.app.risk.RiskInfo;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.auth.data.AuthBankInitResponse;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;

import java.util.List;

public interface AuthBankContract {
  interface Presenter {
    void initData(String businessType);

    //发送短信验证码
    void sendSmsCode(String bankCardNo, String phone, String userName, String idNo);

    //绑定银行卡
    void bindQkkjBankCard(String phone, String accountId, String bankCardNo,
                          String bankName, String smsCode, String businessNo, int selectType,
                          AuthResultResponse authResultResponse, String residentProvince,
                          String residentCity, String bankUUID, String bindCardId,
                          RiskInfo riskInfo, String channel, String ip);

    /**
     * A cash-loan variant of binding that takes a request source and auth type instead of the
     * risk, location, channel and IP details that bindQkkjBankCard takes.
     */
    void bindCashLoanBankCard(String phone, String accountId, String bankCardNo,
                              String bankName, String smsCode, String businessNo,
                              int requestSource, String authType);

    //签署 协议
    void getAgreement();
  }

  interface View extends IView {
    //发送短信验证码
    void sendSmsCodeResult(String sendSmsCodeResponse);

    /**
     * Receives the bind result along with a mobile number and a bind-card id.
     */
    void bindResult(AuthResultResponse authResultResponse, String mobileNo,
                    String bindCardId);

    //签署协议
    void showAgreementNew(List<AuthAgreementResponse> authAgreementGroupResponse);

    void refreshQkHasDefaultBank(List<BankCardListResponse.BankInfoListBean> bankInfoList);

    /**
     * Supplies credit and rate as strings together with cards, service items and agreement groups
     * in one call, so the view can refresh all of them at once.
     */
    void refreshOtherBank(String credit, String rate, List<BankCardListResponse.BankInfoListBean> bankInfoList, List<AuthBankInitResponse.ServiceItem> serviceItems, List<CommonAgreementGroupBean> agreements);
  }
}
