/*
 * Sets DetailWebFragment's mWebView from an inflated layout and clears it on unbind.
 */
package com.cysarex.huikuan.goods;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class DetailWebFragment_ViewBinding<T extends DetailWebFragment> implements Unbinder {
  protected T target;

  public DetailWebFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_goods_detail, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
