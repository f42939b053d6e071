package com.cysarex.huikuan.goods.adapter;

import android.view.View;

import com.cysarex.huikuan.api.GoodsDetailInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Tied to one property row. It sets the tapped sub-value's isSelected flag from the layout's
 * selection and reports the new state.
 */
class TagClickListener implements TagFlowLayout.OnTagClickListener {
    final PropertyListAdapter adapter;
    final GoodsDetailInfo.DataBean.PropertyBean property;

    TagClickListener(PropertyListAdapter adapter, GoodsDetailInfo.DataBean.PropertyBean property) {
        this.adapter = adapter;
        this.property = property;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        String propName = property.ruleName;
        String proVal = property.propertySub.get(position).sizeKey;
        String proValName = property.propertySub.get(position).sizeName;
        // The layout's selection decides, so a second tap on the same tag reports false.
        property.propertySub.get(position).isSelected = ((TagFlowLayout) parent).getSelectedList().contains(position);
        adapter.listener.onPropertySelected(propName, proVal, proValName, property.propertySub.get(position).isSelected, position);
        // Returning true marks the tap as handled.
        return true;
    }

}
