/*
 * Turns the order detail into the state of the review result page. requestData reads the route
 * parameters from the intent and fetches the detail for their order number, using the person and
 * user ids from LoginHelper. The returned status decides the state: 6 shows failure, 3 shows
 * success, and every other value, or a response without data, shows the auditing state. The last
 * detail is stored so the confirm button can fetch the status again until it reaches 3 or 6, and
 * route away after that. A request error shows an error toast and closes the page.
 */
package com.renvarex.wallet.checkout.amft;

import android.content.Intent;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

class CheckoutAmftResultPresenter extends BasePresenter<CheckoutAmftResultContract.View> implements CheckoutAmftResultContract.Presenter {

  public CheckoutAmftResultPresenter(CheckoutAmftResultContract.View view) {
    super(view);
  }

  /**
   * Replaced on each requestData call; null when the intent has no such extra.
   */
  AuthAmftUtils.AmftRouteParamsWrapper routeParams;
  /**
   * Set only when a response carries data; null until then, which makes preformConfirm fetch the
   * detail again.
   */
  private ShoppingDetailResponse shoppingDetail = null;

  /**
   * 刷新订单审核状态
   */
  private void requestDetail() {
    // Without route parameters no request is sent, so the page stays as it was (hidden content on
    // the first load).
    if (null == routeParams) {
      ToastUtils.showShortToast("内部错误，缺失路由参数");
      return;
    }
    String order_no = routeParams.orderNo;
    ApiImpl.shoppingOrderDetail(getView().getAct(),
        order_no, LoginHelper.getInstance().getIdPerson(),
        LoginHelper.getInstance().getUserId(),
        new BaseRequestAgent.ResponseListener<ShoppingDetailResponse>() {
          @Override
          public void onSuccess(ShoppingDetailResponse response) {
            // Missing data is shown as still auditing and leaves the stored detail unchanged.
            if (null == response || null == response.data) {
              ToastUtils.showShortToast("系统数据缺失！");
              getView().refreshAmfAuditing();
            } else {
              handleDetail(response.data);
            }
          }

          @Override
          public void onError(BaseBean baseBean) {
            CommonLoadingView.showErrorToast(baseBean);
            // Any request error closes the page instead of offering a retry.
            getView().getAct().finish();
          }
        });
  }

  private void handleDetail(ShoppingDetailResponse detail) {
    //status 3 审核通过 6 申请失败
    shoppingDetail = detail;
    int status = detail.status;
    // For example, status 6 shows the failure state, 3 shows success, and 1 shows the auditing
    // state.
    if (status == 6) {
      showFailure();
    } else if (status == 3) {
      showSuccess();
    } else {
      getView().refreshAmfAuditing();
    }
  }

  private void showSuccess() {
    // Switches the notice list to the ad block with the success code before the texts are filled.
    getView().refreshAuditResult(0);
    getView().onViewReady();
    getView().refreshResultIcon(R.drawable.checkout_icon_result_success);
    getView().refreshAuditResultText("爱满分审核通过");
    getView().refreshWarming01("商品会尽快发货");
    // Null hides the unused lines.
    getView().refreshWarming02(null);
    getView().refreshWarming03(null);
    getView().refreshWarmingYellow(null);
    getView().refreshButton("返回");
  }

  private void showFailure() {
    // 1 selects the refusal ad code.
    getView().refreshAuditResult(1);
    getView().onViewReady();
    getView().refreshResultIcon(R.drawable.checkout_icon_result_fail);
    getView().refreshAuditResultText("申请失败");
    getView().refreshWarming01("若您支付了首付款，首付款会在3-7个工作日原路退回");
    getView().refreshWarming02("商城消费能提升申请通过率，超多低价秒杀活动等你来");
    getView().refreshWarming03(null);
    getView().refreshButton("返回");
  }

  @Override
  public void requestData(Intent intent) {
    // A missing extra yields null here, which requestDetail reports with a toast.
    routeParams = (AuthAmftUtils.AmftRouteParamsWrapper) intent.getSerializableExtra(CheckoutAmftResultActivity.EXTRA_AMF_PARAMS);
    requestDetail();
  }

  @Override
  public void preformConfirm() {
    // Detail still null, or a status such as 1: fetch again. Status 3 or 6: route with "1"
    // instead.
    if (null == shoppingDetail || (shoppingDetail.status != 3 && shoppingDetail.status != 6)) {
      requestDetail();
    }else{
      RouteUtils.route(getView().getAct(), "1", null, null);
    }
  }

}
