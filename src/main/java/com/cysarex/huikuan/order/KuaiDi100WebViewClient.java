package com.cysarex.huikuan.order;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Logs each URL under the "KuaiDi100" tag. The activity is held but not used here.
 */
class KuaiDi100WebViewClient extends WebViewClient {
    final KuaiDi100Activity activity;

    KuaiDi100WebViewClient(KuaiDi100Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.v("KuaiDi100", "URL: " + url);
        // The URL is loaded here, and true tells the WebView not to load it a second time.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        // Errors are only logged, and the page is left as it is.
        Log.v("KuaiDi100", "Error: " + failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.v("KuaiDi100", "Finished: " + url);
    }
}
