package com.renvarex.wallet.event;

/**
 * 登出
 */

public class LoginOutEvent {
}
