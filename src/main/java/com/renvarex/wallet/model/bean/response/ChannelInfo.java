/*
 * Plain holder for a platform and a channel name, with getters and setters.
 */
package com.renvarex.wallet.model.bean.response;

public class ChannelInfo {
    private String channelName;
    private String platform;
    /**
     * Takes platform first and channelName second, the reverse of the field order, so swapped
     * arguments still compile.
     */
    public ChannelInfo(String platform, String channelName) {
        this.platform = platform;
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
