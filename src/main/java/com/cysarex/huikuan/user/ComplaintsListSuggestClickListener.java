/*
 * On click, opens SuggestActivity and passes the list's current type as the "type" extra, so the
 * new screen works with the same type as this list.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;
import android.view.View;

class ComplaintsListSuggestClickListener implements View.OnClickListener {

  final ComplaintsListActivity activity;

  ComplaintsListSuggestClickListener(ComplaintsListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity.context, SuggestActivity.class)
      .putExtra("type", activity.type));
  }
}
