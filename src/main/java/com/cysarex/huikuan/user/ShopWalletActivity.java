/*
 * Account screen with a header that summarises balances above a list of wallet entries. initViews
 * builds the toolbar, the UserHttp client and a ShopWalletHeader, puts a ShopWalletAdapter over
 * mWalletList, adds the header view, then reads the type extra and requests the matching wallet.
 * Each of the three load methods calls a different UserHttp endpoint with the stored ticket but
 * passes the same ShopWalletCallback. mUserHttp, mType and getTicket are public, and
 * ShopWalletHeader reads them to choose the withdraw check and to start the record and bill
 * screens.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ShopWalletInfo;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.adapter.ShopWalletAdapter;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 商家账户
 */
public class ShopWalletActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.rv_wallet)
    RecyclerView mRvWallet;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;


    ShopWalletAdapter mAdapter;

    ShopWalletHeader mHeader;

    public UserHttp mUserHttp;
    List<ShopWalletInfo.DataBean.DtBean> mWalletList = new ArrayList<>();
    public int mType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(mToolbar).setTitle("商家账户").setListener(this);
        mUserHttp = new UserHttp();

        mHeader = new ShopWalletHeader(this);

        mRvWallet.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ShopWalletAdapter(mWalletList);

        mRvWallet.setAdapter(mAdapter);
        mAdapter.addHeaderView(mHeader.getView());

        // mType is set after the header is built. The header reads it only when clicked, so it
        // sees this value.
        mType = getIntent().getIntExtra("type", 1);
        // Type 1 loads the shop wallet, 2 the agent wallet and 3 the general one. Any other value
        // sends no request.
        switch (mType) {
            case 1:
                loadShopWallet();
                break;
            case 2:
                loadAgentWallet();
                break;
            case 3:
                loadGeneralWallet();
                break;
        }
    }

    private void loadShopWallet() {
        mUserHttp.getShopWallet(this, getTicket(), new ShopWalletCallback(this));
    }

    private void loadAgentWallet() {
        mUserHttp.getAgentWallet(this, getTicket(), new ShopWalletCallback(this));
    }

    private void loadGeneralWallet() {

        mUserHttp.getGeneraWallet(this, getTicket(), new ShopWalletCallback(this));
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    public String getTicket() {
        return (String) PrefsUtils.get(this, "ticket", "ticket");
    }
}
