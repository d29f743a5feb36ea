package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class LiveConfig extends BaseBean<LiveConfig> {

    /**
     * userId 用户id
     * AppID 标识id
     * AppSecret 标识key
     */
    public String userId;
    /**
     * AppID and AppSecret are capitalised, while userId is not.
     */
    public String AppID;
    public String AppSecret;
}
