package com.renvarex.wallet.event;

/**
 * app认证结果事件
 */

public class AuthResultEvent {
}
