/*
 * Drives the identity verification screen by sending network requests through ApiImpl and passing
 * results to the attached IIdentityView. Each request method builds a ResponseListener whose
 * callbacks check that the view is still attached before using it, and some also show the server
 * message as a toast. getCode validates the form before requesting an SMS code, while
 * commitIdentity sends the full form with that code. Both map the incoming channel code to the
 * value sent to the server in the same way.
 */
package com.renvarex.wallet.auth.name;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AgreementService;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.model.bean.response.IdentityNameBean;
import com.renvarex.wallet.model.bean.response.ThirdAccountNeedOpenResponse;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IdentityPresenter extends BasePresenter<IIdentityView> {

  public IdentityPresenter(IIdentityView view) {
    super(view);
  }

  /**
   * channelCode must not be null, since equals is called on it, and a view must be attached,
   * because getView().getAct() is dereferenced without a check.
   */
  public void commitIdentity(String realName, String idCard, String bankCard, String phone,
      String code, String channelCode, ArrayList<AgreementService> list, String token) {
    // Unknown channel codes fall back to "AMFT". For example, "XYD" is sent as "AYQT", "AIHUA" as
    // "AH", and any other value as "AMFT".
    String channelCodeThird = "AMFT";
    if (channelCode.equals("AIHUA")) {
      channelCodeThird = "AH";
    } else if (channelCode.equals("AMFT")) {
      channelCodeThird = "AMFT";
    } else if (channelCode.equals("XYD")) {
      channelCodeThird = "AYQT";
    }
    BaseRequestAgent.ResponseListener<IdentityNameBean> listener
        = new BaseRequestAgent.ResponseListener<IdentityNameBean>() {
      @Override
      public void onSuccess(IdentityNameBean baseBean) {
        if (getView() == null || baseBean == null) {
          return;
        }
        // A non-empty server message is shown before the result is passed on. Errors show only a
        // toast and never reach the view.
        if (!TextUtils.isEmpty(baseBean.message)) {
          ToastUtils.showLongToast(baseBean.message);
        }
        getView().showResultSuccess(baseBean.data);
      }

      @Override
      public void onError(BaseBean baseBean) {
        if (getView() == null || baseBean == null) {
          return;
        }
        ToastUtils.showShortToast(baseBean.message);
      }
    };
    ApiImpl.identity(getView().getAct(), realName, idCard, bankCard, phone, code, channelCodeThird,
        list, listener, token);
  }

  public void getAgreement() {
    // Asks for two agreement types in one comma-separated parameter; the data is cast to a raw
    // List for showAgreement.
    ApiImpl.getAgreementNew(getView().getAct(), "KLBX,REALNAME",
        new BaseRequestAgent.ResponseListener<AuthAgreementResponse>() {
          @Override
          public void onSuccess(AuthAgreementResponse bean) {
            if (getView() == null || bean == null || bean.data == null) {
              return;
            }
            getView().showAgreement((List) bean.data);
          }

          @Override
          public void onError(BaseBean errorBean) {
            if (errorBean != null) {
              ToastUtils.showShortToast(errorBean.message);
            }
          }
        });
  }

  public void getCode(String realName, String idCard, String bankCard, String phone,
      String channelCode) {
    // Checks run in this order: name, phone, bank card, ID card. The first one that fails shows
    // its own message and stops the request, so the user sees only one error at a time.
    if (!StringUtils.checkUserNameAndTipError(realName, true)) {
      return;
    }
    if (!StringUtils.checkPhoneNumberAndTipError(phone, true)) {
      return;
    }
    // An empty bank card gets a toast here because it has no dedicated check-and-tip helper.
    if (StringUtils.isNull(bankCard)) {
      ToastUtils.showShortToast("请输入银行卡号");
      return;
    }
    if (!StringUtils.checkIdCardAndTipError(idCard, true)) {
      return;
    }
    String channelCodeThird = "AMFT";
    if (channelCode.equals("AIHUA")) {
      channelCodeThird = "AH";
    } else if (channelCode.equals("AMFT")) {
      channelCodeThird = "AMFT";
    } else if (channelCode.equals("XYD")) {
      channelCodeThird = "AYQT";
    }
    ApiImpl.sendSMSCodeForAddBank2(getView().getAct(), bankCard, idCard, realName, phone,
        "realName", channelCodeThird, new BaseRequestAgent.ResponseListener<BaseBean>() {
          @Override
          public void onSuccess(BaseBean response) {
            if (response == null) {
              return;
            }
            // Only a result of "success" reaches the view; any other result shows the server
            // message, even though the request itself succeeded.
            if ("success".equals(response.result)) {
              if (getView() != null) {
                getView().showCodeSuccess(response);
              }
            } else {
              ToastUtils.showLongToast(response.message);
            }
          }

          @Override
          public void onError(BaseBean errorBean) {
            if (errorBean != null) {
              ToastUtils.showLongToast(errorBean.message);
            }
          }
        });
  }

  public void queryBankName(String phone) {
    // Unlike the other requests, this call is not given the view's activity, so it can run without
    // an attached view.
    ApiImpl.getBankName(phone, new BaseRequestAgent.ResponseListener<BankNameBean>() {
      @Override
      public void onSuccess(BankNameBean bankNameBeanBaseBean) {
        if (getView() == null || bankNameBeanBaseBean == null) {
          return;
        }
        getView().showBankNameSuccess(bankNameBeanBaseBean.data);
      }

      @Override
      public void onError(BaseBean errorBean) {
        if (getView() == null) {
          return;
        }
        // errorBean is passed to the view even when it is null, so showBankNameFail must handle
        // null.
        getView().showBankNameFail(errorBean);
      }
    });
  }

  public void needOpenThirdAccount() {
    // Only a response with non-null data is passed to the view; failures show only a toast.
    ApiImpl.needOpenThirdAccount(getView().getAct(),
        new BaseRequestAgent.ResponseListener<ThirdAccountNeedOpenResponse>() {
          @Override
          public void onSuccess(ThirdAccountNeedOpenResponse response) {
            if (getView() == null || response == null || response.data == null) {
              return;
            }
            getView().getOpenThirdAccountResult(response.data);
          }

          @Override
          public void onError(BaseBean errorBean) {
            if (getView() == null || errorBean == null) {
              return;
            }
            ToastUtils.showShortToast(errorBean.message);
          }
        });
  }
}
