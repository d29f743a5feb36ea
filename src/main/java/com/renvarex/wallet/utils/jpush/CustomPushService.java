package com.renvarex.wallet.utils.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光插件后台进程
 */
public class CustomPushService extends JCommonService {
}
