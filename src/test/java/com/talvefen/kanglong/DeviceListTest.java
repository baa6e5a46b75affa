/*
 * Robolectric tests of the home screen's device list: online status and its push updates,
 * pull-to-refresh, opening or refusing a device by status, delete and rename by long press, and
 * the empty, error and footer states. Each test starts logged in and binds devices with
 * bindDevice, which AddDeviceTest and ContentApiTest also call. It then opens MainActivity and
 * reads rows by device id through the list's BaseCellAdapter. Dialog buttons are pressed through
 * click, and every change is awaited with Host.waitFor.
 */
package com.talvefen.kanglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.fragment.BaseCellAdapter;
import com.talvefen.kanglong.fragment.device.AirPurifyingFragmentDefault;
import com.talvefen.kanglong.widget.EmptyLayout;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.service.SyncRequest;
import com.talvefen.sdk.volley.FetchDataCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    /**
     * Set by openHome; the row and adapter helpers read these, so openHome has to come first.
     */
    private Activity main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        Host.cloud();
        Host.loggedInUser("secret12");
        Host.bindPushService();
    }

    /** Provisions the waiting device of this type (AP mode) and binds it to the logged-in user; returns its id. */
    static String bindDevice(int type) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // TreeMap sends the parameters in key order.
        TreeMap<String, String> p = new TreeMap<>();
        p.put("hotspot", Host.cloud().waitingHotspot(type));
        p.put("ssid", "HomeNet");
        p.put("password", "pw123456");
        // The configuration reply names the provisioned device.
        String id = JSON.parseObject(SyncRequest.post(ctx, "/config/ap", p)).getString("device_id");
        // The code starts at 0 and becomes -1 on failure, so only a 200 success ends the wait.
        final int[] code = {0};
        DeviceAgent agent = new DeviceAgent(ctx);
        agent.registerAPIListener(new FetchDataCallback() {
            public void OnFetchDataSuccess(int action, int c, String data) {
                code[0] = c;
            }

            public void OnFetchDataFailed(int action, Throwable error, String body) {
                code[0] = -1;
            }
        });
        // This is the SDK's Device bean, not the app's one imported above; the type goes in as a
        // string.
        agent.addDevice(new com.talvefen.sdk.api.v2.bean.Device(id, String.valueOf(type)));
        assertTrue(Host.waitFor(() -> code[0] == 200));
        return id;
    }

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (ListView) main.findViewById(R.id.listview);
    }

    private BaseCellAdapter<Device> adapter() {
        // Unchecked cast: the home list's adapter is used directly as a BaseCellAdapter of the
        // app's Device.
        return (BaseCellAdapter<Device>) list.getAdapter();
    }

    /**
     * Linear search by id, giving -1 when the device is not listed; callers wait for presence
     * first, since getView at -1 would not give that device's row.
     */
    private int position(String id) {
        for (int i = 0; i < adapter().getItems().size(); i++) {
            if (adapter().getItems().get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private String row(String id, int viewId) {
        // Builds a fresh row view from the adapter, so the text reflects the item's current state,
        // not the row on screen.
        View v = adapter().getView(position(id), null, list);
        return ((TextView) v.findViewById(viewId)).getText().toString();
    }

    private EmptyLayout empty() {
        return (EmptyLayout) main.findViewById(R.id.error_layout);
    }

    /**
     * Presses the button of an AlertDialog by its constant; other dialogs need a view whose tag
     * equals the boxed constant, such as -1 for BUTTON_POSITIVE. If none is found, this throws.
     */
    private static void click(Dialog dialog, int which) {
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
            return;
        }
        find(dialog.getWindow().getDecorView(), which).performClick();
    }

    /**
     * Depth-first, returning the first match in child order; passing EditText.class as the tag
     * matches any EditText, as the rename test needs.
     */
    private static View find(View v, Object tag) {
        if (tag.equals(v.getTag()) || tag == EditText.class && v instanceof EditText) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listShowsOnlineStatusFollowsPushAndPullRefreshes() throws Exception {
        String a = bindDevice(2);
        String b = bindDevice(1);
        // b is set offline before the list loads.
        Host.cloud().setOnline(b, false);
        openHome();
        assertTrue(Host.waitFor(() -> adapter().getItems().size() == 2));
        assertEquals(main.getString(R.string.online), row(a, R.id.deviceItemStatus));
        assertEquals(main.getString(R.string.offline), row(b, R.id.deviceItemStatus));
        // a goes offline after the list is shown; its row updates without a user refresh.
        Host.cloud().setOnline(a, false);
        assertTrue(Host.waitFor(() -> main.getString(R.string.offline).equals(row(a, R.id.deviceItemStatus))));
        String c = bindDevice(3);
        // another list refreshing meanwhile: the Wi-Fi list, waiting for its location permission
        Robolectric.buildActivity(SimpleBackActivity.class, new Intent(main, SimpleBackActivity.class)
                .putExtra(SimpleBackActivity.PAGE_KEY, 104)).setup();
        View swipe = main.findViewById(R.id.swiperefreshlayout);
        long t = SystemClock.uptimeMillis();
        // A press at y 10 and a release at y 1500, 300 ms later, makes a long downward drag that
        // starts the refresh.
        swipe.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.onTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 10, 1500, 0));
        assertTrue(Host.waitFor(() -> position(c) >= 0));
        // The pull view is enabled again after the refresh, even with the other list still
        // waiting.
        assertTrue(swipe.isEnabled());
        // The default title is the string, an underscore, and the id from index 9 on; a
        // 13-character id, for example, contributes its last four characters.
        assertEquals(main.getString(R.string.air_purifying_title) + "_" + c.substring(9), row(c, R.id.deviceItemLabelTitle));
    }

    @Test
    public void tapOnlineDeviceOpensItsPageAndOfflineToasts() throws Exception {
        String a = bindDevice(2);
        String b = bindDevice(1);
        Host.cloud().setOnline(b, false);
        openHome();
        assertTrue(Host.waitFor(() -> adapter().getItems().size() == 2));
        // An offline row only toasts and starts nothing.
        list.performItemClick(null, position(b), 0);
        assertEquals(main.getString(R.string.device_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        list.performItemClick(null, position(a), 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // An online device opens page key 2 with itself passed as a Serializable under
        // BUNDLE_ARGE_DEVICE.
        assertEquals(2, intent.getIntExtra(SimpleBackActivity.PAGE_KEY, 0));
        assertEquals(a, ((Device) intent.getBundleExtra(SimpleBackActivity.ARGS_KEY).getSerializable("BUNDLE_ARGE_DEVICE")).getId());
        Activity page = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        assertTrue(page.getFragmentManager().findFragmentByTag("FLAG_TAG") instanceof AirPurifyingFragmentDefault);
    }

    @Test
    public void longPressDeleteConfirmedRemovesDevice() throws Exception {
        String a = bindDevice(2);
        String b = bindDevice(4);
        openHome();
        assertTrue(Host.waitFor(() -> adapter().getItems().size() == 2));
        // The long-click listener is called directly; option 0 of the dialog it shows is delete,
        // whose confirm dialog then becomes the latest.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position(a), 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.device_delete), shadowOf(confirm).getMessage().toString());
        click(confirm, DialogInterface.BUTTON_POSITIVE);
        // Only the confirmed device goes; b stays.
        assertTrue(Host.waitFor(() -> adapter().getItems().size() == 1));
        assertEquals(b, adapter().getItems().get(0).getId());
    }

    @Test
    public void longPressRenameChangesTitle() throws Exception {
        String a = bindDevice(5);
        openHome();
        assertTrue(Host.waitFor(() -> adapter().getItems().size() == 1));
        list.getOnItemLongClickListener().onItemLongClick(list, null, position(a), 0);
        // Option 1 is rename; its input is read as a plain Dialog, which click handles whether or
        // not it is an AlertDialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) find(input.getWindow().getDecorView(), EditText.class)).setText("Bedroom");
        click(input, DialogInterface.BUTTON_POSITIVE);
        assertTrue(Host.waitFor(() -> "Bedroom".equals(row(a, R.id.deviceItemLabelTitle))));
    }

    @Test
    public void noDevicesShowsEmptyState() throws Exception {
        openHome();
        // With no devices the layout reaches state 3, and its second child shows the no_data text.
        assertTrue(Host.waitFor(() -> empty().getState() == 3));
        assertEquals(0, adapter().getItems().size());
        TextView message = (TextView) empty().getChildAt(1);
        assertTrue(message.isShown());
        assertEquals(main.getString(R.string.no_data), message.getText().toString());
    }

    @Test
    public void failedReplyShowsErrorAndRetryLoads() throws Exception {
        String a = bindDevice(3);
        Context ctx = RuntimeEnvironment.getApplication();
        JSONObject login = LoginStore.get(ctx);
        String token = login.getString("token");
        // A stale token is saved so the list request fails; the original token is kept for
        // restoring.
        LoginStore.save(ctx, login.fluentPut("token", "stale").toJSONString());
        openHome();
        assertTrue(Host.waitFor(() -> empty().getState() == 1));
        assertEquals(main.getString(R.string.network_error), ((TextView) empty().getChildAt(1)).getText().toString());
        LoginStore.save(ctx, login.fluentPut("token", token).toJSONString());
        empty().performClick();
        // Tapping the error layout reloads; with the token restored, the device sits at 0 and the
        // layout is in state 4, as in a filled list.
        assertTrue(Host.waitFor(() -> position(a) == 0 && empty().getState() == 4));
    }

    @Test
    public void shortFirstPageEndsWithHiddenFooter() throws Exception {
        bindDevice(2);
        openHome();
        assertTrue(Host.waitFor(() -> adapter().getItems().size() == 1));
        // One device plus a footer: the count is 2 and item 1 is null.
        assertEquals(2, adapter().getCount());
        assertEquals(null, adapter().getItem(1));
        // A short first page ends the list with footer state 2 and an invisible footer row.
        assertEquals(2, adapter().getFooterState());
        assertEquals(View.INVISIBLE, adapter().getView(1, null, list).getVisibility());
        assertEquals(4, empty().getState());
    }
}
