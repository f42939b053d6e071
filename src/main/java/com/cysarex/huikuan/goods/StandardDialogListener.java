/*
 * Receives each property pick or unpick from the adapter and keeps the dialog's three maps in
 * step, keyed by rule name. After every change it posts a StandardSelectedEvent with -1.0 price
 * and -1 stock. Once the number of picks equals the number of properties, it rebuilds the strings
 * in property order, looks up the rule's price and stock, and posts a second event carrying them.
 */
package com.cysarex.huikuan.goods;

import android.text.TextUtils;

import com.blankj.utilcode.utils.EmptyUtils;
import com.cysarex.huikuan.api.GoodsDetailInfo;
import com.cysarex.huikuan.goods.adapter.PropertyListAdapter;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.values.StandardSelectedEvent;

import org.greenrobot.eventbus.EventBus;

class StandardDialogListener implements PropertyListAdapter.OnSizeSelectListener {
    final StandardDialog dialog;

    StandardDialogListener(StandardDialog standardDialog) {
        this.dialog = standardDialog;
    }

    @Override
    public void onPropertySelected(String ruleName, String sizeKey, String sizeName, boolean selected, int position) {
        // When selected is false the property's entries are removed; when true they are stored.
        if (!selected) {
            dialog.selectedValues.remove(ruleName);
            dialog.selectedValueNames.remove(ruleName);
            dialog.selectedPositions.remove(ruleName);
        } else {
            dialog.selectedValues.put(ruleName, sizeKey);
            dialog.selectedValueNames.put(ruleName, sizeName);
            dialog.selectedPositions.put(ruleName, position);
        }
        dialog.buildRuleKeys();
        dialog.buildValueNames();
        EventBus.getDefault().post(new StandardSelectedEvent(dialog.selectedRuleKeys, dialog.selectedRuleValues,dialog.getNum(),-1.0,-1));
        // A completed selection thus yields two events in a row, the first still marked -1.
        if (dialog.selectedValues.size() == dialog.goodsDetail.property.size()) {
            dialog.updateSelection();
            double price = dialog.goodsDetail.salePrice;
            // When no rule entry matches, price and stock stay at the goods-level values and the
            // labels keep their current text.
            dialog.stock = dialog.goodsDetail.stock;
            if (EmptyUtils.isNotEmpty(dialog.goodsDetail.ruleStock)) {
                //是否有满足条件的价格(有可能检测结束都无法满足条件)
                for (GoodsDetailInfo.DataBean.RuleStockBean bean : dialog.goodsDetail.ruleStock) {
                    // An exact string comparison, so selectedRuleKeys such as "12;34" must equal
                    // mulKey in both order and separator; the first match wins.
                    if (TextUtils.equals(dialog.selectedRuleKeys,bean.mulKey)) {
                        price = bean.salePrice;
                        dialog.stock = bean.stock;
                        dialog.mTvStandardPrice.setText(PriceFormatUtils.formatPrice(price));
                        dialog.mTvStandardRepertory.setText("库存" +dialog.stock+ "件");
                        break;
                    }
                }
            }
            EventBus.getDefault().post(new StandardSelectedEvent(dialog.selectedRuleKeys, dialog.selectedRuleValues,dialog.getNum(),price,dialog.stock));
        }
    }
}
