/*
 * Renders the home page as a vertical list of server-defined modules, choosing a layout by each
 * module's item type. Binding branches on that type: titles, nested goods grids, a horizontal
 * navigation strip, picture windows, a banner, a text link, a padded notice and a flip-digit
 * performance counter. Types 6, 10, 11 and 12 map to a spacing layout and have no binding code.
 * The performance row reads the figure HomeFragment stores in AddressManager before home data is
 * requested, so it shows the value fetched in the same load.
 */
package com.cysarex.huikuan.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.AddressManager;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.utils.DecimalFormatUtils;
import com.cysarex.huikuan.utils.GridSpacingDecoration;
import com.cysarex.huikuan.utils.HomeNavigator;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.vinayrraj.flipdigit.lib.FlipmeterSpinner;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * 首页多布局适配器
 */

public class HomeMultiAdapter extends BaseMultiItemQuickAdapter<HomeDataInfo.DataBean.ModuleListBean, BaseViewHolder> {
    private boolean refreshing = false;

    public HomeMultiAdapter(List<HomeDataInfo.DataBean.ModuleListBean> data) {
        super(data);
        addItemType(9, R.layout.item_home_banner); // 轮播
        addItemType(8, R.layout.item_home_navigation); // 横向导航
        // Types 3 and 4 share one layout and bind the same way below.
        addItemType(3, R.layout.item_home_goods); // 商品
        addItemType(4, R.layout.item_home_goods);
        addItemType(2, R.layout.item_home_title); // 标题
        addItemType(7, R.layout.item_home_txtnav); // 文字导航
        addItemType(6, R.layout.item_home_space); // 间距
        addItemType(10, R.layout.item_home_space);
        addItemType(11, R.layout.item_home_space);
        addItemType(12, R.layout.item_home_space);
        addItemType(13, R.layout.item_home_window); // 橱窗
        addItemType(16, R.layout.item_home_notice);
        addItemType(20, R.layout.item_home_performance);
    }

    /**
     * Stores the flag and redraws every row, which is how showHomeData's list changes reach the
     * screen.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataInfo.DataBean.ModuleListBean item) {
        switch (item.getItemType()) {
            case 2:
                // direction "center" shows only the centered title; null or empty shows only the
                // left one; any other value hides both.
                helper.setVisible(R.id.tv_item_home_title, TextUtils.equals("center", item.direction));
                helper.setVisible(R.id.tv_item_home_title_left, TextUtils.isEmpty(item.direction));
                helper.setText(R.id.tv_item_home_title, item.title);
                // Both views get the title, so a change of direction needs no other update.
                helper.setText(R.id.tv_item_home_title_left, item.title);
                break;

            case 3:
                RecyclerView rvGoods = helper.getView(R.id.rv_home_item_goods);
                // Setup runs only while the inner list has no adapter, so rebinding the same view
                // does not repeat it; the adapter shows this module's goods on every bind.
                if (rvGoods.getAdapter() == null) {
                    // Two columns, with spacing taken from the transparent_divider_8dp drawable.
                    rvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
                    rvGoods.addItemDecoration(new GridSpacingDecoration(mContext, R.drawable.transparent_divider_8dp));
                }
                rvGoods.setAdapter(new HomeGoodsAdapter(item.goodslist));
                break;

            case 8:
                // 导航
                RecyclerView rv = helper.getView(R.id.rv_home_item_navigation);
                // Unlike the goods grid, the strip gets a new layout manager and adapter on every
                // bind.
                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                NavAdapter nav = new NavAdapter(item.navlist);
                rv.setAdapter(nav);
                break;

            case 4:
                RecyclerView rv1 = helper.getView(R.id.rv_home_item_goods);
                // Same one-time setup check as type 3, since both use the same nested list view.
                if (rv1.getAdapter() == null) {
                    rv1.setLayoutManager(new GridLayoutManager(mContext, 2));
                    rv1.addItemDecoration(new GridSpacingDecoration(mContext, R.drawable.transparent_divider_8dp));
                }
                rv1.setAdapter(new HomeGoodsAdapter(item.goodslist));
                break;

            case 13:
                // 橱窗
                helper.setVisible(R.id.ll_item_home_window_0, item.layout == 0);
                helper.setVisible(R.id.ll_item_home_window_1, item.layout == 1);
                // A null or empty navlist leaves the window images and listeners untouched.
                if (item.navlist == null || item.navlist.size() <= 0) {
                } else {
                    // Images go only into the visible container, but listeners are set on both, so
                    // taps work whichever layout is shown.
                    ImageLoadHelper.load(mContext, item.navlist.get(0).pic)
                            .into((ImageView) helper.getView(item.layout == 0 ? R.id.iv_item_window_0_img1 : R.id.iv_item_window_1_img1));
                    helper.getView(R.id.iv_item_window_0_img1).setOnClickListener(new WindowClickListener(mContext, item.navlist.get(0)));
                    helper.getView(R.id.iv_item_window_1_img1).setOnClickListener(new WindowClickListener(mContext, item.navlist.get(0)));

                    // Up to three entries are used; with two entries, slots 1 and 2 are filled and
                    // slot 3 is left as it was.
                    if (item.navlist.size() > 1) {
                        ImageLoadHelper.load(mContext, item.navlist.get(1).pic)
                                .into((ImageView) helper.getView(item.layout == 0 ? R.id.iv_item_window_0_img2 : R.id.iv_item_window_1_img2));
                        helper.getView(R.id.iv_item_window_0_img2).setOnClickListener(new WindowClickListener(mContext, item.navlist.get(1)));
                        helper.getView(R.id.iv_item_window_1_img2).setOnClickListener(new WindowClickListener(mContext, item.navlist.get(1)));
                    }

                    if (item.navlist.size() > 2) {
                        ImageLoadHelper.load(mContext, item.navlist.get(2).pic)
                                .into((ImageView) helper.getView(item.layout == 0 ? R.id.iv_item_window_0_img3 : R.id.iv_item_window_1_img3));
                        helper.getView(R.id.iv_item_window_0_img3).setOnClickListener(new WindowClickListener(mContext, item.navlist.get(2)));
                        helper.getView(R.id.iv_item_window_1_img3).setOnClickListener(new WindowClickListener(mContext, item.navlist.get(2)));
                    }
                }
                break;

            case 9:
                // 轮播图
                Banner mBanner = helper.getView(R.id.banner_home);
                // The images are the NavlistBean objects themselves; BannerImageLoader casts each
                // back to read its pic, and taps go to BannerClickListener with the same module.
                mBanner.setImageLoader(new BannerImageLoader())
                        .setImages(item.navlist)
                        .setOnBannerClickListener(new BannerClickListener(this, item))
                        .start();

                break;

            case 7:
                // 文字导航
                helper.setText(R.id.tv_home_item_txtnav, item.title);
                break;

            case 16:
                // 公告
                int count = 60 - item.showtitle.length();
                String notice = item.showtitle;
                String space = " ";
                for (int i = 0; i < count; i++) {
                    notice += space;
                }
                helper.setText(R.id.tv_item_home_notice, notice);
                break;

            case 20:
                // The value comes from the shared AddressManager, not from the module, so it
                // reflects the last showPerform call.
                showPerformance(helper.getView(R.id.ll_performance), AddressManager.getInstance().mallPerform);
                break;
        }
    }

    private void showPerformance(LinearLayout performance, double amount) {
        // Old spinners are removed first, so a rebind does not append a second set.
        performance.removeAllViews();
        // The number is formatted with pattern "0" and each character becomes one spinner, e.g.
        // "305" gives three spinners showing 3, 0 and 5.
        String digits = DecimalFormatUtils.getFormat("0").format(amount);
        for (char c : digits.toCharArray()) {
            FlipmeterSpinner myFlipmeterSpinner = new FlipmeterSpinner(mContext);
            performance.addView(myFlipmeterSpinner);
            // Setting 0 without animation first makes each spinner animate from 0 up to its digit.
            myFlipmeterSpinner.setDigit(0, false);
            myFlipmeterSpinner.setDigit(Integer.parseInt("" + c), true);
        }
    }

    /**
     * Lets the banner load pictures through ImageLoadHelper; path must be a NavlistBean, which
     * holds because setImages is given navlist entries.
     */
    public static class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            loadImage(context, path, ((ImageView) imageView));
        }

        public void loadImage(Context context, Object path, ImageView imageView) {
            // CENTER_CROP fills the slide and trims the overflow.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoadHelper.load(context, ((HomeDataInfo.DataBean.ModuleListBean.NavlistBean) path).pic)
                    .into(imageView);
        }
    }

    /**
     * Opens a window entry's destination through HomeNavigator, using the context given at bind
     * time.
     */
    public static class WindowClickListener implements View.OnClickListener {
        private HomeDataInfo.DataBean.ModuleListBean.NavlistBean path;
        private Context context;

        public WindowClickListener(Context context, HomeDataInfo.DataBean.ModuleListBean.NavlistBean path) {
            this.context = context;
            this.path = path;
        }

        @Override
        public void onClick(View view) {
            HomeNavigator.navigate(context, path);
        }
    }
}
