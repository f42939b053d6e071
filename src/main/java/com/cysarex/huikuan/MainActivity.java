/*
 * Hosts the main tabbed screen: a radio group drives FragmentTabManager, and the third tab is
 * gated behind a login check. On creation it registers for EventBus events, creates the
 * AddressManager instance, restores the selected tab after recreation and sets up a location
 * client. On resume the client starts while no province is known; the listener passes successful
 * fixes to AddressManager.setRegion and posts a LocationResultEvent, which this activity receives
 * on the main thread to show a toast on failure and stop the client. Login state depends only on
 * whether a stored ticket string is non-empty.
 */
package com.cysarex.huikuan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.utils.ToastUtils;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.values.LocationResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity implements
        RadioGroup.OnCheckedChangeListener {

    private RadioGroup tabGroup;
    private RadioButton tab1Button;
    public FragmentTabManager tabManager;

    /**
     * Updated by selectTab after each successful switch.
     */
    public int currentTab = 0;

    private LocationClient locationClient;

    /**
     * Created at field initialization, before onCreate, and registered with the client in
     * initLocation.
     */
    public com.baidu.location.BDLocationListener locationListener = new BaiduLocationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // Must come before onResume, which reads AddressManager.getInstance().province.
        AddressManager.init(this);
        tabManager = new FragmentTabManager(getSupportFragmentManager(), this);
        // Refills the tab cache and the current fragment from the fragments the system restored,
        // with tab 0 as the default when the key is absent.
        if (savedInstanceState != null) {
            tabManager.restoreSelected(savedInstanceState.getInt("save_page_key", 0));
        }

        // initViews checks tab 1, which, when that button was not already checked, goes through
        // onCheckedChanged to show the home tab; tabManager must already exist because that
        // callback uses it.
        initViews();
        initLocation();
        updateLoginState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Location requests end here together with the activity.
        locationClient.stop();
    }

    private void updateLoginState() {
        // A missing or empty ticket means logged out; any non-empty value counts as logged in.
        String ticket = (String) PrefsUtils.get(this, "ticket", "");
        LoginGuard.loggedIn = !TextUtils.isEmpty(ticket);
    }

    private void initLocation() {
        locationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        locationClient.registerLocationListener(locationListener);    //注册监听函数
        configureLocation();
    }

    private void configureLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        int span = 0;
        option.setScanSpan(span);
        // Address output is needed because the listener passes the province, city and district
        // names to AddressManager.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location is requested only while no province name is stored; once setRegion has run,
        // later resumes skip it.
        if (TextUtils.isEmpty(AddressManager.getInstance().province)) {
            locationClient.start();
        }
    }

    private void initViews() {
        tabGroup = (RadioGroup) findViewById(R.id.rg_main);
        tab1Button = (RadioButton) findViewById(R.id.rBtn_main_tab1);
        tabGroup.setOnCheckedChangeListener(this);
        tab1Button.setChecked(true);
    }

    public void selectTab(int index) {
        tabManager.showTab(index);
        currentTab = index;
    }

    /**
     * fragment切换
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rBtn_main_tab1:
                selectTab(0);
                break;
            case R.id.rBtn_main_tab2:
                selectTab(1);
                break;
            case R.id.rBtn_main_tab3:
                // When requireLogin returns false, the cart tab is not shown and the check moves
                // back to tab 1, which fires this listener again and shows the home tab.
                if (LoginGuard.requireLogin(this))
                    selectTab(2);
                else tab1Button.setChecked(true);
                break;
            case R.id.rBtn_main_tab4:
                selectTab(3);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationError(LocationResultEvent event) {
        // The client is stopped after every posted result, success or failure; only a failure
        // shows the toast.
        if (event.failed) {
            ToastUtils.showShortToast(this, "定位失败,请检查设置");
        }
        locationClient.stop();
    }

    public class BaiduLocationListener implements com.baidu.location.BDLocationListener {
        @Override
        public void onReceiveLocation(com.baidu.location.BDLocation location) {
            // The assembled text goes only to the log; it never reaches the user.
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            // 61、161、66 为定位成功，167、63、62 为定位失败
            if (location.getLocType() == 61) {
                // Success branches pass the SDK's province, city and district names to setRegion,
                // which starts AddressManager's id lookup chain; false in the event marks success,
                // so no toast is shown.
                AddressManager.getInstance().setRegion(location.getProvince(), location.getCity(), location.getDistrict());
                EventBus.getDefault().post(new LocationResultEvent(false));
            } else if (location.getLocType() == 161) {
                AddressManager.getInstance().setRegion(location.getProvince(), location.getCity(), location.getDistrict());
                EventBus.getDefault().post(new LocationResultEvent(false));
            } else if (location.getLocType() == 66) {
                AddressManager.getInstance().setRegion(location.getProvince(), location.getCity(), location.getDistrict());
                EventBus.getDefault().post(new LocationResultEvent(false));
            } else if (location.getLocType() == 167) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                EventBus.getDefault().post(new LocationResultEvent(true));
            } else if (location.getLocType() == 63) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
                EventBus.getDefault().post(new LocationResultEvent(true));
            } else if (location.getLocType() == 62) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                EventBus.getDefault().post(new LocationResultEvent(true));
            }
            Log.i("BaiduLocationApiDem", sb.append("\nlocationdescribe : ").append(location.getLocationDescribe()).toString());
        }
    }
}
