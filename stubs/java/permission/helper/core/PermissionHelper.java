/*
 * Stand-in for the permission helper library (permission.helper.core), which no registry serves.
 * Only the members the app calls, through the platform's permission calls.
 */
package permission.helper.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {

    public interface PermissionCallbacks {
        void onGranted(int requestCode, List<String> perms);

        void onDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions; the activity's onRequestPermissionsResult gets the answer. When the
     * platform says a rationale should be shown, it is shown first; cancelling it reports the
     * permissions as denied.
     */
    public static void requestPermissions(final Activity host, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(host, perms, requestCode);
            return;
        }
        new AlertDialog.Builder(host)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(host, perms, requestCode))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (host instanceof PermissionCallbacks) {
                        ((PermissionCallbacks) host).onDenied(requestCode, Arrays.asList(perms));
                    }
                })
                .show();
    }

    /**
     * Reports the answer to the receiver if it implements PermissionCallbacks and, when every
     * permission was granted, runs its methods annotated with this request code.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (receiver instanceof PermissionCallbacks) {
            if (!granted.isEmpty()) ((PermissionCallbacks) receiver).onGranted(requestCode, granted);
            if (!denied.isEmpty()) ((PermissionCallbacks) receiver).onDenied(requestCode, denied);
        }
        if (granted.isEmpty() || !denied.isEmpty()) return;
        for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                OnPermissionGranted annotation = method.getAnnotation(OnPermissionGranted.class);
                if (annotation != null && annotation.requestCode() == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Cannot run " + method, e);
                    }
                }
            }
        }
    }
}
