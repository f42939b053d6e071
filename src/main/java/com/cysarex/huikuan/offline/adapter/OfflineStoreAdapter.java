/*
 * Shows offline stores as list rows from the item_offline layout. Each bind loads the store
 * picture into the row image and fills in the name, the full address and the formatted per-person
 * price. It also attaches a click listener that opens the detail screen for that row's store.
 */
package com.cysarex.huikuan.offline.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OfflineListInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class OfflineStoreAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<OfflineListInfo.DataBean.OfflineStoreBean, BaseViewHolder> {
    public OfflineStoreAdapter(List<OfflineListInfo.DataBean.OfflineStoreBean> list) {
        super(R.layout.item_offline, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, OfflineListInfo.DataBean.OfflineStoreBean bean) {
        ImageLoadHelper.load(mContext, bean.img1).into((ImageView) holder.getView(R.id.iv_item_offline_pic));
        holder.setText(R.id.tv_item_offline_name, bean.storeName)
                .setText(R.id.tv_item_offline_address, bean.allAddr)
                .setText(R.id.tv_item_offline_price, PriceFormatUtils.formatPrice(bean.perConsume) + "/人");
        // A new listener is set on every bind, so a recycled row opens the store it now shows, not
        // the one it showed before.
        holder.getView(R.id.rl_item_offline).setOnClickListener(new OfflineStoreClickListener(this, bean));
    }
}
