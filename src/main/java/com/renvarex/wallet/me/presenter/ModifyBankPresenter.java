/*
 * Supports changing the bank card. It fetches and caches the list of usable banks for a selection
 * dialog, and it sends a four-element bank verification. Results go to the IModifyBankView, and
 * request errors show a toast.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IModifyBankView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankListResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

public class ModifyBankPresenter extends BasePresenter<IModifyBankView> {
    public ModifyBankPresenter(IModifyBankView view) {
        super(view);
    }

    /**
     * Cache of the usable bank list. The first non-empty response fills it and nothing here clears
     * it; while it is null, performModifyBankType fetches it.
     */
    public List<BankListResponse> bankList;

    /**
     * The first call fetches the list, and later calls reuse bankList and open the dialog at once.
     * A null or empty response shows a toast and leaves the cache null, so the next call asks the
     * server again.
     */
    public void performModifyBankType() {
        if (bankList == null) {
            ApiImpl.getUsableBankList(getView().getAct(), new BaseRequestAgent.ResponseListener<BankListResponse>() {
                @Override
                public void onSuccess(BankListResponse response) {
                    if (response == null) {
                        ToastUtils.showShortToast("后台数据出错");
                        return;
                    }
                    if (response.data == null || response.data.size() == 0) {
                        ToastUtils.showShortToast("暂无选项");
                        return;
                    }
                    bankList = response.data;
                    if (getView() != null) {
                        getView().showModifyDialog(bankList);
                    }
                }

                @Override
                public void onError(BaseBean error) {
                    CommonLoadingView.showErrorToast(error);
                }
            });
        } else {
            getView().showModifyDialog(bankList);
        }
    }

    public void verifyBankFour(final String ownBanknumber, final String accountName, final String phone) {
        // The arguments are passed to ApiImpl in the order phone, account name, card number, which
        // differs from this method's parameter order.
        ApiImpl.verifyBankFour(getView().getAct(), phone, accountName, ownBanknumber, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (getView() == null) {
                    return;
                }
                // On success, the three input values are passed back to the view unchanged; the
                // response body is not read.
                getView().verifyBankFourSuccess(ownBanknumber, accountName, phone);
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
