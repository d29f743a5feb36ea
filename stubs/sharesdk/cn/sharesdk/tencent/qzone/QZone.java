// Stand-in for ShareSDK (plain: no platform client is installed, so every share or sign-in is cancelled).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
