/*
 * Plain holder for one position fix and its reverse-geocoded place names, filled field by field by
 * LocationUtil.getLocationInfo.
 */
package com.renvarex.wallet.map.base;

public class LocationInfo {
    public double latitude;//典型坐标中的"纬度"
    public double longitude;//典型坐标中的"经度"
    /**
     * Accuracy as reported by Location.getAccuracy, in meters.
     */
    public float accuracy;
    public String provice;
    public String city;
    public String region;
    public String street;
    public String address;

    @Override
    public String toString() {
        // Lists longitude before latitude.
        return "LocationInfo{" +
                "longitude=" + longitude +
                ", accuracy=" + accuracy +
                ", latitude=" + latitude +
                ", provice='" + provice + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", street='" + street + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
