/*
 * Carries an alert's title, content and a switchcase flag, all set together through the single
 * constructor.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class AlertBean extends BaseBean<AlertBean> {
    public String title;
    public String content;
    public boolean switchcase;

    public AlertBean(String title, String content, boolean switchcase){
        this.title = title;
        this.content = content;
        this.switchcase = switchcase;
    }
}
