/*
 * Complaint or suggestion form built on the MVP base activity with ComplaintSubmitPresenter.
 * initViews reads the type extra and sets the toolbar title from it. Tapping submit asks the
 * presenter to submit with that type. The view contract methods expose the four text fields and
 * the stored ticket, each read when called. onSuccess closes the screen, while showError only
 * shows a toast.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.user.presenter.ComplaintSubmitPresenter;
import com.cysarex.huikuan.user.view.ComplaintFormContract;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

public class SuggestActivity extends BaseActivity<ComplaintSubmitPresenter>
        implements View.OnClickListener, ComplaintFormContract.ComplaintFormView,
        SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.edt_suggest_name)
    EditText mEdtName;
    @BindView(R.id.edt_suggest_tel)
    EditText mEdtTel;
    @BindView(R.id.edt_suggest_title)
    EditText mEdtTitle;
    @BindView(R.id.edt_suggest_content)
    EditText mEdtContent;
    @BindView(R.id.tv_suggest_submit)
    TextView mTvSubmit;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;

    // 1: complaint, otherwise suggestion
    private int mType = 1;

    @Override
    public void onSuccess() {
        finish();
    }

    /**
     * A failed submit keeps the form open and shows the message.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public String getUserId() {
        // Returns the stored ticket, read again on each call. The cast assumes a String is stored.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public String getName() {
        // The text is returned as typed; nothing here trims it or checks for an empty field.
        return mEdtName.getText().toString();
    }

    @Override
    public String getTel() {
        return mEdtTel.getText().toString();
    }

    @Override
    public String getSuggestTitle() {
        return mEdtTitle.getText().toString();
    }

    @Override
    public String getContent() {
        return mEdtContent.getText().toString();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }


    @Override
    public void initViews() {
        mType = getIntent().getIntExtra("type", 1);
        // The same mType is later passed to submitComplaint, so the title always matches what gets
        // submitted.
        new SimpleToolbar().bind(mToolbar)
                .setTitle(mType == 1 ? "提交投诉" : "提交建议")
                .setListener(this);

        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public ContextHolder getContextHolder() {
        // The activity itself acts as the context holder that the MVP base asks for.
        return this;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_suggest_submit:
                // Only the type is passed here. The form values are available through the getters
                // above.
                presenter.submitComplaint(mType);
                break;
        }
    }
}
