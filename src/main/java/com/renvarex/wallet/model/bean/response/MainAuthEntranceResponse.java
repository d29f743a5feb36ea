/*
 * Describes the credit-authorization entrance: banner text, an optional popup, entrance data for
 * the AH and AMFT channels, and an EntranceType that picks which channel applies and whether it is
 * shown. The helpers read entranceType first. They return -1 or an empty string when it or the
 * chosen data is missing, so callers never get a null URL.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.utils.StringUtils;

import java.io.Serializable;

public class MainAuthEntranceResponse extends BaseBean<MainAuthEntranceResponse> {

    public BannnerData bannerText;
    public PopupWindow popupWindow;
    public EntranceData entranceAhData;
    public EntranceData entranceAmftData;
    public EntranceType entranceType;
    public boolean existsUnPay;

    public static final String TYPE_AH = "AH";
    public static final String TYPE_AMFT = "AMFT";

    /**
     * Returns -1 without an entrance type; otherwise AH data wins whenever it is present, even if
     * the type is AMFT, then AMFT data, else -1.
     */
    public int getActiveStatus(){
        if (entranceType == null){
            return -1;
        }
        if (entranceAhData != null){
            return entranceAhData.activeStatus;
        }
        if (entranceAmftData != null){
            return entranceAmftData.activeStatus;
        }
        return -1;
    }


    /**
     * 获取跳转链接
     */
    public String getSkipUrl(){
        if (entranceType == null){
            return "";
        }

        // Each branch needs the type to match and the URL to pass StringUtils.isNotNull; e.g. type
        // "AMFT" with only AH data yields "".
        if (isAhAuthEntrance() && entranceAhData != null && StringUtils.isNotNull(entranceAhData.skipUrl)){
            return entranceAhData.skipUrl;
        }
        if (isAmftAuthEntrance() && entranceAmftData != null && StringUtils.isNotNull(entranceAmftData.skipUrl)){
            return entranceAmftData.skipUrl;
        }
        return "";
    }

    /**
     * 是否是AH认证入口
     */
    public boolean isAhAuthEntrance(){
         return entranceType!=null && entranceType.type!=null && entranceType.type.equals(TYPE_AH);
    }

    /**
     * Unlike getActiveStatus, ignores entranceType and reads AH data alone, giving -1 when it is
     * absent.
     */
    public int getAhActiveStatus(){
        if (entranceAhData != null){
            return entranceAhData.activeStatus;
        }
        return -1;
    }

    /**
     * 是否是AMFT认证入口
     */
    public boolean isAmftAuthEntrance(){
        return entranceType!=null && entranceType.type!=null && entranceType.type.equals(TYPE_AMFT);
    }

    /**
     * 是否展示入口 “0”不展示 “1”展示
     */
    public boolean isDisplay() {
        // display starts at 0, so a missing type or any value other than 1 hides the entrance.
        return entranceType!=null && entranceType.display==1;
    }


    public static class PopupWindow implements Serializable {
        public String content;
        /**
         * 是否需要弹出
         */
        public boolean needPopup;
        public int jumpType;
        public String jumpParam;

        /**
         * 弹出时长<br/>
         * 单位：毫秒
         */
        public long duration;
    }

    public static class EntranceData implements Serializable {
        public int activeStatus;
        /**
         * 跳转url
         */
        public String skipUrl;
    }

    public static class BannnerData implements Serializable {
        public String actionTitle;
        public String quotaAmount;
        public String quotaDes;
        public String quotaWarmTips;
    }


    public static class EntranceType implements Serializable{
        /**
         * 认证入口类型 AH：安惠，AMFT：蚂蚁
         */
        public String type;
        /**
         * 0-不显示  1-显示
         */
        public int display = 0;
    }
}
