/*
 * Opens ComplaintDetailActivity for one complaint, passing its id under the "id" extra and
 * starting the screen from the adapter's context; the complaint is fixed when the listener is
 * built during binding.
 */
package com.cysarex.huikuan.user.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.ComplaitsInfo;
import com.cysarex.huikuan.user.ComplaintDetailActivity;

class ComplaintClickListener implements View.OnClickListener{
    final ComplaintAdapter adapter;
    final ComplaitsInfo.DataBean.DtBean complaint;
    ComplaintClickListener(ComplaintAdapter adapter,ComplaitsInfo.DataBean.DtBean complaint){
        this.adapter = adapter;
        this.complaint = complaint;
    }

    @Override
    public void onClick(View v) {
        adapter.mContext.startActivity(new Intent(adapter.mContext, ComplaintDetailActivity.class)
                .putExtra("id", complaint.id));
    }
}
