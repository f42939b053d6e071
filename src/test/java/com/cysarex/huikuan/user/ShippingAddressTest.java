/*
 * Tests the shipping address list and form against the test backend, logging in before each test.
 * Helpers open the list, reach views inside its rows, and move between list and form the way the
 * system would. The form is built from the intent the list started for a result, and a submit
 * hands result code 101 back to the list, which then reloads. An address picked for an order
 * reaches the test through this class's event bus subscriber.
 */
package com.cysarex.huikuan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.AddressForOrder;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.testing.Touch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ShippingAddressTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by onAddress while the test is registered on the default event bus.
     */
    private AddressForOrder chosen;

    @Subscribe
    public void onAddress(AddressForOrder address) {
        chosen = address;
    }

    @Before
    public void logIn() {
        Session.logIn();
    }

    /** Opens the address list as its callers do, and waits for the member's two addresses. */
    private static ShippingAddrMgrActivity openList(boolean forOrder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShippingAddrMgrActivity.class);
        // The selected extra opens the list in choose-for-order mode.
        if (forOrder) {
            intent.putExtra("selected", true);
        }
        ShippingAddrMgrActivity list = Robolectric.buildActivity(ShippingAddrMgrActivity.class, intent).setup().get();
        // Every test starts once the member's two addresses have loaded.
        Backend.await(() -> list.addressList.size() == 2);
        return list;
    }

    private static View row(ShippingAddrMgrActivity list, int position, int id) {
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // Returns a view inside the laid-out row at that position.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void tapInRow(ShippingAddrMgrActivity list, int position, int id) {
        Touch.tap((RecyclerView) list.findViewById(R.id.rv_address), row(list, position, id));
    }

    /** Starts the form with the intent the list started, as the system does. */
    private static AddShippingAddrActivity openForm(ShippingAddrMgrActivity list) {
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddShippingAddrActivity.class, intent).setup().get();
    }

    /** Submits the form and hands its result back to the list, as the system does. */
    private static void submit(AddShippingAddrActivity form, ShippingAddrMgrActivity list) {
        form.findViewById(R.id.tv_add_address_submit).performClick();
        Backend.await(form::isFinishing);
        // The form finishes with result code 101, and the same code goes to the list with a fresh
        // intent and no data.
        assertEquals(101, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(new Intent(list, AddShippingAddrActivity.class), 101, null);
    }

    @Test
    public void listSetsTheDefaultAndDeletes() {
        ShippingAddrMgrActivity list = openList(false);
        String shown = Screen.text(list);
        assertTrue(shown, shown.contains("张三\n13800000000\n广东省深圳市南山区科技园1号"));
        assertTrue(shown, shown.contains("李四\n13900000009\n北京市北京市朝阳区建国路2号"));

        tapInRow(list, 1, R.id.cb_address_default);
        // Tapping the second row's box makes it the default on the server, and after the reload
        // the first row's box is unchecked.
        Backend.await(() -> list.addressList.get(1).ifDefault == 1);
        assertTrue(((CheckBox) row(list, 1, R.id.cb_address_default)).isChecked());
        assertFalse(((CheckBox) row(list, 0, R.id.cb_address_default)).isChecked());

        tapInRow(list, 0, R.id.tv_address_del);
        // Deleting the first row leaves only the second.
        Backend.await(() -> list.addressList.size() == 1);
        assertEquals("李四", list.addressList.get(0).name);
    }

    @Test
    public void addPicksProvinceCityAndDistrictInTurn() {
        ShippingAddrMgrActivity list = openList(false);
        list.findViewById(R.id.tv_shipping_addr_add).performClick();
        AddShippingAddrActivity form = openForm(list);

        form.findViewById(R.id.fl_add_address_city).performClick();
        // The city row refuses before a province is picked.
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());
        RegionPicker.pick(form, R.id.fl_add_address_provinces, 0);
        RegionPicker.pick(form, R.id.fl_add_address_city, 1);
        // Province, city and district are picked in turn. Province 0 with city 1 gives the city
        // and district checked below.
        RegionPicker.pick(form, R.id.fl_add_address_districts, 0);
        ((EditText) form.findViewById(R.id.edt_create_address_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.edt_create_address_tel)).setText("13700000007");
        ((EditText) form.findViewById(R.id.edt_create_address_address)).setText("体育西路3号");
        String shown = Screen.text(form);
        assertTrue(shown, shown.contains("广东省") && shown.contains("广州市") && shown.contains("天河区"));

        submit(form, list);
        // The list reloads after the result and holds a third address.
        Backend.await(() -> list.addressList.size() == 3);
        assertTrue(Screen.text(list).contains("王小明\n13700000007\n广东省广州市天河区体育西路3号"));
    }

    @Test
    public void editShowsTheAddressAndSavesTheChange() {
        ShippingAddrMgrActivity list = openList(false);
        tapInRow(list, 0, R.id.tv_address_edit);
        AddShippingAddrActivity form = openForm(list);
        String shown = Screen.text(form);
        assertTrue(shown, shown.contains("修改收货地址") && shown.contains("张三") && shown.contains("南山区"));
        EditText detail = form.findViewById(R.id.edt_create_address_address);
        // The form is filled from the address, and the detail field holds only the street part,
        // not the joined regions.
        assertEquals("科技园1号", detail.getText().toString());

        detail.setText("科技园8号");
        submit(form, list);
        // The change is saved, and the list reloads the first address.
        Backend.await(() -> "科技园8号".equals(list.addressList.get(0).address));
        assertTrue(Screen.text(list).contains("广东省深圳市南山区科技园8号"));
    }

    @Test
    public void anotherCityOrProvinceClearsThePicksBelowIt() {
        ShippingAddrMgrActivity list = openList(false);
        tapInRow(list, 0, R.id.tv_address_edit);
        AddShippingAddrActivity form = openForm(list);
        RegionPicker.pick(form, R.id.fl_add_address_city, 1);
        String shown = Screen.text(form);
        // Picking another city clears the district.
        assertTrue(shown, shown.contains("广州市") && !shown.contains("南山区"));
        RegionPicker.pick(form, R.id.fl_add_address_provinces, 1);
        shown = Screen.text(form);
        // Picking another province clears the city too, so the district row refuses with a toast.
        assertTrue(shown, shown.contains("北京市") && !shown.contains("广州市"));
        form.findViewById(R.id.fl_add_address_districts).performClick();
        assertEquals("请先选择省份/城市", ShadowToast.getTextOfLatestToast());

        RegionPicker.pick(form, R.id.fl_add_address_city, 0);
        RegionPicker.pick(form, R.id.fl_add_address_districts, 0);
        submit(form, list);
        // The saved address keeps its name and street, now with the new province, city and
        // district.
        Backend.await(() -> Screen.text(list).contains("张三\n13800000000\n北京市北京市朝阳区科技园1号"));
    }

    @Test
    public void choosingForAnOrderPostsTheAddressAndCloses() {
        ShippingAddrMgrActivity list = openList(true);
        // Registered only around the tap and unregistered in finally, so a failing tap does not
        // leave this test subscribed to the shared default bus.
        EventBus.getDefault().register(this);
        try {
            // The subscriber runs on the posting thread during the tap, so chosen is already set
            // when the tap returns.
            tapInRow(list, 1, R.id.rl_address_item);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(list.isFinishing());
        assertEquals("李四", chosen.name);
        assertEquals("13900000009", chosen.tel);
        assertEquals("北京市北京市朝阳区建国路2号", chosen.allAddress);
        assertEquals("建国路2号", chosen.address);
        // The posted address carries the region names joined with the street, the street alone,
        // and the district id.
        assertEquals(211, chosen.districtId);
    }
}
