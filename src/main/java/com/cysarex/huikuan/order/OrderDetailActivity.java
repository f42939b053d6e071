/*
 * Shows one order's goods in a list, with a header view above and a footer view below, loaded once
 * by order key. initViews sets up the toolbar and the list, attaches the header and footer before
 * any data arrives, then starts the request. The request's result is handled by
 * OrderDetailCallback.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderDetailInfo;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.adapter.OrderDetailGoodsAdapter;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener{

    private OrderHttp orderHttp;

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    @BindView(R.id.rv_order_detail)
    RecyclerView mRvGoods;

    /**
     * Left package-private together with header, footer and goods, so other classes in this
     * package can reach them.
     */
    OrderDetailGoodsAdapter adapter;
    OrderDetailHeader header;
    OrderDetailFooter footer;

    private String orderKey = "";
    List<OrderDetailInfo.DataBean.DtorderdetailBean> goods = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle("订单详情")
                .setListener(this);

        orderHttp = new OrderHttp();

        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        orderKey = getIntent().getStringExtra("orderKey");

        mRvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderDetailGoodsAdapter(goods);
        mRvGoods.setAdapter(adapter);

        header = new OrderDetailHeader(this);
        footer = new OrderDetailFooter(this);
        // Added before loadOrderDetail, so the header and footer rows already exist when the
        // response arrives.
        adapter.addHeaderView(header.getView());
        adapter.addFooterView(footer.getView());

        loadOrderDetail();
    }

    private void loadOrderDetail() {
        orderHttp.orderDetail(this, getTicket(), orderKey, new OrderDetailCallback(this));
    }

    public String getTicket() {
        // Returns "" when no ticket is stored.
        return (String) PrefsUtils.get(this, "ticket", "");
    }

    @Override  public void onBackClick() {
        finish();
    }

    @Override public void onMenuClick() {}
}
