/*
 * Stand-in for the Baidu location SDK's location (com.baidu.location.BDLocation). The
 * stand-in device knows only the region (see LocationClient), so it has no coordinates, radius or
 * place description.
 */
package com.baidu.location;

public class BDLocation {

    private final String time;
    private final int locType;
    private final String province;
    private final String city;
    private final String district;

    BDLocation(String time, int locType, String province, String city, String district) {
        this.time = time;
        this.locType = locType;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** The time of the fix. */
    public String getTime() {
        return time;
    }

    /** The result code: 161 a location, 167 a failure. */
    public int getLocType() {
        return locType;
    }

    /** Latitude: none known. */
    public double getLatitude() {
        return 0;
    }

    /** Longitude: none known. */
    public double getLongitude() {
        return 0;
    }

    /** Radius: none known. */
    public float getRadius() {
        return 0;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** Place description: none known. */
    public String getLocationDescribe() {
        return null;
    }
}
