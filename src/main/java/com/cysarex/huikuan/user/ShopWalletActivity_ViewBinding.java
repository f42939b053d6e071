/*
 * Finds the wallet RecyclerView and the toolbar of ShopWalletActivity by id in the source view and
 * stores them in the target. unbind clears both fields and the target, and throws if the bindings
 * were already cleared.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class ShopWalletActivity_ViewBinding<T extends ShopWalletActivity> implements Unbinder {
  protected T target;

  public ShopWalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvWallet = Utils.findRequiredViewAsType(source, R.id.rv_wallet, "field 'mRvWallet'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvWallet = null;
    target.mToolbar = null;

    this.target = null;
  }
}
