/*
 * Bottom sheet for picking one value per goods property and a quantity, then adding to the cart or
 * buying now through the detail presenter. The property adapter reports each pick to
 * StandardDialogListener, which updates the three selection maps here and rebuilds the joined
 * strings. Once every property is chosen, the listener also sets the price, the stock label and
 * the stock limit. setGoodsDetail must run before any pick or cart button, since both read
 * goodsDetail.
 */
package com.cysarex.huikuan.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.ToastUtils;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsDetailInfo;
import com.cysarex.huikuan.goods.adapter.PropertyListAdapter;
import com.cysarex.huikuan.goods.presenter.DetailPresenter;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardDialog extends Dialog implements android.view.View.OnClickListener {

    @BindView(R.id.tv_standard_price)
    TextView mTvStandardPrice;
    @BindView(R.id.tv_standard_repertory)
    TextView mTvStandardRepertory;
    @BindView(R.id.iv_standard_dialog_close)
    ImageView mIvClose;
    @BindView(R.id.iv_standard)
    ImageView mIvStandard;
    @BindView(R.id.tv_standard_dialog_add_cart)
    TextView mTvGoodsDetailAddCart;
    @BindView(R.id.tv_standard_dialog_buy_now)
    TextView mTvGoodsDetailBuyNow;
    @BindView(R.id.rv_standard_dialog_standard)
    RecyclerView mRv;
    @BindView(R.id.iv_standard_dialog_edt_move)
    ImageView mIvEdtMove;
    @BindView(R.id.et_standard_dialog_edt_num)
    EditText mEtEdtNum;
    @BindView(R.id.iv_standard_dialog_edt_add)
    ImageView mIvEdtAdd;
    private Context context;
    private DetailPresenter presenter;

    private PropertyListAdapter standardAdapter;
    private List<GoodsDetailInfo.DataBean.PropertyBean> propertyList = new ArrayList<>();

    private StandardDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Views are bound from the inflated root before it becomes the content view, so the fields
        // exist when initViews wires listeners.
        View rootView = LayoutInflater.from(context).inflate(R.layout.fr_dialog_standard, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        //底部弹出
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full width with content height makes the dialog a sheet along the bottom edge.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        initViews();
    }

    /**
     * ctx is later cast to Activity for the login check, so it must be an Activity.
     */
    public StandardDialog(Context ctx, DetailPresenter presenter) {
        this(ctx, R.style.BottomDialog);
        this.context = ctx;
        this.presenter = presenter;
    }

    /**
     * Keyed by the property's ruleName, holding the chosen value key for each picked property.
     */
    Map<String, String> selectedValues = new HashMap<>();
    /**
     * Same keys, holding the chosen value's display name.
     */
    Map<String, String> selectedValueNames = new HashMap<>();
    /**
     * Same keys, holding the chosen row position; the adapter receives this very map in
     * setGoodsDetail.
     */
    Map<String, Integer> selectedPositions = new HashMap<>();
    /**
     * 已选择的商品规则valuename及valueid，以";"分隔，格式:"key;key;key"
     */
    String selectedRuleKeys;
    /**
     * Same ";"-joined format as selectedRuleKeys, but built from value names.
     */
    String selectedRuleValues;
    private void initViews() {
        // propertyList is handed to the adapter here and later refilled in place by
        // setGoodsDetail, so it must stay the same list instance.
        standardAdapter = new PropertyListAdapter(propertyList,new StandardDialogListener(this));
        mRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRv.setAdapter(standardAdapter);
        mIvClose.setOnClickListener(this);
        mTvGoodsDetailAddCart.setOnClickListener(this);
        mTvGoodsDetailBuyNow.setOnClickListener(this);
        mIvEdtAdd.setOnClickListener(this);
        mIvEdtMove.setOnClickListener(this);
    }


    /**
     * 所有属性的选择情况已确定，
     * 按照属性顺序拼接已选规则, 格式"key;key;key"
     */
    final void updateSelection() {
        StringBuilder keyBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        for (GoodsDetailInfo.DataBean.PropertyBean bean : goodsDetail.property) {
            keyBuilder.append(";").append(selectedValues.get(bean.ruleName));
            nameBuilder.append(";").append(selectedValueNames.get(bean.ruleName));
        }
        // substring(1) drops the leading ";", e.g. values "12" and "34" in property order give
        // ";12;34", then "12;34". The listener calls this only once the number of picks equals the
        // number of properties.
        selectedRuleKeys = keyBuilder.substring(1);
        selectedRuleValues = nameBuilder.substring(1);
    }

    /**
     * 获取已选择的商品规则valueid,以key;key;key的形式组装
     */
    final void buildValueNames() {
        StringBuilder builder = new StringBuilder();
        // HashMap iteration order is unspecified, so this join can differ from property order;
        // updateSelection rebuilds it in order once all properties are picked. An empty map yields
        // "".
        for (String key : selectedValueNames.keySet()) {
            builder.append(";").append(selectedValueNames.get(key));
        }
        selectedRuleValues = builder.length() == 0 ? "" : builder.substring(1);
    }

    /**
     * 获取当前已选择的商品规则valuename,以key;key;key的形式组装
     */
    final void buildRuleKeys() {
        StringBuilder builder = new StringBuilder();
        // The same unordered join over value keys; matching rule-stock keys relies on the ordered
        // rebuild in updateSelection.
        for (String key : selectedValues.keySet()) {
            builder.append(";").append(selectedValues.get(key));
        }
        selectedRuleKeys = builder.length() == 0 ? "" : builder.substring(1);
    }

    /**
     * Raw field text, sent as it is; getCount reads it as a number.
     */
    final String getNum() {
        return mEtEdtNum.getText().toString();
    }

    /**
     * The quantity typed, or 0 when the field is empty or holds no number.
     */
    final int getCount() {
        try {
            return Integer.parseInt(getNum());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    GoodsDetailInfo.DataBean goodsDetail;
    /**
     * Upper bound for the quantity. It starts at the goods stock and is replaced by the matching
     * rule's stock once all properties are picked.
     */
    int stock = 0;
    public void setGoodsDetail(GoodsDetailInfo.DataBean goodsDetail) {
        this.goodsDetail = goodsDetail;
        // stock is read before the try, so a null goodsDetail throws here instead of being caught.
        stock = this.goodsDetail.stock;
        try {
            mTvStandardPrice.setText(PriceFormatUtils.formatPrice(goodsDetail.salePrice));
            mTvStandardRepertory.setText("库存" + goodsDetail.stock + "件");
            ImageLoadHelper.load(context,goodsDetail.picUrl).into(mIvStandard);
            propertyList.clear();
            propertyList.addAll(goodsDetail.property);
            // Hands the adapter the live selectedPositions map.
            standardAdapter.setSizeMap(selectedPositions);
        } catch (Exception e) {
            // Any failure while filling the views is printed and ignored, leaving the rest of the
            // block undone.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_standard_dialog_close:
                dismiss();
                break;
            case R.id.iv_standard_dialog_edt_move:
                int moveCount = getCount();
                // Decrements only above 1, e.g. 3 becomes 2 while 1 stays 1; an empty or
                // non-numeric field reads as 0 and is left as is.
                if (moveCount > 1) {
                    mEtEdtNum.setText(--moveCount + "");
                }
                break;
            case R.id.iv_standard_dialog_edt_add:
                int addCount = getCount();
                // Increments only below stock, e.g. with stock 5 a count of 5 stays; an empty
                // field reads 0 and becomes 1 when stock is positive.
                if (addCount < stock) {
                    mEtEdtNum.setText(++addCount + "");
                }
                break;
            case R.id.tv_standard_dialog_add_cart:
                // Counts above the current stock are rejected with a toast before the login check.
                if (getCount() > stock) {
                    ToastUtils.showShortToast(context, "超出库存了");
                    return;
                }
                if (LoginGuard.requireLogin((Activity) context)) {
                    // Acts only when every property has a pick; otherwise the tap does nothing and
                    // the dialog stays open. The raw field text goes out with the ordered rule
                    // keys, and the last flag, false here and true for buy now, is the only
                    // difference between the two buttons.
                    if (selectedValues.size() == goodsDetail.property.size()) {
                        presenter.addToCart(goodsDetail.shopKey,getNum(),selectedRuleKeys,false);
                        dismiss();
                    }
                }
                break;

            case R.id.tv_standard_dialog_buy_now:
                if (getCount() > stock) {
                    ToastUtils.showShortToast(context, "超出库存了");
                    return;
                }
                if (LoginGuard.requireLogin((Activity) context)) {
                    if (selectedValues.size() == goodsDetail.property.size()) {
                        presenter.addToCart(goodsDetail.shopKey,getNum(),selectedRuleKeys,true);
                        dismiss();
                    }
                }
                break;
        }
    }
}
