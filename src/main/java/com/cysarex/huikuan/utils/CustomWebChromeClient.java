/*
 * Opens a page's new-window requests as an in-app popup. onCreateWindow builds a fresh WebView
 * inside windowContainer, shows popupLayout with a slide-up animation, and hands the new view back
 * to the requesting page. The popup's CustomWebViewClient reads titleView from this object, which
 * is why the fields are package-visible.
 */
package com.cysarex.huikuan.utils;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarex.huikuan.R;

public class CustomWebChromeClient extends WebChromeClient {

    Activity activity;
    RelativeLayout popupLayout;
    RelativeLayout windowContainer;
    TextView titleView;

    public CustomWebChromeClient(Activity activity, RelativeLayout popupLayout, RelativeLayout windowContainer, TextView titleView) {
        this.activity = activity;
        this.popupLayout = popupLayout;
        this.windowContainer = windowContainer;
        this.titleView = titleView;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Clearing the container first means a new popup replaces any earlier one rather than
        // stacking on top of it.
        windowContainer.removeAllViews();
        popupLayout.setVisibility(View.VISIBLE);
        WebView popupWebView = new WebView(activity);
        WebSettings settings = popupWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(false);
        popupWebView.setWebViewClient(new CustomWebViewClient(CustomWebChromeClient.this));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWebView.setLayoutParams(lp);
        windowContainer.addView(popupWebView);
        // The transport must receive the new WebView before sendToTarget, because sending the
        // message is what delivers that view to the opener.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popupWebView);
        resultMsg.sendToTarget();
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
        popupLayout.startAnimation(anim);
        // Returning true tells WebView that a window was created; resultMsg has already been sent
        // above.
        return true;
    }
}
