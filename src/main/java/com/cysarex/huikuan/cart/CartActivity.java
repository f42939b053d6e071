/*
 * Hosts the cart screen as its own activity by placing one CartFragment in its container.
 */
package com.cysarex.huikuan.cart;

import android.content.Intent;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;

public class CartActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public void initViews() {
        // "show" makes the fragment display its back button
        setIntent(new Intent().putExtra("show", true));
        // setIntent above replaces the launching intent, so any extras it carried are gone when
        // the fragment later reads "show". The lookup reuses a fragment already restored into the
        // container rather than adding a second one.
        CartFragment fragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.cart_fr_container);
        if (fragment == null) {
            fragment = new CartFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.cart_fr_container, fragment).commit();
        }
    }
}
