/*
 * Shows the signed-in user's account summary and routes taps to the screens behind it. initViews
 * sends every click to onClick, which dispatches by view id. It also starts the first presenter
 * load and attaches pull-to-refresh. The presenter answers through showPersonCenter on success or
 * showError on failure. Both update the header, amounts and order badges and end any refresh in
 * progress. showPersonCenter also stores the result in personCenterInfo, which the store entry in
 * onClick reads. A load is started again on a UserBase or LogoutEvent event and when an activity
 * result carries the code 666.
 */
package com.cysarex.huikuan.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.utils.EmptyUtils;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.PersonCenterInfo;
import com.cysarex.huikuan.order.MyOrderActivity;
import com.cysarex.huikuan.user.presenter.PersonCenterPresenter;
import com.cysarex.huikuan.user.view.PersonCenterContract;
import com.cysarex.huikuan.view.DotTextView;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.values.LogoutEvent;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.util.PrefsUtils;
import com.cysarex.mvp.BaseFragment;
import com.cysarex.mvp.ContextHolder;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener and as the presenter's view contract, so every tap and every load
 * result ends up in this one instance.
 */
public class UserFragment extends BaseFragment<PersonCenterPresenter> implements View.OnClickListener, PersonCenterContract.PersonCenterView {

    @BindView(R.id.iv_fr_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_fr_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_fr_user_settings)
    ImageView ivSettings;
    @BindView(R.id.tv_fr_user_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_fr_user_pay_order)
    DotTextView tvPayOrder;
    @BindView(R.id.tv_fr_user_send_order)
    DotTextView tvSendOrder;
    @BindView(R.id.tv_fr_user_deliver_order)
    DotTextView tvDeliverOrder;
    @BindView(R.id.tv_fr_user_evaluate_order)
    DotTextView tvEvaluateOrder;
    @BindView(R.id.tv_fr_user_refund_order)
    DotTextView tvRefundOrder;
    @BindView(R.id.tv_fr_user_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.ll_fr_user_return_money)
    LinearLayout llReturnMoney;
    @BindView(R.id.tv_fr_user_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_fr_user_coupons)
    TextView tvCoupons;
    @BindView(R.id.tv_fr_user_shop)
    TextView tvShop;
    @BindView(R.id.tv_fr_user_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_fr_user_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_fr_user_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_fr_user_wait_return)
    TextView mTvWaitReturn;
    @BindView(R.id.tv_fr_user_grade)
    TextView mTvGrade;
    @BindView(R.id.refresh_user)
    TwinklingRefreshLayout mRefreshUser;
    @BindView(R.id.tv_user_fragment_login)
    TextView mTvLogin;
    @BindView(R.id.tv_fr_user_return_rule)
    TextView mTvRule;
    @BindView(R.id.tv_fr_user_service)
    TextView mTvService;
    @BindView(R.id.tv_fr_user_wallet_shop)
    TextView mTvFrUserWalletShop;
    @BindView(R.id.ll_wallet_shop)
    LinearLayout mLlWalletShop;
    @BindView(R.id.tv_fr_user_wallet_dl)
    TextView mTvFrUserWalletDl;
    @BindView(R.id.ll_wallet_dl)
    LinearLayout mLlWalletDl;
    @BindView(R.id.tv_fr_user_wallet_zdl)
    TextView mTvFrUserWalletZdl;
    @BindView(R.id.ll_wallet_zdl)
    LinearLayout mLlWalletZdl;
    /**
     * Built on the first showServiceDialog call and reused after that, so the dialog's views and
     * listeners are set up only once per fragment.
     */
    Dialog serviceDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Every listener is this fragment, so a new clickable view only works if it is registered here
     * and given a case in onClick.
     */
    @Override
    public void initViews() {
        ivSettings.setOnClickListener(this);
        tvAllOrder.setOnClickListener(this);
        tvPayOrder.setOnClickListener(this);
        tvSendOrder.setOnClickListener(this);
        tvDeliverOrder.setOnClickListener(this);
        tvEvaluateOrder.setOnClickListener(this);
        tvRefundOrder.setOnClickListener(this);
        tvReturnMoney.setOnClickListener(this);
        llReturnMoney.setOnClickListener(this);
        tvWallet.setOnClickListener(this);
        tvCoupons.setOnClickListener(this);
        tvShop.setOnClickListener(this);
        tvComplaint.setOnClickListener(this);
        tvSuggest.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mTvRule.setOnClickListener(this);
        mTvService.setOnClickListener(this);
        mTvFrUserWalletShop.setOnClickListener(this);
        mTvFrUserWalletDl.setOnClickListener(this);
        mTvFrUserWalletZdl.setOnClickListener(this);
        // Starts the first load. Until showPersonCenter or showError runs, the views keep their
        // layout defaults and personCenterInfo stays null.
        presenter.loadPersonCenter();
        mRefreshUser.setOnRefreshListener(new UserFragmentRefreshListener(this));
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    /**
     * Settings, login and customer service open directly. Every other case opens its screen only
     * when LoginGuard.requireLogin(activity) returns true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fr_user_settings:
                startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case R.id.tv_user_fragment_login:
                // Request code 666 is the value onActivityResult checks, so returning from this
                // screen reloads the profile.
                startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("huikuan://login:8888/loginPage")), 666);
                break;
            // All orders and pay orders both open MyOrderActivity with type 0. The others map send
            // to 1, deliver to 2, refund to 3 and evaluate to 4.
            case R.id.tv_fr_user_all_order:
                if (LoginGuard.requireLogin(activity)) {
                    navigateToOrder(0);
                }
                break;
            case R.id.tv_fr_user_pay_order:
                if (LoginGuard.requireLogin(activity)) {
                    navigateToOrder(0);
                }
                break;
            case R.id.tv_fr_user_send_order:
                if (LoginGuard.requireLogin(activity)) {
                    navigateToOrder(1);
                }
                break;
            case R.id.tv_fr_user_deliver_order:
                if (LoginGuard.requireLogin(activity)) {
                    navigateToOrder(2);
                }
                break;
            case R.id.tv_fr_user_evaluate_order:
                if (LoginGuard.requireLogin(activity)) {
                    navigateToOrder(4);
                }
                break;
            case R.id.tv_fr_user_refund_order:
                if (LoginGuard.requireLogin(activity)) {
                    navigateToOrder(3);
                }
                break;
            case R.id.tv_fr_user_wallet:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, WalletActivity.class));
                }
                break;
            case R.id.tv_fr_user_coupons:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, CouponsActivity.class));
                }
                break;
            // The three extra wallets share ShopWalletActivity and differ only by the type extra:
            // 1 for shop, 2 for dl and 3 for zdl.
            case R.id.tv_fr_user_wallet_shop:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, ShopWalletActivity.class).putExtra("type", 1));
                }
                break;
            case R.id.tv_fr_user_wallet_dl:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, ShopWalletActivity.class).putExtra("type", 2));
                }
                break;
            case R.id.tv_fr_user_wallet_zdl:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, ShopWalletActivity.class).putExtra("type", 3));
                }
                break;
            // The label and its container share one case so a tap on either opens the detail. The
            // extras are the already formatted texts on screen, which are formatPrice(0d) after
            // showError.
            case R.id.tv_fr_user_return_money:
            case R.id.ll_fr_user_return_money:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, ReturnDetailActivity.class)
                            .putExtra("returned", mTvPayMoney.getText().toString())
                            .putExtra("wait", mTvWaitReturn.getText().toString()));
                }

                break;
            case R.id.tv_fr_user_return_rule:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, ReturnRuleActivity.class));
                }
                break;
            case R.id.tv_fr_user_shop:
                if (LoginGuard.requireLogin(activity)) {
                    // personCenterInfo is assigned only in showPersonCenter; until a load has
                    // succeeded the store state is unknown and nothing opens. A hasApplyOpenStore
                    // of 2 stops here with a toast and opens nothing.
                    if (personCenterInfo == null) {
                        return;
                    }
                    if (personCenterInfo.hasApplyOpenStore == 2) {//已提交申请，请等待
                        showToast("已提交申请，请等候审核");
                        return;
                    }
                    // isOpen is true only when hasOpenStore is 0. For example, hasOpenStore 1
                    // passes false, and showPersonCenter labels the button with its close-store
                    // text.
                    startActivity(new Intent(activity, OpenStoreActivity.class).putExtra("isOpen", personCenterInfo.hasOpenStore == 0));
                }
                break;
            case R.id.tv_fr_user_complaint:
                if (LoginGuard.requireLogin(activity)) {
                    // Complaints and suggestions open the same list screen, told apart by type 1
                    // or 2.
                    startActivity(new Intent(activity, ComplaintsListActivity.class).putExtra("type", 1));
                }
                break;
            case R.id.tv_fr_user_suggest:
                if (LoginGuard.requireLogin(activity)) {
                    startActivity(new Intent(activity, ComplaintsListActivity.class).putExtra("type", 2));
                }
                break;
            case R.id.tv_fr_user_service://客服
                showServiceDialog();
                break;
            default:
        }
    }

    /**
     * Later calls only show the existing dialog again. It closes on back or on a touch outside,
     * and both row listeners receive this fragment.
     */
    private void showServiceDialog() {
        if (null == serviceDialog) {
            serviceDialog = new Dialog(activity, R.style.common_dialog);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_service, null);
            serviceDialog.setContentView(dialogView);
            serviceDialog.setCancelable(true);
            serviceDialog.setCanceledOnTouchOutside(true);
            LinearLayout llTel = (LinearLayout) dialogView.findViewById(R.id.ll_service_tel);//电话客服按钮
            LinearLayout llQq = (LinearLayout) dialogView.findViewById(R.id.ll_service_qq);//在线客服
            llTel.setOnClickListener(new CallServiceListener(this));
            llQq.setOnClickListener(new UserFragmentQqClickListener(this));
        }
        serviceDialog.show();
    }

    /**
     * The orderType extra is what tells MyOrderActivity which list to open, using the values
     * chosen in onClick.
     */
    private void navigateToOrder(int orderType) {
        startActivity(new Intent(activity, MyOrderActivity.class).putExtra("orderType", orderType));
    }

    /**
     * Reads the "ticket" preference with "ticket" as the default, so that literal is returned when
     * nothing was stored. The cast assumes the stored value is a String.
     */
    @Override
    public String getUserId() {
        return (String) PrefsUtils.get(activity, "ticket", "ticket");
    }

    /**
     * The bean is stored first so a store tap right after a load sees current flags. The header
     * then swaps the login prompt for the profile views.
     */
    @Override
    public void showPersonCenter(PersonCenterInfo.DataBean.PersonCenterInfoBean data) {
        personCenterInfo = data;
        mTvLogin.setVisibility(View.GONE);
        ivUserIcon.setVisibility(View.VISIBLE);
        tvUserName.setVisibility(View.VISIBLE);
        mTvGrade.setVisibility(View.VISIBLE);
        ivSettings.setVisibility(View.VISIBLE);
        mRefreshUser.finishRefreshing();
        // With no image URL the launcher icon is shown, and both paths apply the same circle crop.
        if (EmptyUtils.isNotEmpty(data.imgurl)) {
            ImageLoadHelper.load(activity, data.imgurl).bitmapTransform(new CropCircleTransformation(Glide.get(activity).getBitmapPool())).into(ivUserIcon);
        } else {
            Glide.with(activity).load(R.mipmap.ic_launcher).bitmapTransform(new CropCircleTransformation(Glide.get(activity).getBitmapPool())).into(ivUserIcon);
        }
        // These five values are saved to preferences on every successful load. String
        // concatenation turns a null storeName, agentName or generalName into the text "null".
        PrefsUtils.put(activity, "userIcon", data.imgurl);
        PrefsUtils.put(activity, "userName", data.nickname);
        PrefsUtils.put(activity, "storeName", data.storeName + "");
        PrefsUtils.put(activity, "agentName", data.agentName + "");
        PrefsUtils.put(activity, "generalName", data.generalName + "");
        // An empty or null nickname falls back to a fixed default name.
        tvUserName.setText((EmptyUtils.isEmpty(data.nickname) ? "回款联盟" : data.nickname));
        mTvGrade.setText(data.grade);
        // The amounts go through PriceFormatUtils.formatPrice. The wallet and coupon labels put
        // the value and caption on two lines with "\n".
        tvWallet.setText(PriceFormatUtils.formatPrice(data.cashMoney) + "\n钱包账户");
        tvCoupons.setText(data.cardCount + "\n优惠券");
        mTvPayMoney.setText(PriceFormatUtils.formatPrice(data.hadBackMoney));
        mTvWaitReturn.setText(PriceFormatUtils.formatPrice(data.noBackMoney));
        // Each badge gets its count and is shown only when the count is nonzero. For example,
        // orderCount0 = 3 shows 3 on the pay badge, and 0 hides it.
        tvPayOrder.setTipsCount(data.orderCount0);
        tvSendOrder.setTipsCount(data.orderCount1);
        tvDeliverOrder.setTipsCount(data.orderCount2);
        tvEvaluateOrder.setTipsCount(data.orderCount3);
        tvRefundOrder.setTipsCount(data.orderCount4);
        tvPayOrder.setIsShow(data.orderCount0 != 0);
        tvSendOrder.setIsShow(data.orderCount1 != 0);
        tvDeliverOrder.setIsShow(data.orderCount2 != 0);
        tvEvaluateOrder.setIsShow(data.orderCount3 != 0);
        tvRefundOrder.setIsShow(data.orderCount4 != 0);
        // Only hasOpenStore == 1 selects the close-store label. Every other value shows the
        // open-store label.
        tvShop.setText(data.hasOpenStore == 1 ? "我要关店" : "我要开店");
        // Each extra wallet row is visible only when its manage flag equals 1. Any other value
        // removes it from the layout with GONE.
        mLlWalletShop.setVisibility(data.isStoreManage == 1 ? View.VISIBLE : View.GONE);
        mLlWalletDl.setVisibility(data.isAgentManage == 1 ? View.VISIBLE : View.GONE);
        mLlWalletZdl.setVisibility(data.isGeneralManage == 1 ? View.VISIBLE : View.GONE);

        mTvFrUserWalletShop.setText(PriceFormatUtils.formatPrice(data.totalStoreMoney) + "\n商家账户");
        mTvFrUserWalletDl.setText(PriceFormatUtils.formatPrice(data.totalAgentMoney) + "\n代理商账户");
        mTvFrUserWalletZdl.setText(PriceFormatUtils.formatPrice(data.totalGeneralMoney) + "\n总代理商账户");
    }

    /**
     * Resets the screen to its signed-out look: login prompt visible, profile views hidden,
     * amounts zero, badges hidden. It does not clear personCenterInfo. It also leaves the shop
     * label, the extra wallet rows and msg untouched.
     */
    @Override
    public void showError(String msg) {
        mTvLogin.setVisibility(View.VISIBLE);
        ivUserIcon.setVisibility(View.GONE);
        tvUserName.setVisibility(View.GONE);
        mTvGrade.setVisibility(View.GONE);
        ivSettings.setVisibility(View.GONE);
        ImageLoadHelper.load(activity, "").bitmapTransform(new CropCircleTransformation(Glide.get(activity).getBitmapPool())).into(ivUserIcon);
        tvUserName.setText("");
        mTvGrade.setText("");
        tvWallet.setText(PriceFormatUtils.formatPrice(0d) + "\n钱包账户");
        tvCoupons.setText("0\n优惠券");
        mTvPayMoney.setText(PriceFormatUtils.formatPrice(0d));
        mTvWaitReturn.setText(PriceFormatUtils.formatPrice(0d));
        tvPayOrder.setTipsCount(0);
        tvSendOrder.setTipsCount(0);
        tvDeliverOrder.setTipsCount(0);
        tvEvaluateOrder.setTipsCount(0);
        tvRefundOrder.setTipsCount(0);
        tvPayOrder.setIsShow(false);
        tvSendOrder.setIsShow(false);
        tvDeliverOrder.setIsShow(false);
        tvEvaluateOrder.setIsShow(false);
        tvRefundOrder.setIsShow(false);
        mRefreshUser.finishRefreshing();
    }

    /**
     * Gives the presenter the host activity as its Context.
     */
    @Override
    public Context getViewContext() {
        return activity;
    }

    /**
     * Last successfully loaded profile, assigned only in showPersonCenter and never reset, so it
     * stays null until the first success.
     */
    PersonCenterInfo.DataBean.PersonCenterInfoBean personCenterInfo;

    /**
     * POSTING delivers on the thread that posted the event. Both a UserBase and a LogoutEvent
     * trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase userBase) {
        presenter.loadPersonCenter();
    }

    /**
     * EventBus picks the handler by parameter type, so this overload receives only LogoutEvent
     * posts.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(LogoutEvent event) {
        presenter.loadPersonCenter();
    }

    /**
     * Reloads when either code is 666. The login screen is started with request 666, and a result
     * code of 666 from any request also triggers a reload. The super call runs in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 666||resultCode==666) {
            presenter.loadPersonCenter();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
