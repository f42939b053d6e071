/*
 * Shows the cart list and its bottom bar, switching between a pay mode and an edit mode that
 * offers deletion. initViews creates the presenter and adapter, registers this fragment as the
 * adapter's callback and asks the presenter to load. Results come back through showCartList, which
 * refills the products list handed to the adapter and then notifies it. The select-all checkbox
 * and the adapter update each other, and the listener is detached during programmatic changes to
 * stop a loop. Order creation, logout and login events each trigger a reload.
 */
package com.cysarex.huikuan.cart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.base.ui.BaseFragment;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.CartListInfo;
import com.cysarex.huikuan.order.OrderConfirmActivity;
import com.cysarex.huikuan.values.OrderCreatedEvent;
import com.cysarex.huikuan.values.LogoutEvent;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CartContract.CartView, CartAdapter.CartAdapterCallback {

    @BindView(R.id.recycler_cart)
    RecyclerView mRecyclerCart;
    @BindView(R.id.tv_cart_edit)
    TextView mTvCartEdit;
    @BindView(R.id.cb_cart_list_select_all)
    CheckBox mCbCartListSelectAll;
    @BindView(R.id.tv_cart_list_pay)
    TextView mTvCartListPay;
    @BindView(R.id.tv_cart_list_total)
    TextView mTvCartListTotal;
    @BindView(R.id.ll_cart_list_total)
    LinearLayout mLinearCartListTotal;
    @BindView(R.id.tv_cart_list_del)
    TextView mTvCartListDel;
    @BindView(R.id.ll_cart_bottom)
    LinearLayout mLinearCartBottom;
    @BindView(R.id.iv_cart_toolbar_back)
    ImageView mIvBack;
    @BindView(R.id.refresh_cart)
    TwinklingRefreshLayout mRefreshCart;
    private CartAdapter adapter;
    private View emptyView;
    /**
     * True while the bottom bar shows delete in place of the total and pay button.
     */
    private boolean editing = false;
    CartListPresenter presenter;
    /**
     * showCartList clears and refills this list in place, so the list given to the adapter is
     * never swapped for another object.
     */
    private List<CartListInfo.DataBean.ProductsBean> products = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initViews() {
        presenter = new CartListPresenter(this);
        // CartActivity sets "show" to true. Without the extra, the back button stays hidden.
        boolean show = activity.getIntent().getBooleanExtra("show", false);
        mIvBack.setVisibility(show ? View.VISIBLE : View.GONE);
        mIvBack.setOnClickListener(this);

        adapter = new CartAdapter(products);
        adapter.setCallback(this);
        mRecyclerCart.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerCart.setAdapter(adapter);

        mTvCartEdit.setOnClickListener(this);
        mTvCartListPay.setOnClickListener(this);
        mTvCartListDel.setOnClickListener(this);
        mCbCartListSelectAll.setOnCheckedChangeListener(this);

        emptyView = View.inflate(activity, R.layout.empty_cart, null);
        adapter.setEmptyView(emptyView);
        mRefreshCart.setOnRefreshListener(new CartRefreshListener(this));
        // The first load. Later loads come from pull-to-refresh and the event handlers below.
        presenter.loadCartList();
    }

    /**
     * Edit mode hides the total with INVISIBLE, which keeps its space, while pay and delete swap
     * using GONE.
     */
    private void updateEditState() {
        mTvCartEdit.setText(editing ? "完成" : "编辑");
        mLinearCartListTotal.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
        mTvCartListPay.setVisibility(editing ? View.GONE : View.VISIBLE);
        mTvCartListDel.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        boolean empty = products.size() == 0;
        switch (v.getId()) {
            case R.id.iv_cart_toolbar_back:
                activity.finish();
                break;
            case R.id.tv_cart_edit:
                // An empty cart cannot enter edit mode, but a cart that is already editing can
                // still leave it.
                if (empty && !editing) {
                    return;
                }
                editing = !editing;
                updateEditState();
                break;
            case R.id.tv_cart_list_pay:
                // Passes the selected keys as one comma-joined string, for example "a,c". The
                // button is disabled while the selected count is 0.
                startActivity(new Intent(getActivity(), OrderConfirmActivity.class)
                        .putExtra("selId", adapter.getSelectedIds()));
                break;
            case R.id.tv_cart_list_del:
                adapter.deleteSelected();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires only on user taps, because setSelectAllChecked detaches this listener for
        // programmatic changes.
        adapter.selectAll(isChecked);
    }

    @Override
    public void setSelectAllChecked(boolean selectAll) {
        // Detaching the listener stops setChecked from calling selectAll, which would rewrite
        // every row's selection and call back here again.
        mCbCartListSelectAll.setOnCheckedChangeListener(null);
        mCbCartListSelectAll.setChecked(selectAll);
        mCbCartListSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void updateBottomBar(String total, String pay, boolean enable) {
        mTvCartListTotal.setText(total);
        mTvCartListPay.setText(pay);
        mTvCartListPay.setEnabled(enable);
        mTvCartListDel.setEnabled(enable);
    }

    @Override
    public void setBottomHidden(boolean hidden) {
        mLinearCartBottom.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Scrolls back to the top each time the fragment is hidden or shown.
        mRecyclerCart.scrollToPosition(0);
    }

    @Override
    public void showCartList(List<CartListInfo.DataBean.ProductsBean> list) {
        // A null list empties the cart, unchecks select-all and hides the bar. A non-null list
        // shows the bar, even if it is empty; refreshSummary then hides it again when the size is
        // zero.
        products.clear();
        if (list != null) {
            products.addAll(list);
            mLinearCartBottom.setVisibility(View.VISIBLE);
        } else {
            mCbCartListSelectAll.setChecked(false);
            mLinearCartBottom.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // The reloaded lines come unchecked, so the totals, 结算(n) and select-all follow them.
        adapter.refreshSummary();
        mRefreshCart.finishRefreshing();
    }

    @Override
    public void stopRefresh() {
        mRefreshCart.finishRefreshing();
    }

    @Override
    public String getTicket() {
        // Read fresh from preferences on each call. It returns "" when no ticket is stored.
        return (String) PrefsUtils.get(activity, "ticket", "");
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    /**
     * POSTING runs the reload on whichever thread posted the event, so the cart reflects server
     * state after an order is created.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCreateOrder(OrderCreatedEvent event) {
        presenter.loadCartList();
    }

    /**
     * Reloads after a LogoutEvent; like the other handlers, it runs on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(LogoutEvent event) {
        presenter.loadCartList();
    }

    /**
     * Same name as the LogoutEvent handler. EventBus dispatches by parameter type, so both overloads
     * receive events.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase user) {
        presenter.loadCartList();
    }

}
