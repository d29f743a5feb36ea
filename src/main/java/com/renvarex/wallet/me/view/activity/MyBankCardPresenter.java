/*
 * Drives the bank-card screen: it loads the card list from the server and pushes it to the view.
 * It also runs the flow that makes a card the default for one product. That flow goes from a
 * product-picker dialog, through a transaction-password check, to the set-default request, and a
 * successful change reloads the list. Every step reaches the activity through getView().getAct(),
 * so the view must still be attached when each asynchronous callback fires.
 */
package com.renvarex.wallet.me.view.activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.activity.TransactionPwdActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.model.bean.response.BankCardListResponse.BankInfoListBean;
import com.renvarex.wallet.model.bean.response.BankCardListResponse.Situation;
import com.renvarex.wallet.model.bean.response.PayPwdResponse;
import com.renvarex.wallet.recharge.view.dialog.PwdDialog;
import com.renvarex.wallet.recharge.view.dialog.PwdErrorDialog;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

public class MyBankCardPresenter extends BasePresenter<MyBankCardContract.View> implements MyBankCardContract.Presenter {
    public MyBankCardPresenter(MyBankCardContract.View view) {
        super(view);
    }

    // 校验密码
    private void confirmWithPwd(final BankInfoListBean bankInfo ,  final String productCode) {
        // A user with no transaction password is sent to set one up and the flow ends here. The
        // chosen product is not remembered, so the user must start again.
        if (!LoginHelper.getInstance().hasSetPwd()) {
            TransactionPwdActivity.startIt(getView().getAct(), LoginHelper.getInstance().getIdPerson());
            return;
        }
        // 验证密码
        final PwdDialog dialog = new PwdDialog(getView().getAct(), "bankCard");
        dialog.setOnCheckPwdListener(new PwdDialog.OnCheckPwdListener() {
            @Override
            public void checkPwd(String pwd) { // 校验密码准确
                ApiImpl.verifyPayPwd(getView().getAct(), LoginHelper.getInstance().getIdPerson(), pwd, new BaseRequestAgent.ResponseListener<PayPwdResponse>() {
                    @Override
                    public void onSuccess(PayPwdResponse response) {
                        // User info is refreshed below on any successful response, whether or not
                        // the password matched; a missing data block skips the dialog handling.
                        if (response.data != null) {
                            PayPwdResponse responseData = response.data;
                            if (responseData.status) { // 验证成功
                                dialog.dissmissDialog();
                                // The code returned by the verification, not the typed password,
                                // goes to setDefaultCard as its password argument.
                                setDefaultCard(bankInfo, response.data.code, productCode);
                            } else { // 验证密码错误
                                // A wrong password leaves the password dialog open and shows how
                                // many attempts remain.
                                new PwdErrorDialog().showDialog(getView().getAct(), response.data.remainTimes);
                            }
                            CommonUtils.closeSoftKeyBoard(getView().getAct());
                        }
                        BaseApplication.getInstance().fetchUserInfo();
                    }

                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }
                });
            }
        });
        dialog.showDialog();
    }
    // 变更默认卡
    final void setDefaultCard(final BankInfoListBean bankInfo, String password, String situationCode) {
        // The card id is sent as a string, together with the person id and the product code picked
        // in the situation dialog.
        ApiImpl.setDefaultCard(getView().getAct(),
                password,
                String.valueOf(bankInfo.id),
                LoginHelper.getInstance().getIdPerson(), situationCode,
                new BaseRequestAgent.ResponseListener<BaseBean>() {

                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        ToastUtils.showShortToast("设置成功！");
                        // Reloading pulls the changed card data from the server and pushes it to
                        // the view again.
                        refreshBankList();
                    }
                });
    }

    /**
     * 更新银行卡列表
     */
    public void analyzeData(List<BankInfoListBean> bankList) {
        getView().updateBankCardList(bankList); // 更新列表数据
    }


    @Override
    public void preformDelete() {

    }



    // 处理变更默认卡
    @Override
    public void preformRequestSetSituationDefaultBankCard(final BankInfoListBean bankInfo) {
        if (bankInfo == null) {
            return;
        }
        // 此银行卡的可设置场景列表
        final List<Situation> situationList = MyBankCardUtils.getCanModifySituationList(bankInfo.bankProductList);
        // Nothing happens when no product on this card can be changed.
        if (situationList.size() == 0) return;
        final MyBankCardSituationSelectDialog dialog = new MyBankCardSituationSelectDialog(getView().getAct(), situationList);
        dialog.setListener(new MyBankCardSituationSelectDialog.OperationListener() {
            @Override
            public void onClickItem(Situation situation) {
                // Each product tap starts the password check for that product and closes the
                // picker.
                confirmWithPwd(bankInfo, situation.productCode);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void refreshBankList() {
        // 拿银行卡列表
        ApiImpl.getBankCardInfo(getView().getAct(), LoginHelper.getInstance().getIdPerson(), new BaseRequestAgent.ResponseListener<BankCardListResponse>() {
            @Override
            public void onSuccess(BankCardListResponse response) {
                // A null response shows a toast and leaves the view's current list as it is,
                // unlike the cases below.
                if (response == null) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }
                if (response.data != null && response.data.bankInfoList != null) {
                    analyzeData(response.data.bankInfoList);
                } else {
                    // Missing data still reaches the view, as a null list.
                    analyzeData(null);
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
                // After the error toast, the view is still updated, with a null list.
                analyzeData(null);
            }
        });
    }
}
