/*
 * Applies a confirmed cart quantity change on the device. After the server accepts the update, the
 * product's count moves by one, the row's quantity text is rewritten and the adapter recomputes
 * its summary. On failure only a short toast with the error text is shown, and the count stays as
 * it was.
 */
package com.cysarex.huikuan.cart;

import android.widget.Toast;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.CartListInfo;
import com.cysarex.huikuan.api.ResponseInfo;

class CartNumUpdateCallback extends ResultCallback<ResponseInfo> {

    final CartAdapter adapter;
    final CartListInfo.DataBean.ProductsBean product;
    final boolean increase;
    final com.chad.library.adapter.base.BaseViewHolder adapterHelper;

    CartNumUpdateCallback(CartAdapter adapter, CartListInfo.DataBean.ProductsBean product, boolean add, com.chad.library.adapter.base.BaseViewHolder helper) {
        this.adapter = adapter;
        this.product = product;
        increase = add;
        adapterHelper = helper;
    }

    @Override
    public void onResult(ResponseInfo result) {
        // The pre-increment or pre-decrement changes the field and its new value is assigned back,
        // so num 3 becomes 4 when increase is true and 2 otherwise.
        product.num = increase ? ++product.num : --product.num;
        adapterHelper.setText(R.id.tv_cart_list_item_edt_num, product.num + "");
        adapter.refreshSummary();
    }

    @Override
    public void onError(String error) {
        Toast.makeText(adapter.mContext, error, Toast.LENGTH_SHORT).show();
    }
}
