/*
 * Checks what MyReceiver logs under the JPush tag for push broadcasts. push clears the log and
 * sends the intent with the app's package as its category. It runs the main looper so the receiver
 * handles it, then returns the logged messages in order. Each onReceive line lists the extras as
 * key/value lines; the JSON EXTRA is shown as key - value entries.
 */
package com.cysarex.huikuan;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends a broadcast as the push service does, and returns what the app logged of it. */
    private List<String> push(Intent intent) {
        // Clearing first keeps lines from an earlier broadcast out of the result.
        ShadowLog.clear();
        app.sendBroadcast(intent.addCategory(app.getPackageName()));
        // The broadcast is delivered on the main looper, so it must run before the log is read.
        ShadowLooper.idleMainLooper();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void thePushBroadcastsAreLoggedWithTheirExtras() {
        List<String> opened = push(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"orderNo\":\"XS1001\"}"));
        assertEquals(1, opened.size());
        String line = opened.get(0);
        assertEquals(true, line.startsWith("[MyReceiver] onReceive - cn.jpush.android.intent.NOTIFICATION_OPENED, extras: "));
        assertEquals(true, line.contains("\nkey:cn.jpush.android.NOTIFICATION_ID, value:7"));
        // The JSON {"orderNo":"XS1001"} is logged as [orderNo - XS1001].
        assertEquals(true, line.contains("\nkey:cn.jpush.android.EXTRA, value: [orderNo - XS1001]"));

        List<String> message = push(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "新品上架")
                .putExtra(JPushInterface.EXTRA_EXTRA, ""));
        // An empty EXTRA gives a notice line of its own. Only MESSAGE is then listed among the
        // extras.
        assertEquals("This message has no Extra data", message.get(0));
        assertEquals("[MyReceiver] onReceive - cn.jpush.android.intent.MESSAGE_RECEIVED, extras: "
                + "\nkey:cn.jpush.android.MESSAGE, value:新品上架", message.get(1));
        // This action ends with an unhandled-intent line, so one broadcast logs three lines.
        assertEquals("[MyReceiver] Unhandled intent - cn.jpush.android.intent.MESSAGE_RECEIVED", message.get(2));

        List<String> connection = push(new Intent("cn.jpush.android.intent.CONNECTION")
                .putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
        // A boolean extra prints as true.
        assertEquals("[MyReceiver] onReceive - cn.jpush.android.intent.CONNECTION, extras: "
                + "\nkey:cn.jpush.android.CONNECTION_CHANGE, value:true", connection.get(0));
    }
}
