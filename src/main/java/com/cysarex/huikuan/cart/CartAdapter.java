/*
 * Binds cart product rows to list items and keeps the cart's bottom bar in step with which rows
 * are selected. Row listeners write into each ProductsBean and call back into this adapter: check
 * changes set isSelected and rerun refreshSummary, and plus and minus clicks go through
 * modifyCartNum to the server. Picture or name clicks open goods detail. refreshSummary derives
 * the total, the count and the select-all state from mData and pushes them through
 * CartAdapterCallback, which CartFragment implements. Each server call reads the login ticket from
 * preferences at the time of the call.
 */
package com.cysarex.huikuan.cart;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.CartListInfo;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

class CartAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CartListInfo.DataBean.ProductsBean, com.chad.library.adapter.base.BaseViewHolder> {

    private OrderHttp orderHttp = new OrderHttp();
    private CartAdapterCallback callback;

    CartAdapter(List<CartListInfo.DataBean.ProductsBean> products) {
        super(R.layout.item_cart_list, products);
    }

    void setCallback(CartAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final CartListInfo.DataBean.ProductsBean item) {
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not fire the previous row's listener and flip another item's isSelected.
        helper.setOnCheckedChangeListener(R.id.cb_cart_list_item, (CompoundButton.OnCheckedChangeListener) null);
        helper.setChecked(R.id.cb_cart_list_item, item.isSelected);
        helper.setOnCheckedChangeListener(R.id.cb_cart_list_item, new CartCheckListener(this, item));
        // Concatenating with "" passes a string. Passing the int itself would pick the setText
        // overload that takes a string resource id.
        helper.setText(R.id.tv_cart_list_item_edt_num, "" + item.num)
                .setText(R.id.tv_cart_list_item_money, PriceFormatUtils.formatPrice(item.salePrice));

        helper.getView(R.id.tv_cart_list_item_edt_add).setOnClickListener(new CartAddClickListener(this, item, helper));
        helper.getView(R.id.tv_cart_list_item_edt_dec).setOnClickListener(new CartDecClickListener(this, item, helper));
        helper.getView(R.id.iv_cart_list_item_pic).setOnClickListener(new CartPicClickListener(this, item));
        helper.getView(R.id.tv_cart_list_item_name).setOnClickListener(new CartNameClickListener(this, item));

        ImageLoadHelper.load(mContext, item.picUrl).into((ImageView) helper.getView(R.id.iv_cart_list_item_pic));
        helper.setText(R.id.tv_cart_list_item_name, item.productName)
                .setText(R.id.tv_cart_list_item_size, item.shopSize);
    }

    /**
     * Sends the requested count to the server as a string, for example "3" after adding to 2. The
     * item's num is not changed here. CartNumUpdateCallback is handed the item, the add flag and
     * the holder with the request.
     */
    final void modifyCartNum(com.chad.library.adapter.base.BaseViewHolder helper, CartListInfo.DataBean.ProductsBean item, String num, boolean add) {
        String ticket = (String) PrefsUtils.get(mContext, "ticket", "");
        orderHttp.modifyCartNUm(mContext, ticket, item.curKey, num,
                new CartNumUpdateCallback(this, item, add, helper));
    }

    /**
     * Sets every row's isSelected, redraws all rows and recomputes the summary. The fragment calls
     * it from its select-all checkbox.
     */
    public void selectAll(boolean select) {
        for (CartListInfo.DataBean.ProductsBean products : mData) {
            products.isSelected = select;
        }
        notifyDataSetChanged();
        refreshSummary();
    }

    /**
     * Builds a comma-terminated key list, for example keys a and b give "a,b,". It also collects
     * the selected beans into originList, which DeleteCartCallback receives with the request.
     * refreshSummary disables the delete button while the selected count is 0.
     */
    public void deleteSelected() {
        String idstr = "";
        String ticket = (String) PrefsUtils.get(mContext, "ticket", "");
        List<CartListInfo.DataBean.ProductsBean> originList = new ArrayList<>();
        for (CartListInfo.DataBean.ProductsBean item : mData) {
            if (item.isSelected) {
                idstr += item.curKey + ",";
                originList.add(item);
            }
        }
        orderHttp.deleteMyCart(mContext, ticket, idstr, new DeleteCartCallback(this, originList));
    }

    /**
     * Walks mData once. Each selected row adds salePrice × num to the total and num to the count,
     * and any unselected row clears all. Example: rows at 10.0×2 and 5.0×1, both selected, give a
     * formatted total of 25.0, 结算(3) and select-all checked. Unselecting one row turns select-all
     * off.
     */
    public void refreshSummary() {
        double price = 0;
        int num = 0;
        boolean all = true;
        for (CartListInfo.DataBean.ProductsBean products : mData) {
            if (products.isSelected) {
                price += products.salePrice * products.num;
                num += products.num;
            } else {
                all = false;
            }
        }
        if (callback != null) {
            // An empty list leaves all true, so requiring num > 0 keeps select-all unchecked when
            // there is nothing to select.
            all = all && num > 0;
            callback.setSelectAllChecked(all);
            String total = "合计: " + PriceFormatUtils.formatPrice(price);
            String pay = "结算(" + num + ")";
            boolean enable = (num != 0);
            callback.updateBottomBar(total, pay, enable);
            callback.setBottomHidden(mData.size() == 0);
        }
    }

    /**
     * Prefixes each selected key with a comma and then drops the first character: keys a and c
     * give ",a,c" and then "a,c". With none selected it returns "". This differs from the
     * trailing-comma form in deleteSelected.
     */
    public String getSelectedIds() {
        String ids = "";
        for (CartListInfo.DataBean.ProductsBean products : mData) {
            ids = products.isSelected ? ids + "," + products.curKey : ids;
        }
        return ids.length() == 0 ? "" : ids.substring(1);
    }

    /**
     * CartFragment implements it to receive the bottom-bar text, the select-all state and whether
     * the bar is hidden.
     */
    interface CartAdapterCallback {
        void updateBottomBar(String total, String pay, boolean enable);

        void setSelectAllChecked(boolean select);

        void setBottomHidden(boolean hidden);
    }
}
