/*
 * Holds the current region as names and as resolved numeric ids, plus the list fetched for each
 * level. setRegion stores the three names and starts a chain: loadProvinces fetches provinces,
 * ProvinceCallback matches the province name and calls loadCities, CityCallback matches the city
 * and calls loadDistricts, and DistrictCallback sets the district id. Each step runs only if the
 * name at the level above matched. One shared instance is created by init and returned by
 * getInstance, so init must run before getInstance is used.
 */
package com.cysarex.huikuan;

import android.content.Context;
import android.util.Log;

import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.DistrictsInfo;
import com.cysarex.huikuan.data.Province;
import com.cysarex.huikuan.data.source.CommonHttp;

import java.util.ArrayList;
import java.util.List;

public class AddressManager {

    private AddressManager(Context context) {
        appContext = context;
    }

    public static void init(Context context) {
        instance = new AddressManager(context);
    }

    public static AddressManager getInstance() {
        return instance;
    }

    private static AddressManager instance;

    public double mallPerform;

    public String province;
    public String city;
    public String district;

    public int provinceId;
    public int cityId;
    public int districtId;

    /**
     * Static, so both the constructor and App write it; the later write wins.
     */
    public static Context appContext;

    public List<Province> provinces = new ArrayList<>();
    public List<CitiesInfo.DataBean.CitysBean> cities = new ArrayList<>();
    public List<DistrictsInfo.DataBean.DistrictsBean> districts = new ArrayList<>();

    public void loadProvinces() {
        new CommonHttp().getProvinces(new ProvinceCallback(this));
    }

    void loadCities(int provinceId) {
        new CommonHttp().getCitys(provinceId, new CityCallback(this));
    }

    final void loadDistricts(int cityId) {
        new CommonHttp().getDistricts(cityId, new DistrictCallback(this));
    }

    public void setRegion(String provinceStr, String cityStr, String districtStr) {
        Log.d("MallContent", provinceStr + "," + cityStr + "," + districtStr);
        this.province = provinceStr;
        this.city = cityStr;
        this.district = districtStr;
        // Provinces are reloaded on every call so the ids are resolved again for the new names; an
        // id keeps its old value until a match overwrites it.
        this.loadProvinces();
    }
}
