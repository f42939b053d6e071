/*
 * Stand-in for UnionPay's payment screen, opened by com.unionpay.UPPayAssistEx. No payment can be
 * made here: it answers at once with "pay_result" "fail", or "success" when a test has set
 * UPPayAssistEx.answerPaid.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", UPPayAssistEx.answerPaid ? "success" : "fail"));
        finish();
    }
}
