/*
 * Shows the repayment rules screen: it sets up the shared toolbar and posts the stored login
 * ticket to the rules endpoint. It hands the reply to ReturnRuleCallback for parsing as
 * ReturnRuleInfo. The WebView and the htmlHead fragment are fields of this activity that
 * ReturnRuleCallback can reach.
 */
package com.cysarex.huikuan.user;

import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lzy.okhttputils.OkHttpUtils;
import com.cysarex.base.ui.BaseActivity;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ReturnRuleInfo;
import com.cysarex.huikuan.utils.SimpleToolbar;

/**
 * ReturnRuleActivity
 * 回款规则
 */
public class ReturnRuleActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.web_return_rule) WebView mWebView;
    @BindView(R.id.toolbar_simple) LinearLayout mToolbar;
    /**
     * CSS head fragment that limits any img to the container width and keeps its aspect ratio, for
     * use with HTML content shown in the WebView.
     */
    String htmlHead = "<head><style>img{max-width:100%;height:auto!important;}</style></head>";

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_rule;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle("回款规则")
                .setListener(this);

        // Falls back to an empty string when no ticket is stored, so the request is still sent,
        // just without a usable ticket.
        String ticket = (String) PrefsUtils.get(this, "ticket", "");
        // The request is asynchronous; the page stays blank until ReturnRuleCallback receives a
        // reply and handles it.
        OkHttpUtils.post("https://shop.example/APIUc/getRegulation")
                .params("ticket", ticket)
                .execute(new ReturnRuleCallback(this, this, ReturnRuleInfo.class));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }
}
