/*
 * Click handler that builds a tel: URI from the tel field of the store record and starts
 * ACTION_DIAL through the detail activity.
 */
package com.cysarex.huikuan.offline;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cysarex.huikuan.api.OfflineDetailInfo;

/**
 * Opens the dialer with the store's phone number.
 */
class DialTelListener implements View.OnClickListener {

    final OfflineDetailActivity activity;
    final OfflineDetailInfo.DataBean dataBean;

    DialTelListener(OfflineDetailActivity activity, OfflineDetailInfo.DataBean dataBean) {
        this.activity = activity;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        // tel is read at click time, so later changes to the same record are picked up.
        // ACTION_DIAL only fills in the dialer and places no call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.tel)));
    }
}
