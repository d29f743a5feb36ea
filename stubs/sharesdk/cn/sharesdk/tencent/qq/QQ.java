// Stand-in for ShareSDK (plain: no platform client is installed, so every share or sign-in is cancelled).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
