/*
 * Reports an activation status with title, content and link, credit amounts held as strings, and
 * an optional nested credit scene.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class Amf2StatusResponse extends BaseBean<Amf2StatusResponse> {
    public String content;
    public int activeStatus;
    public String title;
    public String url;
    public CreditScene creditScene;
    public String availableCreditAmount;
    public String highestCreditAmount;

    /**
     * Holds the jump type and parameter, the slogan list and the HTML title for one credit scene.
     */
    public static class CreditScene {
        public String jumpType;
        public String jumpParam;
        public List<String> sloganList;
        public String titleHtml;
    }
}
