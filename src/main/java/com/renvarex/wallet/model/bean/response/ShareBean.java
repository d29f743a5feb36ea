/*
 * Holds a title, content text and an icon String, with itself as BaseBean's type argument.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class ShareBean extends BaseBean<ShareBean> {
    public String title;
    public String content;
    public String icon;
}
