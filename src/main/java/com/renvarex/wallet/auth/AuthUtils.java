/*
 * Keeps the current authentication situation in static state, starting at Ah; each setter replaces
 * it and clears the stored AMFT route parameters.
 */
package com.renvarex.wallet.auth;

/**
 * 保存当前的认证场景
 */
public class AuthUtils {

    private static AuthSituation situation = AuthSituation.Ah;

    private static void resetSituation() {
        situation = null;
        AuthAmftUtils.clearData();
    }

    public static AuthSituation getSituation() {
        return situation;
    }

    /**
     * 设置认证场景，场景为空时抛出异常。
     *
     * @param situation 将要进行的认证场景
     */
    public static void setSituation(AuthSituation situation) {
        // The reset runs before the null check, so a null argument leaves the situation null and
        // the AMFT data cleared when the exception is thrown.
        resetSituation();
        if (null == situation) {
            // 确保认证进行时的场景是明确的。
            throw new RuntimeException("缺失场景！");
        } else {
            // 用新的认证场景覆盖旧场景
            AuthUtils.situation = situation;
        }
    }

    /**
     * 设置带路由参数的认证场景
     * <br/><br/>
     * <b>注意：</b>调用此方法后，需要自行调用启动认证的方法。
     *
     * @param  routeParams       路由参数
     */
    public static void setSituationAmft(AuthAmftUtils.AmftRouteParamsWrapper routeParams) {
        AuthAmftUtils.clearData();
        // The route parameters are stored after setSituation, because setSituation clears the AMFT
        // data and would otherwise erase them.
        setSituation(AuthSituation.AMFT_WITH_ORDER);
        AuthAmftUtils.setmSutiationAmftRouteParams(routeParams);
    }

    public static void setSituationCashLoan(AuthCashLoanUtils.CashLoanRouteParamsWrapper orgType) {
        AuthCashLoanUtils.clearData();
        // Switching to cash loan also clears any AMFT route parameters, through setSituation.
        setSituation(AuthSituation.CASH_LOAN);
        AuthCashLoanUtils.setSutiationCashLoanRouteParams(orgType);
    }
    public static void setSituationAmft() {
        resetSituation();
        setSituation(AuthSituation.AMFT);
    }

    /**
     * 认证的情景
     */
    public enum AuthSituation {
        /**
         * Each constant carries a string label set through the constructor.
         */
        Ah("AH"),
        AMF("AMF"),
        /** 现金贷 */
        CASH_LOAN("CASH_LOAN"),
        AMFT_WITH_ORDER("AMFT_WITH_ORDER"),
        AMFT("AMFT"),
        ;

        private String mSituation;

        AuthSituation(String situation) {
            this.mSituation = situation;
        }
    }

}
