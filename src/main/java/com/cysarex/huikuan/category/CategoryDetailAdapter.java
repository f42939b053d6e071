/*
 * Grid adapter for subcategory cells, each showing an image and a name, with the image sized from
 * the screen width.
 */
package com.cysarex.huikuan.category;

import android.widget.ImageView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.SecondCatInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

public class CategoryDetailAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SecondCatInfo.DataBean.CatsBean, com.chad.library.adapter.base.BaseViewHolder> {

    public CategoryDetailAdapter(List<SecondCatInfo.DataBean.CatsBean> data) {
        super(R.layout.item_category_detail, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SecondCatInfo.DataBean.CatsBean item) {
        // An item with cid -1 takes its image from imgUrl and its name from name, and any other
        // item uses catImg and catname.
        ImageLoadHelper.load(mContext, item.cid == -1 ? item.imgUrl: item.catImg)
                .into(((ImageView) helper.getView(R.id.iv_category_detail_pic)));
        helper.setText(R.id.tv_category_detail_name,item.cid == -1 ? item.name : item.catname);

        int windowWidth = ScreenUtils.getScreenWidth(mContext);
        ImageView iv = helper.getView(R.id.iv_category_detail_pic);
        // Each image is a square with sides of screen width / 2.5, so a 1080 px wide screen gives
        // 432 by 432.
        iv.getLayoutParams().width = (int) (windowWidth / 2.5);
        iv.getLayoutParams().height = (int) (windowWidth / 2.5);
    }
}
