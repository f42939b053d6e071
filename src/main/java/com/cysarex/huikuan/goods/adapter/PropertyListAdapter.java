/*
 * Shows one row per goods property, each with its name and a flow layout of tag chips for the
 * property's sub-values. setSizeMap stores which tag index to preselect for each property name,
 * then redraws all rows. convert builds a fresh tag adapter and click listener for its row and
 * then applies that preselection. Taps go through TagClickListener, which updates the sub-value
 * and calls the OnSizeSelectListener given to the constructor.
 */
package com.cysarex.huikuan.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsDetailInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Map;

public class PropertyListAdapter extends BaseQuickAdapter<GoodsDetailInfo.DataBean.PropertyBean, BaseViewHolder> {
    /**
     * Maps a property's ruleName to the tag position to preselect. It must be set through
     * setSizeMap before rows are bound, because convert reads it directly.
     */
    private Map<String, Integer> sizeMap;
    OnSizeSelectListener listener;

    public PropertyListAdapter(List<GoodsDetailInfo.DataBean.PropertyBean> data, OnSizeSelectListener listener) {
        super(R.layout.item_standard, data);
        this.listener = listener;
    }

    public void setSizeMap(Map<String, Integer> sizeMap) {
        this.sizeMap = sizeMap;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailInfo.DataBean.PropertyBean item) {
        helper.setText(R.id.tv_standard_item_property, item.ruleName);
        TagFlowLayout flowLayout = helper.getView(R.id.flow_standard_item);
        SizeTagAdapter tagAdapter = new SizeTagAdapter(mContext, item.propertySub);
        flowLayout.setOnTagClickListener(new TagClickListener(this, item));
        flowLayout.setAdapter(tagAdapter);
        if (sizeMap.containsKey(item.ruleName)) {
            // For example, an entry mapping a row's ruleName to 2 marks that row's third tag as
            // selected.
            tagAdapter.setSelectedList(sizeMap.get(item.ruleName));
        }
    }

    public static class SizeTagAdapter extends TagAdapter<GoodsDetailInfo.DataBean.PropertyBean.PropertySubBean> {
        private LayoutInflater inflater;

        public SizeTagAdapter(Context context, List<GoodsDetailInfo.DataBean.PropertyBean.PropertySubBean> datas) {
            super(datas);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(FlowLayout parent, int position, GoodsDetailInfo.DataBean.PropertyBean.PropertySubBean bean) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flow, parent, false);
            tv.setText(bean.sizeName);
            return tv;
        }


    }

    public interface OnSizeSelectListener {
        void onPropertySelected(String propName, String proValue, String proValName, boolean selected, int position);
    }
}
