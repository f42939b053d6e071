/*
 * Shows one of four tab fragments in the main container, creating each one the first time it is
 * selected and afterwards only hiding and showing it. Fragments are cached in a SparseArray by
 * index and added with fixed tags, so after the activity is recreated, restoreSelected can find
 * them again by tag. showTab hides the current fragment, then shows or creates the requested one
 * in a single transaction, and makes it current.
 */
package com.cysarex.huikuan;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.SparseArray;

import com.cysarex.huikuan.cart.CartFragment;
import com.cysarex.huikuan.category.CategoryFragment;
import com.cysarex.huikuan.home.HomeFragment;
import com.cysarex.huikuan.user.UserFragment;

public class FragmentTabManager {
    private Context context;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    /**
     * Cache from tab index to fragment; a missing or null entry means showTab must create that
     * tab.
     */
    private SparseArray<Fragment> fragments;
    private final String tag = FragmentTabManager.class.getSimpleName();

    /**
     * These tags link each index to its fragment across recreation, so restoreSelected and showTab
     * must use the same index-to-tag mapping.
     */
    private final String tab1Tag = "main_tab_1";
    private final String tab2Tag = "main_tab_2";
    private final String tab3Tag = "main_tab_3";
    private final String tab4Tag = "main_tab_4";

    public FragmentTabManager(FragmentManager fragmentManager, Context context) {
        this.fragments = new SparseArray<>();
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * Refills the cache from the fragments the FragmentManager restored by tag; tabs never opened
     * come back null, so showTab will create them. index chooses which restored fragment counts as
     * current, e.g. 2 makes the cart fragment the one hidden on the next showTab.
     */
    public void restoreSelected(int index) {
        fragments.put(0, fragmentManager.findFragmentByTag(tab1Tag));
        fragments.put(1, fragmentManager.findFragmentByTag(tab2Tag));
        fragments.put(2, fragmentManager.findFragmentByTag(tab3Tag));
        fragments.put(3, fragmentManager.findFragmentByTag(tab4Tag));
        currentFragment = fragments.get(index);
    }

    public void showTab(int index) {
        if (this.fragmentManager == null) {
            Log.e(this.tag, "FragmentManager can not be null");
        } else {
            FragmentTransaction tr = this.fragmentManager.beginTransaction();
            // Hiding keeps the previous tab's fragment and view alive, so switching back needs no
            // new fragment; on the first call current is null and nothing is hidden.
            if (this.currentFragment != null) {
                tr.hide(this.currentFragment);
            }

            Fragment tab = this.fragments.get(index);
            if (tab == null) {
                // Each index always maps to the same fragment class and tag, matching the tags
                // restoreSelected looks up.
                switch (index) {
                    case 0:
                        tab = new HomeFragment();
                        tr.add(R.id.fl_main_container, tab, tab1Tag).show(tab);
                        break;
                    case 1:
                        tab = new CategoryFragment();
                        tr.add(R.id.fl_main_container, tab, tab2Tag).show(tab);
                        break;
                    case 2:
                        tab = new CartFragment();
                        tr.add(R.id.fl_main_container, tab, tab3Tag).show(tab);
                        break;
                    case 3:
                        tab = new UserFragment();
                        tr.add(R.id.fl_main_container, tab, tab4Tag).show(tab);
                        break;
                }
                this.fragments.put(index, tab);
            } else {
                tr.show(tab);
            }

            // commit schedules the transaction instead of running it at once, while
            // currentFragment is updated right away so the next call hides this tab; selecting the
            // current tab again hides and reshows it in one transaction.
            tr.commit();
            this.currentFragment = tab;
        }
    }
}
