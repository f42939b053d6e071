/*
 * Shows the goods-review screen. It reads the order, order-detail and shop keys from the launching
 * intent, hosts a ZoneAddFragment that supplies the review text and three ratings, and sends the
 * review through EvaluatePresenter. The presenter reports each uploaded picture, and its URL goes
 * into uploadedUrls. Once that count matches picPaths, the fragment's values are read and
 * submitEvaluation is called. Success posts an OrderEvaluatedEvent on the default EventBus and
 * closes the screen.
 */
package com.cysarex.huikuan.goods;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.app.zone.publish.ZoneAddFragment;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.goods.contract.EvaluateContract;
import com.cysarex.huikuan.goods.presenter.EvaluatePresenter;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.OrderEvaluatedEvent;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity<EvaluatePresenter>
        implements EvaluateContract.EvaluateView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    @BindView(R.id.tv_evaluate_goods)
    TextView mTvEvaluateGoods;

    ZoneAddFragment contentFragment;
    List<String> picPaths;
    String orderKey = "";
    String orderDetailKey = "";
    String shopKey = "";
    /**
     * Filled in the order the presenter reports finished uploads, and passed whole to
     * submitEvaluation.
     */
    List<String> uploadedUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle("商品评价")
                .setListener(this);

        //  订单号
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so these keys can end up null instead
        // of the empty defaults above.
        orderKey = intent.getStringExtra("orderKey");
        orderDetailKey = intent.getStringExtra("orderDetailKey");
        shopKey = intent.getStringExtra("shopKey");

        // After the activity is recreated, the fragment manager restores the fragment it already
        // holds. It is looked up first and a new one is added only when absent, so the container
        // keeps a single content fragment.
        contentFragment = (ZoneAddFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_contain);
        if (contentFragment == null) {
            contentFragment = new ZoneAddFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_contain, contentFragment)
                    .commit();
        }

        //  提交评价
        mTvEvaluateGoods.setOnClickListener(new EvaluateSubmitListener(this));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onEvaluateSuccess() {
        // Posted before finish, so anything registered on the default bus learns that this order
        // was reviewed while the screen closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new OrderEvaluatedEvent());
        finish();
    }

    @Override
    public void showError(String msg) {
        Log.d("UploadPic", "error");
        hideLoading();
        showToast(msg);
    }

    @Override
    public void showPicUploaded(String filePath) {
        Log.d("UploadPic", filePath);
        uploadedUrls.add(filePath);
        // Submission waits until every expected picture has reported. For example, with three
        // paths the third call triggers it, and the first two calls only add their URL.
        if (uploadedUrls.size() == picPaths.size()) {
            hideLoading();
            int goodsRating = contentFragment.getGoodsRating();
            int logisticsRating = contentFragment.getLogisticsRating();
            int serviceRating = contentFragment.getServiceRating();
            String content = contentFragment.getContent();
            presenter.submitEvaluation(orderKey, orderDetailKey, shopKey,
                    content, goodsRating, logisticsRating, serviceRating, uploadedUrls);
        }
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public String getUserId() {
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }
}
