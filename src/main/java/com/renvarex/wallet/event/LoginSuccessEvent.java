/*
 * Exposes one public LoginResponse field and has no constructor, so the field stays null until
 * assigned.
 */
package com.renvarex.wallet.event;

import com.renvarex.wallet.model.bean.response.LoginResponse;

/**
 * 登陆成功事件
 */

public class LoginSuccessEvent {
    public LoginResponse loginResponse;
}
