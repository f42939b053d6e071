/*
 * Shows either the store-opening agreement or the store-closing form, chosen by the host intent's
 * "isOpen" extra. In open mode the next button starts disabled, and a check listener and an
 * agreement request are wired to this fragment. In close mode the agreement views are hidden and
 * the saved user icon, name and store name fill the form. Both modes share one next-button
 * listener that is told which mode it serves. submitCloseStore sends the close request through the
 * host's OpenStoreHttp.
 */
package com.cysarex.huikuan.user;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.base.ui.BaseFragment;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.utils.ImageLoadHelper;

public class OpenStoreAggreeFragment extends BaseFragment {

    @BindView(R.id.web_open_rule)
    WebView mWebView;
    @BindView(R.id.tv_open_store_next)
    TextView mTvOpenStoreNext;//下一步
    @BindView(R.id.cb_open_store_agree)
    CheckBox mCbOpenStoreAgree;

    //关店
    @BindView(R.id.ll_close_store)
    LinearLayout mLlCloseStore;

    @BindView(R.id.iv_save_store_user_icon)
    ImageView mIvSaveStoreUserIcon;
    @BindView(R.id.tv_save_store_nickname)
    TextView mTvSaveStoreNickname;
    @BindView(R.id.edt_save_store_name)
    TextView mEdtSaveStoreName;
    @BindView(R.id.edt_save_store_account)
    EditText mEdtSaveStoreAccount;
    @BindView(R.id.edt_save_store_pwd)
    EditText mEdtSaveStorePwd;
    @BindView(R.id.edt_save_store_reason)
    EditText mEdtSaveStoreReason;

    private String ticket;
    /**
     * A head snippet that caps embedded images at the view width and keeps their aspect ratio.
     */
    String htmlStyle = "<head><style>img{max-width:100%;height:auto!important;}</style></head>";
    private String mid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_store_agree;
    }

    @Override
    public void initViews() {

        // Defaults to open mode, matching the host's title choice.
        boolean isOpen = activity.getIntent().getBooleanExtra("isOpen", true);
        ticket = (String) PrefsUtils.get(activity, "ticket", "");
        mid = (String) PrefsUtils.get(activity, "mid", "");

        mTvOpenStoreNext.setText(isOpen ? "下一步" : "确定");
        if (isOpen) {//开店
            mTvOpenStoreNext.setEnabled(false);

            // The check listener and the agreement request both receive this fragment. The request
            // goes through the host's openStoreHttp, so the host must be an OpenStoreActivity with
            // that field already set.
            mCbOpenStoreAgree.setOnCheckedChangeListener(new OpenStoreAgreeCheckListener(this));

            ((OpenStoreActivity) activity).openStoreHttp
                    .getOpenStoreAgree(activity, ticket, new OpenStoreAgreeCallback(this));
        } else {//关店
            mCbOpenStoreAgree.setVisibility(View.GONE);
            mWebView.setVisibility(View.GONE);
            mLlCloseStore.setVisibility(View.VISIBLE);
            // Missing values fall back to a single space rather than an empty string.
            String userIcon = (String) PrefsUtils.get(activity, "userIcon", " ");
            String userName = (String) PrefsUtils.get(activity, "userName", " ");
            String storeName = (String) PrefsUtils.get(activity, "storeName", " ");
            ImageLoadHelper.load(activity,
                    userIcon)
                    .into(mIvSaveStoreUserIcon);
            mTvSaveStoreNickname.setText(userName);
            mEdtSaveStoreName.setText(storeName);
        }
        mTvOpenStoreNext.setOnClickListener(new OpenStoreAgreeNextClickListener(this, isOpen));
    }

    final void submitCloseStore() {
        String account = mEdtSaveStoreAccount.getText().toString().trim();
        String pwd = mEdtSaveStorePwd.getText().toString().trim();
        String reason = mEdtSaveStoreReason.getText().toString().trim();
        // All three fields must be non-empty after trimming, so input of only spaces counts as
        // missing and shows the toast.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(reason)) {
            ((OpenStoreActivity) activity).openStoreHttp
                    .closeStore(activity, ticket, mid, account, pwd, reason, new OpenStoreSubmitCallback(this));
        } else {
            showToast("请完善申请信息");
        }
    }

}
