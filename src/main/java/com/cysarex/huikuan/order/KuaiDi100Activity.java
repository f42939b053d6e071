/*
 * Opens the page named in the "url" intent extra inside a WebView. initWebView turns on
 * JavaScript, multiple windows and DOM, database and app-cache storage, keeps geolocation off, and
 * places cache and database files under the app's database path. It then attaches
 * CustomWebChromeClient, given the title text and two layouts, and KuaiDi100WebViewClient. The
 * toolbar back action closes the screen.
 */
package com.cysarex.huikuan.order;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.utils.CustomWebChromeClient;
import com.cysarex.huikuan.utils.SimpleToolbar;

public class KuaiDi100Activity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.mainCloseButton)
    Button mMainCloseButton;
    @BindView(R.id.mainTitleText)
    TextView mMainTitleText;
    @BindView(R.id.mainLinearLayout)
    LinearLayout mMainLinearLayout;
    @BindView(R.id.mainBrowserLayout)
    RelativeLayout mMainBrowserLayout;
    @BindView(R.id.mainAdChildLayout)
    RelativeLayout mMainAdChildLayout;

    private CustomWebChromeClient chromeClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kuaidi100;
    }

    @Override
    public void initViews() {
        String url = getIntent().getStringExtra("url");
        // Settings and clients are applied before loadUrl, so the first page already runs with
        // them.
        initWebView();
        mWebview.loadUrl(url);
    }

    private void initWebView() {
        WebSettings wSet = mWebview.getSettings();
        wSet.setJavaScriptEnabled(true);
        // Automatic window opening together with multiple-window support lets page scripts request
        // new windows, and WebView passes those requests to the chrome client set below.
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setGeolocationEnabled(false);
        wSet.setSupportMultipleWindows(true);
        wSet.setAppCacheEnabled(true);
        wSet.setDatabaseEnabled(true);
        wSet.setDomStorageEnabled(true);
        // Both paths come from getDatabasePath, so the cache and the database sit in the app's
        // private database directory under these names.
        wSet.setAppCachePath(getApplicationContext().getDatabasePath("myAppCache").getAbsolutePath());
        wSet.setDatabasePath(getApplicationContext().getDatabasePath("myDatabase").getAbsolutePath());
        chromeClient = new CustomWebChromeClient(this, mMainAdChildLayout, mMainBrowserLayout, mMainTitleText);
        mWebview.setWebChromeClient(chromeClient);
        mWebview.setWebViewClient(new KuaiDi100WebViewClient(this));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

}
