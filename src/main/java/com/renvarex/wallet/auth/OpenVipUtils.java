/*
 * Asks the server whether the logged-in user needs a VIP of the given type and reports the answer
 * through CallBack. checkVip passes the context to ApiImpl only when it is an Activity, and null
 * otherwise. When the response has data, needVip 1 gives the callback 1, a DialogBean parsed from
 * the reminder JSON, and extra info. Any other needVip value gives 0 with nulls. A response
 * without data, or a failed request, shows an error toast and never invokes the callback.
 */
package com.renvarex.wallet.auth;

import android.app.Activity;
import android.content.Context;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.main.data.NeedVipResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.DialogBean;
import com.renvarex.wallet.model.bean.response.OpenVipExtraInfo;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class OpenVipUtils {
    public static final String OPEN_VIP_DIALOG_TAG = "openVipDialog";
    public static final String OPEN_VIP_INFO_TAG = "openVipInfo";

    public static void checkVip(Context context, String vipType, final CallBack callBack) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        ApiImpl.getIsNeedVip(activity, LoginHelper.getInstance().getUserId(), vipType, new BaseRequestAgent.ResponseListener<NeedVipResponse>() {
            @Override
            public void onSuccess(NeedVipResponse response) {
                if (null != response && null != response.data) {
                    if (response.data.needVip == 1) {
                        // reminder holds a JSON string that Gson turns into the DialogBean the
                        // caller shows.
                        DialogBean dialogBean = new Gson().fromJson(response.data.reminder, DialogBean.class);
                        if (null != callBack) {
                            callBack.onResult(1, dialogBean, new OpenVipExtraInfo(response.data.vipUrl, vipType, response.data.forceVip));
                        }
                    } else {
                        // Any value other than 1, such as 0 or 2, is reported as 0.
                        if (null != callBack) {
                            callBack.onResult(0, null, null);
                        }
                    }
                } else {
                    // The callback is skipped here, so a caller waiting on it gets no result.
                    CommonLoadingView.showErrorToast(response);
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });

    }

    /**
     * needVip is 1 or 0 as set by checkVip; the other two arguments are null when it is 0.
     */
    public interface CallBack {
        void onResult(int needVip, DialogBean dialogBean, OpenVipExtraInfo openVipExtraInfo);
    }
}
