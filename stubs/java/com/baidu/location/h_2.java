/*
 * Stand-in for the Baidu location SDK's options (com.baidu.location.h_2, LocationClientOption), as
 * MainActivity names its members. The stand-in device has one mode (each start gives one fix with
 * the region), so the settings change nothing.
 */
package com.baidu.location;

public class h_2 {

    /** Location mode. */
    public enum a_2 {
        Hight_Accuracy
    }

    /** setLocationMode */
    public void a(a_2 mode) {
    }

    /** setCoorType */
    public void a(String coordinateType) {
    }

    /** setScanSpan */
    public void a(int spanMillis) {
    }

    /** setIsNeedAddress */
    public void a(boolean needAddress) {
    }

    /** setOpenGps */
    public void b(boolean openGps) {
    }

    /** setLocationNotify */
    public void c(boolean notify) {
    }

    /** setIsNeedLocationDescribe */
    public void d(boolean needDescribe) {
    }

    /** setIsNeedLocationPoiList */
    public void e(boolean needPoiList) {
    }

    /** SetIgnoreCacheException */
    public void f(boolean ignore) {
    }

    /** setIgnoreKillProcess */
    public void g(boolean ignore) {
    }

    /** setEnableSimulateGps */
    public void h(boolean enable) {
    }
}
