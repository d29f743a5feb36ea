/*
 * Starts the cash-loan authentication flow. It fetches the funding organization type and stores it
 * as route parameters through AuthUtils. It then opens the authentication page that matches the
 * authentication type and active status. getOrgType exposes the stored type to later pages.
 */
package com.renvarex.wallet.auth;

import android.content.Context;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthOrgTypeResponse;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.StringUtils;

import java.io.Serializable;

public class AuthCashLoanUtils {
    public static class CashLoanRouteParamsWrapper implements Serializable {
        public CashLoanRouteParamsWrapper(String orgType) {
            this.orgType = orgType;
        }
        public String orgType;
    }
    private static CashLoanRouteParamsWrapper cashLoanRouteParams;
    public static void setSutiationCashLoanRouteParams(CashLoanRouteParamsWrapper orderNo) {
        AuthCashLoanUtils.cashLoanRouteParams = orderNo;
    }
    /**
     * Returns null when no parameters are stored or the stored type fails StringUtils.isNotNull.
     */
    public static String getOrgType() {
        if (null != cashLoanRouteParams && StringUtils.isNotNull(cashLoanRouteParams.orgType)) {
            return cashLoanRouteParams.orgType;
        }
        return null;
    }

    public static void clearData() {
        cashLoanRouteParams = null;
    }

    public static void performRouteCashLoad(Context context, int activeStatus, int authenticationType) {
        // The request is sent without an activity, and an empty response or an error starts
        // nothing.
        ApiImpl.cashLoadGetOrgType(null, "AYSCAPP", new BaseRequestAgent.ResponseListener<AuthOrgTypeResponse>() {
            @Override
            public void onSuccess(AuthOrgTypeResponse response) {
                if (null != response && null != response.data) {
                    AuthCashLoanUtils.startAuth(context, activeStatus, authenticationType, new CashLoanRouteParamsWrapper(response.data.orgType));
                }
            }

            @Override
            public void onError(BaseBean bean) {
            }
        });
    }
    /**
     * The situation is set first, so it is recorded even when no page is opened below.
     */
    public static void startAuth(Context context, int activeStatus, int authenticationType, CashLoanRouteParamsWrapper orgType) {
        AuthUtils.setSituationCashLoan(orgType);
        // Type 20 opens real-name authentication unless the status is 1400; type 10 picks a page
        // by status, and status 70 opens nothing. Any other combination, such as type 20 with
        // status 1400, only records the situation.
        if (20 == authenticationType && 1400 != activeStatus) {
            AuthNameActivity.startIt(context, AuthType.XYD_TYPE);
        } else if (10 == authenticationType) {
            switch (activeStatus) {
                case 40:
                case 50:
                    AuthActivity.startIt(context, AuthActivity.PAGE_PERSONAL_INFO, AuthType.XYD_TYPE);
                    break;
                case 60:
                    AuthActivity.startIt(context, AuthActivity.PAGE_BANK, AuthType.XYD_TYPE);
                    break;
                case 70:
                    break;
                default:
                    AuthActivity.startIt(context, AuthActivity.PAGE_VEDIO, AuthType.XYD_TYPE);
                    break;
            }
        }
    }
}
