/*
 * Registration result: access token, user id and name, nickname, mobile and avatar picture.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class RegisterResponse extends BaseBean<RegisterResponse> {
    public String nickName;
    public String accessToken;
    public String userName;
    public String mobile;
    public String userPic;
    public String userId;
}
