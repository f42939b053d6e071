/*
 * Shows each loaded popup page's title in the title view held by the CustomWebChromeClient that
 * created this client.
 */
package com.cysarex.huikuan.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CustomWebViewClient extends WebViewClient {

    final CustomWebChromeClient chromeClient;

    CustomWebViewClient(CustomWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        chromeClient.titleView.setText(view.getTitle());
    }
}
