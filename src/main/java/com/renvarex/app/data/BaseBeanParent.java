package com.renvarex.app.data;

/**
 * The envelope of every server answer. result is "success" or "fail" (or, for an error made on
 * the device, the error code as text); code is the server's detailed code, such as "sc0".
 */
public class BaseBeanParent {
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "fail";
    /** The server's code for an expired or unknown token. */
    public static final String CODE_TOKEN_INVALIDATE = "sc401";
    /** The server's code for a session it has ended (logged in elsewhere, account closed). */
    public static final String CODE_LOGOUT_BY_SERVER = "sc403";

    public String code;
    public String message;
    public String result;
    /** The body as received, set by the request that parsed it. */
    public String originResultString;

    /**
     * The result as a number, 0 when it is not one (for example "success").
     */
    public static int getResultCode(String result) {
        try {
            return Integer.parseInt(result);
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isStatusSuccess() {
        return RESULT_SUCCESS.equalsIgnoreCase(result);
    }

    public boolean isStatusFail() {
        return RESULT_FAIL.equalsIgnoreCase(result);
    }

    public boolean isTokenInvalidate() {
        return CODE_TOKEN_INVALIDATE.equals(code);
    }

    public boolean isLogoutByServer() {
        return CODE_LOGOUT_BY_SERVER.equals(code);
    }

    public BaseBean toBaseBean() {
        BaseBean bean = new BaseBean();
        bean.code = code;
        bean.message = message;
        bean.result = result;
        return bean;
    }
}
