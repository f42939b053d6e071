package com.cysarex.huikuan.category;

import android.widget.ImageView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.SecondCatInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

public class CategoryDetailAdapter extends com.a.a.a.a.b_2<SecondCatInfo.DataBean.CatsBean, com.a.a.a.a.e> {

    public CategoryDetailAdapter(List<SecondCatInfo.DataBean.CatsBean> data) {
        super(R.layout.item_category_detail, data);
    }

    @Override
    protected void a(com.a.a.a.a.e helper, SecondCatInfo.DataBean.CatsBean item) {
        // A cid of -1 takes both image and label from imgUrl and name; otherwise catImg and
        // catname are used.
        ImageLoadHelper.load(b, item.cid == -1 ? item.imgUrl: item.catImg)
                .into(((ImageView) helper.d(R.id.iv_category_detail_pic)));
        helper.a(R.id.tv_category_detail_name,item.cid == -1 ? item.name : item.catname);

        int windowWidth = ScreenUtils.getScreenWidth(b);
        ImageView iv = (ImageView) helper.d(R.id.iv_category_detail_pic);
        // The picture is made square at screen width / 2.5, e.g. 1080 px gives 432 px.
        iv.getLayoutParams().width = (int) (windowWidth / 2.5);
        iv.getLayoutParams().height = (int) (windowWidth / 2.5);
    }
}
