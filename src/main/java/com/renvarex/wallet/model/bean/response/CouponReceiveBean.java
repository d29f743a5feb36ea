/*
 * Handles the result of receiving a coupon: with no popup it shows a short toast, otherwise it
 * opens a dialog with no title whose right button can route to a jump target.
 */
package com.renvarex.wallet.model.bean.response;

import android.app.Dialog;
import android.content.Context;

import com.renvarex.app.common.CommonDialogWarmingStyleNoTitle;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.route.RouteUtils;

public class CouponReceiveBean extends BaseBean<CouponReceiveBean> {
    public boolean popupStatus;
    public String remark;
    public String popupContent;
    public String popupBtn;
    public String jumpType;
    public String jumpParam;
    public String couponStatus;

    /**
     * Reads the payload from baseBean.data and returns silently when it is null, so an empty
     * response shows nothing.
     */
    public static void handleCouponReceiveResponse(Context context, CouponReceiveBean baseBean) {
        CouponReceiveBean bean = baseBean.data;
        if (bean == null) {
            return;
        }

        if (!bean.popupStatus) {
            // 领取成功，但是无弹框
            ToastUtils.showShortToast(bean.remark != null ? bean.remark : "已经领取成功");
        } else {
            // 领取成功，有弹框
            String content = bean.popupContent == null ? "" : bean.popupContent;
            // A null popupContent becomes an empty string and a null popupBtn falls back to a
            // default label, so neither the content nor the right button label is null.
            String buttonText = bean.popupBtn == null ? "确定" : bean.popupBtn;
            // Copied into final locals so the anonymous listener can still read them after this
            // method returns.
            final String jumpType = bean.jumpType;
            final String jumpParam = bean.jumpParam;
            CommonDialogWarmingStyleNoTitle dialogWarmingStyleNoTitle =
                    new CommonDialogWarmingStyleNoTitle(context);
            dialogWarmingStyleNoTitle.setWarmingContent(content);
            dialogWarmingStyleNoTitle.setWarmingContentStyle(1);
            dialogWarmingStyleNoTitle.setButtons(null, buttonText);
            dialogWarmingStyleNoTitle.setOperationListener(new CommonDialogWarmingStyleNoTitle.OperationListener() {
                @Override
                public void onClickLeftButton(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onClickRightButton(Dialog dialog) {
                    // Dismisses the dialog first, then routes only when jumpType is non-null;
                    // jumpParam is passed on even when it is null.
                    dialog.dismiss();
                    if (jumpType != null) {
                        RouteUtils.route(context, jumpType, jumpParam, null);
                    }
                }
            });
            dialogWarmingStyleNoTitle.show();
        }
    }
}
