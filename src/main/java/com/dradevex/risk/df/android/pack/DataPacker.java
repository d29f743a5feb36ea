/*
 * Wraps device info and optional supply info into a Result for submission. The one-argument pack
 * leaves supply info null.
 */
package com.dradevex.risk.df.android.pack;

/**
 * 把待提交的信息打包成提交字段
 */
public class DataPacker {

    public static Result pack(String deviceInfo) {
        return new Result(deviceInfo, null);
    }

    public static Result pack(String deviceInfo, String supplyInfo) {
        return new Result(deviceInfo, supplyInfo);
    }

    /**
     * Immutable pair of the packed fields. Its constructor is package-private, so code outside
     * this package gets one only through pack.
     */
    public static class Result {
        private final String deviceInfo;
        private final String supplyInfo;

        Result(String deviceInfo, String supplyInfo) {
            this.deviceInfo = deviceInfo;
            this.supplyInfo = supplyInfo;
        }

        public String getDeviceInfo() { return deviceInfo; }
        public String getSupplyInfo() { return supplyInfo; }
        /** 没有字段被省略 */
        public String getIgnoreIndex() { return ""; }
    }
}
