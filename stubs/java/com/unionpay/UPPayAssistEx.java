/*
 * Stand-in for UnionPay's pay assistant (com.unionpay.UPPayAssistEx), which no registry serves;
 * billing can't be had here. startPay opens UPPayActivity for a result, which answers the
 * caller's onActivityResult with the extra "pay_result": "fail" (unpaid), or "success" only when a
 * test has set answerPaid.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    static final int REQUEST_CODE = 10;

    /** Set only by tests: true makes the answer paid. */
    public static boolean answerPaid;

    /** Returns 0 when the payment screen starts. */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayActivity.class), REQUEST_CODE);
        return 0;
    }
}
