/*
 * Tests the open-store and close-store flows against the test backend. The helpers drive the form
 * as a user would: pick opens a field's picker dialog, taps its wheel and confirms. pickPhoto
 * grants storage access, runs the photo picker activity and hands its result back to the form, and
 * find walks the picker's view tree. The first test goes from the agreement through region, list
 * and photo picks to the stored request. The second makes the licence picture unreadable, and the
 * third checks the account before it records a close request.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.server.Seed;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OpenStoreActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The backend server's live state, read after a submit to see what the app sent.
     */
    private Seed state() {
        return backend.server.state;
    }

    /**
     * Returns the first support fragment that is a dialog fragment with a created dialog, or null
     * while none exists, so callers can wait on it.
     */
    private static DialogFragment shownDialog(OpenStoreSaveActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Taps the picker row, turns the wheel down to the item at index and confirms it. */
    private static void pick(OpenStoreSaveActivity activity, int row, int index) {
        activity.findViewById(row).performClick();
        // Waits until the row's picker dialog exists before its views are read.
        Backend.await(() -> shownDialog(activity) != null);
        View dialog = shownDialog(activity).getDialog().getWindow().getDecorView();
        View wheel = dialog.findViewById(R.id.picker);
        for (int i = 0; i < index; i++) {
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Each down and up pair lands two pixels above the wheel's bottom edge, below its
                // middle, and turns the wheel one row. Index 2 sends two pairs and index 0 sends
                // none, so index 0 confirms the first item.
                MotionEvent event = MotionEvent.obtain(now, now, action, wheel.getWidth() / 2f, wheel.getHeight() - 2, 0);
                wheel.dispatchTouchEvent(event);
                // Returns the event to the shared pool once it has been dispatched.
                event.recycle();
            }
        }
        dialog.findViewById(R.id.tv_select_address).performClick();
        // Runs the tasks the confirm posted, so the field shows the pick before the caller goes
        // on.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks the store type, category and bank and types the text fields; the caller picks the regions. */
    private static void fillForm(OpenStoreSaveActivity form) {
        pick(form, R.id.fl_save_store_type, 1);
        pick(form, R.id.fl_save_store_category, 2);
        pick(form, R.id.fl_withdraw_deposit_bank, 2);
        type(form, R.id.edt_save_store_name, "好味小馆");
        type(form, R.id.edt_save_store_contacts, "王五");
        type(form, R.id.edt_save_store_mobile, "13900000007");
        type(form, R.id.edt_save_store_tel, "0755-1234567");
        type(form, R.id.edt_save_store_address, "天河路8号");
        type(form, R.id.edt_save_store_detail, "家常菜");
        type(form, R.id.edt_withdraw_deposit_bank_card, "6222000011112222");
        type(form, R.id.edt_withdraw_deposit_bank_uname, "王五");
    }

    /** Adds the first picture that the photo picker lists to the licence photos. */
    private static void pickPhoto(OpenStoreSaveActivity form) {
        // The write-storage permission is granted up front, before the add tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewGroup photos = form.findViewById(R.id.snpl_zone_add_photos);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        // The form started the picker for a result, and that intent builds the picker activity in
        // place of the system launch.
        ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, choose.intent).setup().get();
        ListView images = find(picker.getWindow().getDecorView(), ListView.class);
        images.performItemClick(null, 0, 0);
        // The picker's first Button confirms the chosen picture, which sets the picker's result
        // code and intent.
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        // The picker's result is delivered to the form with the request intent, as the system
        // would deliver it.
        shadowOf(form).receiveResult(choose.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The first view of exactly that class. */
    private static <T extends View> T find(View view, Class<T> kind) {
        // Matches the exact class only, not subclasses. The search goes depth first in child order
        // and returns null when nothing matches.
        if (view.getClass() == kind) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void agreementThenFormWithPickedListsAndAnUploadedLicenceSubmitsTheStoreRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Session.logIn("13800000002", Session.PASSWORD);
        OpenStoreActivity agreement = Robolectric.buildActivity(OpenStoreActivity.class,
                new Intent().putExtra("isOpen", true)).setup().get();
        WebView web = agreement.findViewById(R.id.web_open_rule);
        // The agreement text comes from the backend and is loaded into the web view as data.
        Backend.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("商家应保证所售商品质量"));
        View next = agreement.findViewById(R.id.tv_open_store_next);
        // The next button stays disabled until the agreement box is checked.
        assertFalse(next.isEnabled());
        ((CheckBox) agreement.findViewById(R.id.cb_open_store_agree)).setChecked(true);
        next.performClick();
        // Accepting closes the agreement and starts the form, whose intent is taken from the
        // shadow below.
        assertTrue(agreement.isFinishing());

        OpenStoreSaveActivity form = Robolectric.buildActivity(OpenStoreSaveActivity.class,
                shadowOf(agreement).getNextStartedActivity()).setup().get();
        pick(form, R.id.fl_save_store_provinces, 1);
        pick(form, R.id.fl_save_store_city, 0);
        // Province 1, then city 0, then back to province 0: changing the province clears the city,
        // so the district row refuses with a toast.
        pick(form, R.id.fl_save_store_provinces, 0);
        form.findViewById(R.id.fl_save_store_districts).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.fl_save_store_city, 1);
        pick(form, R.id.fl_save_store_districts, 0);
        pick(form, R.id.fl_withdraw_deposit_province, 0);
        pick(form, R.id.fl_withdraw_deposit_city, 0);
        // The bank pair repeats this. Province 0 and city 0 show a city, and switching to province
        // 1 clears it. City 0 of province 1 is then what gets sent.
        pick(form, R.id.fl_withdraw_deposit_province, 1);
        assertFalse(Screen.text(form).contains("深圳市"));
        pick(form, R.id.fl_withdraw_deposit_city, 0);
        // The store's own province is not affected by the bank picks.
        assertTrue(Screen.text(form), Screen.text(form).contains("广东省"));
        fillForm(form);
        form.findViewById(R.id.tv_save_store_submit).performClick();
        // Every other field is filled, so the missing licence photo is what blocks this first
        // submit.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // An 8 by 8 PNG is written to the app's files directory before the picker opens. The
        // second test writes bytes that are not a picture under the same name.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "licence.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(form);

        form.findViewById(R.id.tv_save_store_submit).performClick();
        Backend.await(form::isFinishing);
        assertEquals("提交申请，请等待回复", ShadowToast.getTextOfLatestToast());
        Seed.StoreRequest request = state().storeRequests.get(0);
        Map<String, String> sent = request.form;
        // The sent form holds names, not indexes. Province 0 with city 1 gave the store's city,
        // and the bank pair ended on province 1, city 0.
        assertEquals("open 好味小馆 广州市 天河区 招商银行 北京市 北京市",
                request.action + " " + sent.get("storeName") + " " + sent.get("city") + " " + sent.get("district")
                        + " " + sent.get("bankName") + " " + sent.get("bankProvince") + " " + sent.get("bankCity"));
        assertEquals("3", sent.get("storeType"));
        assertEquals("1", sent.get("saleType"));
        // The uploads map is read by reflection, and the licence URL's path must be one of its
        // keys, so the picture was uploaded.
        assertTrue(ReflectionHelpers.<Map<String, byte[]>>getField(state(), "uploads").containsKey(URI.create(sent.get("license")).getPath()));
        assertEquals(2, state().members.get(1).hasApplyOpenStore);
    }

    /**
     * Native graphics mode makes picture decoding real, so bytes that are not a picture fail to
     * decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLicencePictureThatCannotBeReadIsReportedAndFreesTheForm() throws Exception {
        Session.logIn("13800000002", Session.PASSWORD);
        OpenStoreSaveActivity form = Robolectric.buildActivity(OpenStoreSaveActivity.class).setup().get();
        pick(form, R.id.fl_save_store_provinces, 0);
        pick(form, R.id.fl_save_store_city, 1);
        pick(form, R.id.fl_save_store_districts, 0);
        pick(form, R.id.fl_withdraw_deposit_province, 1);
        pick(form, R.id.fl_withdraw_deposit_city, 0);
        fillForm(form);
        try (FileOutputStream out = new FileOutputStream(new File(form.getFilesDir(), "licence.png"))) {
            out.write("no picture".getBytes());
        }
        pickPhoto(form);
        // Cleared so the wait below sees only a toast from this submit.
        ShadowToast.reset();
        form.findViewById(R.id.tv_save_store_submit).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The latest dialog is closed again after the failure, and the server stored no request.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(state().storeRequests.isEmpty());
    }

    @Test
    public void closeStoreChecksTheAccountAndRecordsTheReason() {
        Session.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth tab shows the user page, which shows a close-store entry once the account
        // data has loaded.
        main.findViewById(R.id.rBtn_main_tab4).performClick();
        Backend.await(() -> Screen.text(main).contains("我要关店"));
        main.findViewById(R.id.tv_fr_user_shop).performClick();
        // turned while open: the agreement fragment that the activity restores stays the only one
        OpenStoreActivity close = Robolectric.buildActivity(OpenStoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().recreate().get();
        // The screen started from that entry shows the close request form.
        assertTrue(Screen.text(close).contains("关店申请"));
        assertTrue(Screen.text(close).contains("商城会员"));

        type(close, R.id.edt_save_store_account, Session.TEL);
        type(close, R.id.edt_save_store_pwd, "wrong");
        type(close, R.id.edt_save_store_reason, "不再经营");
        close.findViewById(R.id.tv_open_store_next).performClick();
        // A wrong password gets the backend's error toast and keeps the screen open.
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(close.isFinishing());

        type(close, R.id.edt_save_store_pwd, Session.PASSWORD);
        close.findViewById(R.id.tv_open_store_next).performClick();
        Backend.await(close::isFinishing);
        assertEquals("提交申请，请等待回复", ShadowToast.getTextOfLatestToast());
        Seed.StoreRequest request = state().storeRequests.get(0);
        // The request records the member id and the typed reason.
        assertEquals("close 1 不再经营", request.action + " " + request.form.get("mid") + " " + request.form.get("closeReason"));
    }
}
