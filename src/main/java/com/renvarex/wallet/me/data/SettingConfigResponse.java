/*
 * Response data for a settings configuration: a background image and a list of ButtonInfo entries,
 * each carrying a title, icons and a jump target as strings.
 */
package com.renvarex.wallet.me.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class SettingConfigResponse extends BaseBean<SettingConfigResponse> {

    public String backImg;
    public List<ButtonInfo> list;

    public static class ButtonInfo{
        public String title;
        public String mark;
        public String jumpType;
        public String jumpParam;
        public String icon;
        public String iconUrl;
        public String buryPoint;
    }
}
