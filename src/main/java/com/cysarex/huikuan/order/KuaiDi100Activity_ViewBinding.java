/*
 * Looks up the web view, close button, title text and three layouts of KuaiDi100Activity by id.
 * Binding fails if any of them is absent or of another type. unbind sets all six fields to null so
 * the activity stops holding the views.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class KuaiDi100Activity_ViewBinding<T extends KuaiDi100Activity> implements Unbinder {
  protected T target;

  public KuaiDi100Activity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is the text used in the error raised when that view is missing or has
    // another type.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mMainCloseButton = Utils.findRequiredViewAsType(source, R.id.mainCloseButton, "field 'mMainCloseButton'", Button.class);
    target.mMainTitleText = Utils.findRequiredViewAsType(source, R.id.mainTitleText, "field 'mMainTitleText'", TextView.class);
    target.mMainLinearLayout = Utils.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mMainLinearLayout'", LinearLayout.class);
    target.mMainBrowserLayout = Utils.findRequiredViewAsType(source, R.id.mainBrowserLayout, "field 'mMainBrowserLayout'", RelativeLayout.class);
    target.mMainAdChildLayout = Utils.findRequiredViewAsType(source, R.id.mainAdChildLayout, "field 'mMainAdChildLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;
    target.mMainCloseButton = null;
    target.mMainTitleText = null;
    target.mMainLinearLayout = null;
    target.mMainBrowserLayout = null;
    target.mMainAdChildLayout = null;

    this.target = null;
  }
}
