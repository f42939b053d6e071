package com.cysarex.huikuan.home;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.blankj.utilcode.utils.ScreenUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

public class NavAdapter extends b_2<HomeDataInfo.DataBean.ModuleListBean.NavlistBean, e> {
    public NavAdapter(List<HomeDataInfo.DataBean.ModuleListBean.NavlistBean> navList) {
        super(R.layout.item_navigation, navList);
    }

    @Override
    protected void a(e helper, HomeDataInfo.DataBean.ModuleListBean.NavlistBean item) {
        helper.a(R.id.tv_item_navigation, item.showtitle);

        ImageView imageView = helper.d(R.id.iv_item_navigation);
        ImageLoadHelper.load(b, item.pic)
                .into(imageView);
        helper.d(R.id.ll_item_navigation).setOnClickListener(new NavItemClickListener(this, item));

        // With 1 to 5 items the width is shared evenly, e.g. 3 items get a third each. With 0 or
        // more than 5 items each takes a fifth, which also avoids dividing by zero.
        int count = e.size();
        int width = (ScreenUtils.getScreenWidth(b) - com.lcodecore.tkrefreshlayout.b.a_2.a(b, b.getResources().getDimension(R.dimen.dp_10)));
        LinearLayout ll = helper.d(R.id.ll_item_navigation);
        if (count > 5 || count == 0) {
            //水平可滚动的导航默认一页放5个
            ll.getLayoutParams().width = width / 5;
        } else {
            ll.getLayoutParams().width = width / count;
        }
    }
}
