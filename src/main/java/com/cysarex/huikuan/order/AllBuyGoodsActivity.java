/*
 * Lists every product of a confirmed order. The order data arrives as a serializable intent extra,
 * its product list is copied into a local list, and that list feeds a vertical RecyclerView
 * through ConfirmOrderGoodsAdapter. The toolbar's back button closes the screen.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.order.adapter.ConfirmOrderGoodsAdapter;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class AllBuyGoodsActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.rv_all_buy_goods)
    RecyclerView mRvAllBuyGoods;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbarSimple;

    private List<ConfirmOrderInfo.DataBean.ProductListBean> goods = new ArrayList<>();
    private ConfirmOrderGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_buy_goods;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(mToolbarSimple).setTitle("物品清单").setListener(this);

        // The caller must put a ConfirmOrderInfo.DataBean under the "data" extra, because both the
        // cast and the read of productList depend on it.
        ConfirmOrderInfo.DataBean data = (ConfirmOrderInfo.DataBean) getIntent().getSerializableExtra("data");
        goods.addAll(data.productList);
        mRvAllBuyGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ConfirmOrderGoodsAdapter(goods);
        mRvAllBuyGoods.setAdapter(adapter);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The toolbar menu button has no action on this screen.
     */
    @Override
    public void onMenuClick() {

    }

}
