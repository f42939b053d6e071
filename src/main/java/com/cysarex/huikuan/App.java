/*
 * Sets up the app's third-party SDKs when the application process starts: the HTTP helper, the
 * QR-code library's display settings, JPush messaging, and the Qiyu customer-service SDK with
 * default notification and power-saving options. In the main process only, it also stores the
 * application context for AddressManager.
 */
package com.cysarex.huikuan;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okhttputils.OkHttpUtils;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.cysarex.huikuan.utils.ProcessUtils;
import com.cysarex.huikuan.utils.QiyuImageLoader;

public class App extends Application {

    @Override public void onCreate() {
        super.onCreate();
        OkHttpUtils.init(this);
        com.uuzuche.lib_zxing.activity.ZXingLibrary.initDisplayOpinion(this);
        a.a.a.a_2.a(this);
        JPushInterface.setDebugMode(false); 	// 关闭 JPush 调试日志
        JPushInterface.init(this);            	// 初始化 JPush

        // 第一个参数是context，第二个参数是app key，第三个是自定义的Options，第四个是图片加载器
        if (!Unicorn.init(this, "YOUR_QIYU_APP_KEY",
                createOptions(), new QiyuImageLoader())) {
            // A failed Qiyu init is only logged, and startup goes on.
            Log.d("APP","init qiyu sdk error!");
        }
        // Application.onCreate runs in every process of the app, so this check limits the
        // assignment to the main process.
        if (ProcessUtils.isMainProcess(this)) {
            AddressManager.appContext = this.getApplicationContext();
        }
    }

    private YSFOptions createOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.savePowerConfig = new SavePowerConfig();
        return options;
    }
}
