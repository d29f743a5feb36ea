/*
 * Fetches the user's repayment data through ApiImpl.getRepayment and hands it to an
 * IRepaymentView. getRepayment flattens the response into two row lists. One holds current bills,
 * cycle-money contracts and red packets, and the other holds bills that are not current. Each
 * group starts with a title row, and the header bean gets the current and next bill dates before
 * showRepayment is called. getRepaymentC sends the same request but passes the raw data to
 * showRepay. Both skip the request when LoginHelper reports hasAverageUser, and both show the
 * empty state and an error toast on failure.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IRepaymentView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.RepaymentBean;
import com.renvarex.wallet.model.bean.response.RepaymentResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;

public class RepaymentPresenter extends BasePresenter<IRepaymentView> {

    public RepaymentPresenter(IRepaymentView act) {
        super(act);
    }

    /**
     * The view must be attached when this is called, because getView().getAct() is read before the
     * request is sent. The result arrives later in the listener, so getView is checked again
     * there.
     */
    public void getRepayment(String userId) {
        if (LoginHelper.getInstance().hasAverageUser()) {
            return;
        }
        ApiImpl.getRepayment(getView().getAct(), userId, new BaseRequestAgent.ResponseListener<RepaymentResponse>() {
            @Override
            public void onSuccess(RepaymentResponse response) {
                if (getView() != null) {
                    // allList holds rows for the current bill, the cycle product and red packets,
                    // while nextList holds rows for bills that are not current.
                    ArrayList<RepaymentBean> allList = new ArrayList<>();
                    ArrayList<RepaymentBean> nextList = new ArrayList<>();

                    // A missing header bean is replaced so the assignments below and the view
                    // never see a null important.
                    if (response.data.important == null) {
                        response.data.important = new RepaymentResponse.HeaderBean();
                    }

                    // repayDate is cleared first, so it stays empty unless a current bill is found
                    // below; the server's value is not kept.
                    response.data.important.repayDate = "";

                    if (response.data.product != null && CommonUtils.isNotNullOrEmpty(response.data.product.billList)) {
                        // Each bill yields one title row followed by one row per contract. A bill
                        // whose contract list is null or empty adds no title row but still updates
                        // the header. For example, a current bill with two contracts adds three
                        // rows to allList.
                        for (RepaymentResponse.BillListBean listBean : response.data.product.billList) {
                            RepaymentBean titleBean = new RepaymentBean();
                            titleBean.isTitle = true;
                            titleBean.productType = "o";
                            titleBean.isOverdue = listBean.isOverduce;
                            titleBean.repayAmount = listBean.repayAmount;
                            titleBean.isWithholding = listBean.isWithholding;
                            // If several bills share the same isCurrent value, the header fields
                            // keep the values of the last one in iteration order.
                            if (listBean.isCurrent) {
                                if (CommonUtils.isNotNullOrEmpty(listBean.contractList)) {
                                    allList.add(titleBean);
                                }
                                response.data.important.repayDate = listBean.repayBillDate;
                                response.data.important.isOverduce = listBean.isOverduce;
                            } else {
                                if (CommonUtils.isNotNullOrEmpty(listBean.contractList)) {
                                    nextList.add(titleBean);
                                }
                                response.data.important.nextRepayAmount = listBean.repayAmount;
                                response.data.important.nextRepayDate = listBean.repayBillDate;
                                response.data.important.nextIsOverduce = listBean.isOverduce;
                            }
                            // Only a null list is skipped here; an empty list simply runs the loop
                            // zero times.
                            if (listBean.contractList == null) {
                                continue;
                            }
                            for (RepaymentResponse.ContractListBean contractListBean : listBean.contractList) {
                                RepaymentBean bean = new RepaymentBean();
                                bean.isTitle = false;
                                // isCredit is true for rows from billList, while the cycle rows
                                // below set it false.
                                bean.isCredit = true;

                                bean.contractId = contractListBean.contractId;
                                bean.contractNo = contractListBean.contractNo;
                                bean.appDate = contractListBean.appDate;
                                bean.creditType = contractListBean.creditType;
                                bean.paymentNum = contractListBean.paymentNum;
                                bean.isWithholding = contractListBean.isWithholding;
                                bean.isOverdue = contractListBean.isOverduce;
                                bean.numInstalment = contractListBean.numInstalment;
                                bean.repayAmount = contractListBean.repayAmount;
                                bean.productType = "o";
                                bean.repayDate = contractListBean.repayDate;
                                if (listBean.isCurrent) {
                                    allList.add(bean);
                                } else {
                                    nextList.add(bean);
                                }
                            }
                        }
                    }

                    // Cycle-money contracts always go to allList after the bill rows, under a
                    // title row whose productType is c. That title row takes its creditType from
                    // the cycle product's productType.
                    if (response.data.product != null && response.data.product.cycleMoney != null && CommonUtils.isNotNullOrEmpty(response.data.product.cycleMoney.contractList)) {
                        RepaymentBean cycleBean = new RepaymentBean();

                        cycleBean.isTitle = true;
                        cycleBean.productType = "c";
                        cycleBean.isOverdue = response.data.product.cycleMoney.isOverduce;
                        cycleBean.repayAmount = response.data.product.cycleMoney.repayAmount;
                        cycleBean.creditType = response.data.product.cycleMoney.productType;
                        cycleBean.isWithholding = response.data.product.cycleMoney.isWithholding;
                        if (CommonUtils.isNotNullOrEmpty(response.data.product.cycleMoney.contractList)) {
                            allList.add(cycleBean);
                        }
                        for (RepaymentResponse.ContractListBean contractListBean : response.data.product.cycleMoney.contractList) {
                            RepaymentBean bean = new RepaymentBean();
                            bean.isTitle = false;
                            bean.isCredit = false;

                            bean.paymentNum = contractListBean.paymentNum;
                            // The cycle contract's loanDate fills appDate, the field that bill
                            // contracts fill from their own appDate.
                            bean.appDate = contractListBean.loanDate;
                            bean.contractId = contractListBean.contractId;
                            bean.contractNo = contractListBean.contractNo;
                            bean.creditType = contractListBean.creditType;
                            bean.isWithholding = contractListBean.isWithholding;
                            bean.isOverdue = contractListBean.isOverduce;
                            bean.productType = "c";
                            bean.repayAmount = contractListBean.repayAmount;
                            bean.numInstalment = contractListBean.numInstalment;
                            bean.repayDate = contractListBean.repayDate;

                            allList.add(bean);
                        }
                    }

                    // Red packets are listed only when product is also present. Their title row
                    // carries just the cycle product's withholding flag, and only when cycleMoney
                    // exists. Each packet row sets only type, id and price.
                    if (response.data.product != null && CommonUtils.isNotNullOrEmpty(response.data.redPacketList)) {
                        RepaymentBean redBean = new RepaymentBean();
                        redBean.isTitle = true;
                        if (response.data.product.cycleMoney != null) {
                            redBean.isWithholding = response.data.product.cycleMoney.isWithholding;
                        }
                        allList.add(redBean);
                        for (RepaymentResponse.RedPacketListBean redPacketListBean : response.data.redPacketList) {
                            RepaymentBean bean = new RepaymentBean();
                            bean.type = redPacketListBean.type;
                            bean.id = redPacketListBean.id;
                            bean.price = redPacketListBean.price;
                            allList.add(bean);
                        }
                    }
                    // curHeader and nextHeader are passed through unchanged from the response.
                    getView().showRepayment(response.data.curHeader,
                            response.data.nextHeader,
                            response.data.important, allList, nextList);
                }
            }

            // On failure the view shows its empty state and the error is shown as a toast.
            @Override
            public void onError(BaseBean error) {
                if (getView() != null) {
                    getView().showEmpty();
                    CommonLoadingView.showErrorToast(error);
                }
            }
        });
    }

    /**
     * Uses the same guard and request as getRepayment, but hands the response data to showRepay
     * without building any rows.
     */
    public void getRepaymentC(String userId) {
        if (LoginHelper.getInstance().hasAverageUser()) {
            return;
        }
        ApiImpl.getRepayment(getView().getAct(), userId, new BaseRequestAgent.ResponseListener<RepaymentResponse>() {
            @Override
            public void onSuccess(RepaymentResponse response) {
                if (getView() != null) {
                    getView().showRepay(response.data);

                }
            }

            @Override
            public void onError(BaseBean error) {
                if (getView() != null) {
                    getView().showEmpty();
                    CommonLoadingView.showErrorToast(error);
                }
            }
        });
    }
}
