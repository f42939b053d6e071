/*
 * Renders the loaded rule HTML in the activity's WebView, with the activity's htmlHead placed in
 * front of it. Errors go to the LoadingCallback base first and are then shown as a toast.
 */
package com.cysarex.huikuan.user;

import android.content.Context;

import com.cysarex.base.net.LoadingCallback;
import com.cysarex.huikuan.api.ReturnRuleInfo;

import okhttp3.Call;
import okhttp3.Response;

class ReturnRuleCallback extends LoadingCallback {

  final ReturnRuleActivity activity;

  ReturnRuleCallback(ReturnRuleActivity activity, Context context, Class clazz) {
    // The class argument goes to the base class; onSuccess casts the response to ReturnRuleInfo,
    // so any other type would fail that cast.
    super(context, clazz);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object response, Call call, Response response2) {
    renderRegulation((ReturnRuleInfo) response, call, response2);
  }

  public void renderRegulation(final ReturnRuleInfo response, Call call, Response response2) {
    activity.mWebView.loadDataWithBaseURL(null, activity.htmlHead + response.data.regulation, "text/html", "UTF-8", null);
  }

  @Override
  public void onError(Call call, Response response, Exception e) {
    super.onError(call, response, e);
    activity.showToast(e.getMessage());
  }
}
