/*
 * Wraps the toolbar inside an app bar. bind finds the back, title and menu views and listens for
 * their clicks, setTitle and setMenuText change text, and onClick forwards taps to the
 * ToolbarListener. bind must come first, because the other setters use the views it finds;
 * setListener returns void, so it ends a chain.
 */
package com.cysarex.app.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarex.app.login.AppResources;

public class ToolbarView implements View.OnClickListener {

    private ImageView backView;
    private TextView titleView;
    private TextView menuView;

    public ToolbarView bind(View view) {
        backView = (ImageView) view.findViewById(AppResources.IdRes.iv_login_toolbar_back);
        titleView = (TextView) view.findViewById(AppResources.IdRes.tv_login_toolbar_title);
        menuView = (TextView) view.findViewById(AppResources.IdRes.tv_login_toolbar_menu);
        backView.setOnClickListener(this);
        menuView.setOnClickListener(this);
        return this;
    }

    public ToolbarView setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Also makes the menu visible, so a screen that never calls this keeps the layout's
     * visibility.
     */
    public ToolbarView setMenuText(CharSequence text) {
        menuView.setText(text);
        menuView.setVisibility(View.VISIBLE);
        return this;
    }

    public void setListener(ToolbarListener toolbarListener) {
        this.toolbarListener = toolbarListener;
    }

    private ToolbarListener toolbarListener;

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdRes.iv_login_toolbar_back) {
            // With no listener set, taps are ignored.
            if (toolbarListener != null) toolbarListener.onBackClicked();
        } else if (v.getId() == AppResources.IdRes.tv_login_toolbar_menu) {
            if (toolbarListener != null) toolbarListener.onMenuClicked();
        }
    }

    /**
     * Implemented by screens hosting the toolbar to handle back and menu taps.
     */
    public interface ToolbarListener {

        void onBackClicked();

        void onMenuClicked();
    }
}
