/*
 * Checks how MainActivity fills the AddressManager singleton from a location. The huikuan.location
 * system property gives province, city and district as comma-separated names. With it the
 * singleton gets the server's id for each name and the city's district list. Without it the app
 * shows the location-failure toast and province stays null. forgetLocation clears the property
 * after each test so it doesn't leak into the next.
 */
package com.cysarex.huikuan;

import static org.junit.Assert.assertEquals;

import com.cysarex.testing.Backend;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Rule
    public Backend backend = new Backend();

    @After
    public void forgetLocation() {
        System.clearProperty("huikuan.location");
    }

    @Test
    public void aLocationFillsProvinceCityAndDistrictWithTheServersIds() {
        System.setProperty("huikuan.location", "广东省,深圳市,南山区");
        Robolectric.buildActivity(MainActivity.class).setup();
        AddressManager region = AddressManager.getInstance();
        // districtId is set last, so non-zero means the lookup chain has finished.
        Backend.await(() -> region.districtId != 0);
        assertEquals("广东省 1 深圳市 11 南山区 111",
                region.province + " " + region.provinceId + " " + region.city + " " + region.cityId
                        + " " + region.district + " " + region.districtId);
        assertEquals(2, region.districts.size());
    }

    @Test
    public void aFailedLocationShowsTheSettingsHint() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await(() -> "定位失败,请检查设置".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, AddressManager.getInstance().province);
    }
}
