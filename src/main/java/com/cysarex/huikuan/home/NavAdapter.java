/*
 * Fills the horizontal navigation strip: each entry shows its title and picture, opens its
 * destination when tapped, and gets a width that splits the strip among up to five entries.
 */
package com.cysarex.huikuan.home;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.blankj.utilcode.utils.ScreenUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

public class NavAdapter extends BaseQuickAdapter<HomeDataInfo.DataBean.ModuleListBean.NavlistBean, BaseViewHolder> {
    public NavAdapter(List<HomeDataInfo.DataBean.ModuleListBean.NavlistBean> navList) {
        super(R.layout.item_navigation, navList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataInfo.DataBean.ModuleListBean.NavlistBean item) {
        helper.setText(R.id.tv_item_navigation, item.showtitle);

        ImageView imageView = helper.getView(R.id.iv_item_navigation);
        ImageLoadHelper.load(mContext, item.pic)
                .into(imageView);
        // A new listener per bind keeps a recycled cell pointing at the entry it now shows.
        helper.getView(R.id.ll_item_navigation).setOnClickListener(new NavItemClickListener(this, item));

        int count = mData.size();
        int width = (ScreenUtils.getScreenWidth(mContext) - com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(mContext, mContext.getResources().getDimension(R.dimen.dp_10)));
        LinearLayout ll = helper.getView(R.id.ll_item_navigation);
        // With 3 entries each gets width / 3; with 8 each gets width / 5 and the rest scroll; a
        // count of 0 also uses 5, so there is never a division by zero.
        if (count > 5 || count == 0) {
            //水平可滚动的导航默认一页放5个
            ll.getLayoutParams().width = width / 5;
        } else {
            ll.getLayoutParams().width = width / count;
        }
    }
}
