/*
 * Stand-in for the Baidu location SDK's location (com.baidu.location.b_2, BDLocation), as
 * MainActivity names its members. The stand-in device knows only the region (see g_2), so it has no
 * coordinates, radius or place description.
 */
package com.baidu.location;

public class b_2 {

    private final String time;
    private final int locType;
    private final String province;
    private final String city;
    private final String district;

    b_2(String time, int locType, String province, String city, String district) {
        this.time = time;
        this.locType = locType;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** The time of the fix. */
    public String c() {
        return time;
    }

    /** The result code: 161 a location, 167 a failure. */
    public int j() {
        return locType;
    }

    /** Latitude: none known. */
    public double d() {
        return 0;
    }

    /** Longitude: none known. */
    public double e() {
        return 0;
    }

    /** Radius: none known. */
    public float g() {
        return 0;
    }

    public String n() {
        return province;
    }

    public String o() {
        return city;
    }

    public String p() {
        return district;
    }

    /** Place description: none known. */
    public String q() {
        return null;
    }
}
