package com.cysarex.huikuan.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CustomWebViewClient extends WebViewClient {

    final CustomWebChromeClient outer;

    CustomWebViewClient(CustomWebChromeClient outer) {
        this.outer = outer;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs for each finished load, so the title follows navigation inside the popup.
        outer.titleView.setText(view.getTitle());
    }
}
