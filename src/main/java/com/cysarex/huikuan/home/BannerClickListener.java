/*
 * Opens the destination of a tapped banner slide; HomeMultiAdapter attaches one per banner module,
 * and the tap goes to HomeNavigator with the adapter's context.
 */
package com.cysarex.huikuan.home;

import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.utils.HomeNavigator;
import com.youth.banner.listener.OnBannerClickListener;

class BannerClickListener implements OnBannerClickListener {
    final HomeMultiAdapter adapter;
    final HomeDataInfo.DataBean.ModuleListBean module;

    BannerClickListener(HomeMultiAdapter adapter, HomeDataInfo.DataBean.ModuleListBean module) {
        this.adapter = adapter;
        this.module = module;
    }

    @Override
    public void OnBannerClick(int position) {
        // Subtracting 1 maps banner position 1 to navlist entry 0, the same list the banner was
        // given as its images.
        HomeDataInfo.DataBean.ModuleListBean.NavlistBean path = module.navlist.get(position - 1);
        HomeNavigator.navigate(adapter.mContext, path);
    }
}
