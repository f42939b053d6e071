/*
 * Shows one product's detail. The "shopKey" intent extra goes to DetailPresenter.loadDetail, and
 * showDetail stores the result, fills a vertical pager with a top and a bottom detail fragment,
 * and builds a StandardDialog for choosing a specification. A StandardSelectedEvent sets skuId and
 * quantity, which add-to-cart and buy-now need before they call presenter.addToCart; without a
 * usable skuId those buttons open the dialog instead. showCartResult then opens the cart or shows
 * a toast. The service, cart and purchase actions pass through LoginGuard.requireLogin first.
 */
package com.cysarex.huikuan.goods;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsDetailInfo;
import com.cysarex.huikuan.cart.CartActivity;
import com.cysarex.huikuan.goods.adapter.FragmentListPagerAdapter;
import com.cysarex.huikuan.goods.contract.DetailContract;
import com.cysarex.huikuan.goods.presenter.DetailPresenter;
import com.cysarex.huikuan.values.StandardSelectedEvent;
import com.cysarex.huikuan.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailActivity extends BaseActivity<DetailPresenter>
        implements View.OnClickListener, DetailContract.DetailView {

    @BindDimen(R.dimen.dp_48)
    float dp48;
    @BindView(R.id.fl_goods_detail_toolbar)
    FrameLayout mToolbar;
    @BindView(R.id.iv_goods_detail_back_white)
    ImageView mBackWhite;
    @BindView(R.id.iv_goods_detail_back)
    ImageView mBack;
    @BindView(R.id.vt_viewpager)
    VerticalViewPager mVtViewpager;
    @BindView(R.id.tl_goods_detail_toolbar)
    TabLayout mTabLayout;
    @BindView(R.id.tv_goods_detail_service)
    TextView mTvService;
    @BindView(R.id.tv_goods_detail_cart)
    TextView mTvCart;
    @BindView(R.id.tv_goods_detail_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_goods_detail_buy_now)
    TextView mTvBuyNow;
    @BindView(R.id.view_goods_toolbar_line)
    View mDivide;

    private FragmentListPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created anew on each showDetail call, and null before the first one.
     */
    public StandardDialog standardDialog;

    public GoodsDetailInfo.DataBean goodsInfo;
    /**
     * Set only by StandardSelectedEvent. A value counts as chosen only when it contains ";", as
     * checked in onClick.
     */
    public String skuId;
    /**
     * Sent as a string, and stays "1" until a selection event supplies another quantity.
     */
    public String quantity = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initViews() {
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mVtViewpager.setAdapter(pagerAdapter);
        mVtViewpager.setOnPageChangeListener(new GoodsDetailPageListener(this));

        mBackWhite.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mTvService.setOnClickListener(this);
        mTvCart.setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        mTvBuyNow.setOnClickListener(this);

        String goodsKey = getIntent().getStringExtra("shopKey");
        Log.d("googsKey", goodsKey);
        presenter.loadDetail(goodsKey);
    }

    final void showTabs() {
        mTabLayout.setVisibility(View.VISIBLE);
        // Slides the tab bar from one toolbar height (dp48 pixels) above its place down to its
        // resting position over 200 ms, by animating translationY from -dp48 to 0.
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(mTabLayout, "translationY", new float[]{-dp48, 0.0F}).setDuration(200L).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goods_detail_back_white:
            case R.id.iv_goods_detail_back:
                finish();
                break;
            case R.id.tv_goods_detail_service:
                if (!Unicorn.isServiceAvailable()) {
                    showToast("客服系统加载失败");
                } else {
                    if (LoginGuard.requireLogin(this)) {
                        // Falls back to the default member name when no "userName" is stored;
                        // before the detail has loaded the source names no product.
                        Unicorn.openServiceActivity(this, "回款客服",
                                new ConsultSource("商品详情",
                                        goodsInfo == null ? null : goodsInfo.productName,
                                        (String) PrefsUtils.get(this, "userName", "商城会员")));
                    }
                }

                break;
            case R.id.tv_goods_detail_cart:
                if (LoginGuard.requireLogin(this)) {
                    startActivity(new Intent(this, CartActivity.class));
                }
                break;
            case R.id.tv_goods_detail_add_cart:
                // A skuId with no ";" is treated as no specification chosen, so the dialog opens
                // instead of the presenter being called. Examples are null, an empty string or a
                // single id.
                if (TextUtils.isEmpty(skuId) || !skuId.contains(";")) {
                    showStandardDialog();
                } else if (LoginGuard.requireLogin(this)) {
                    presenter.addToCart(goodsInfo.shopKey, quantity, skuId, false);
                }
                break;
            case R.id.tv_goods_detail_buy_now:
                if (TextUtils.isEmpty(skuId) || !skuId.contains(";")) {
                    showStandardDialog();
                } else if (LoginGuard.requireLogin(this)) {
                    // Both buttons use the same presenter call; true marks it as buy-now.
                    presenter.addToCart(goodsInfo.shopKey, quantity, skuId, true);
                }
                break;
        }
    }

    private void showStandardDialog() {
        // Before the detail has loaded there is no dialog, so a tap on add-to-cart or buy-now
        // without a specification does nothing.
        if (standardDialog != null) {
            standardDialog.show();
            // The dialog gets goodsInfo on every open, so it always shows the latest loaded
            // detail.
            standardDialog.setGoodsDetail(goodsInfo);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * POSTING delivers the event on the thread that posted it, so skuId and quantity change as
     * part of the post itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onStandarSeleted(StandardSelectedEvent event) {
        skuId = event.skuId;
        quantity = event.quantity;
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void showDetail(GoodsDetailInfo.DataBean data) {
        goodsInfo = data;
        // The fragments are created only on the first load. A later showDetail keeps them and just
        // refreshes the top fragment and the dialog.
        if (fragments.size() == 0) {
            fragments.add(new DetailTopFragment());
            fragments.add(new DetailBottomFragment());
            pagerAdapter.notifyDataSetChanged();
        }

        // Each load replaces any earlier dialog with a new one bound to the same presenter.
        standardDialog = new StandardDialog(context, presenter);
        ((DetailTopFragment) fragments.get(0)).showDetail(data);
    }

    @Override
    public void showCartResult(boolean isBuy) {
        // With isBuy true, CartActivity is opened right after the add instead of a toast.
        if (isBuy) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            // Reached when isBuy is false.
            showToast("加入购物车成功");
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public String getTicket() {
        // Returns the stored "ticket" preference, or an empty string when none is stored.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }
}
