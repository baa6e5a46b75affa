/*
 * Robolectric tests of adding a device: from the home screen's add button to the config choice,
 * through the Wi-Fi list of device hotspots, to the connect page where a router and password are
 * entered. The connect page runs in AP mode when a hotspot is passed and in smart config when none
 * is. Each test fakes the Wi-Fi state with wifi, opens a SimpleBackActivity page by its page key,
 * and then drives that page through the shared screen field, which every call to page replaces.
 * Cloud replies arrive asynchronously, so results are awaited with Host.waitFor before asserting.
 * assertAddedAndHome checks the whole success path at the end.
 */
package com.talvefen.kanglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.fragment.ConnectDeviceFragment;
import com.talvefen.kanglong.widget.EmptyLayout;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.volley.FetchDataCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The page opened last by page; the helpers below read only this one, so once a second page is
     * opened the first can no longer be reached through them.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Host.cloud();
        Host.bindPushService();
    }

    /**
     * Fakes Wi-Fi: connected is the SSID reported as joined, and null leaves the WifiInfo without
     * one, as inputChecksNameTheEmptyField needs. scan lists the SSIDs found, in that order, each
     * with WPA2, -50 dBm, 2412 MHz and a BSSID whose last digit is its index, so the first gets 0
     * and the second 1.
     */
    private void wifi(String connected, String... scan) {
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : scan) {
            results.add(ShadowScanResult.newInstance(ssid, "02:00:00:00:00:0" + results.size(), "[WPA2]", -50, 2412));
        }
        shadowOf(wm).setScanResults(results);
        // A fresh WifiInfo replaces any earlier one, so a second call within a test drops the
        // first call's connected SSID.
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (connected != null) {
            shadowOf(info).setSSID(connected);
        }
        shadowOf(wm).setConnectionInfo(info);
    }

    private Activity page(Intent intent) {
        // setup() runs create, start and resume; the idle then runs main-looper tasks posted
        // during them, so the page's first load has begun before the test reads its views.
        screen = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Opens the connect page. A null hotspot leaves KEY_SSID unset, which the tests pair with type
     * 6 for smart config, while AP mode passes the hotspot with type 1.
     */
    private Activity connect(String hotspot, int type) {
        Bundle args = new Bundle();
        if (hotspot != null) {
            args.putString(ConnectDeviceFragment.KEY_SSID, hotspot);
        }
        args.putInt(ConnectDeviceFragment.KEY_DEVICE_TYPE, type);
        return page(new Intent(app, SimpleBackActivity.class).putExtra(SimpleBackActivity.PAGE_KEY, 105)
                .putExtra(SimpleBackActivity.ARGS_KEY, args));
    }

    private String routerShown() {
        return ((TextView) screen.findViewById(R.id.ssidTV)).getText().toString();
    }

    /**
     * Types the password and taps connect; validation, sending and the switch to the waiting view
     * all come from the page's click handler.
     */
    private void start(String password) {
        ((EditText) screen.findViewById(R.id.pwEdit)).setText(password);
        screen.findViewById(R.id.connectStart).performClick();
    }

    /**
     * Compares only the latest toast, so an earlier toast with this text no longer counts once
     * another one has shown.
     */
    private boolean toasted(int res) {
        return app.getString(res).equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * True while the form is shown and the waiting view is gone, false while a configuration is
     * running.
     */
    private boolean inputState() {
        return screen.findViewById(R.id.connectConfig).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.connectWaiting).getVisibility() == View.GONE;
    }

    private void assertAddedAndHome(String hotspot) throws Exception {
        // The start of MainActivity marks the end of the add, so it is awaited first; the toast is
        // checked afterwards, while it is still the latest.
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertTrue(toasted(R.string.device_add_ok));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A one-element array lets the anonymous callback store the reply; it stays null on
        // failure, so the wait below fails instead of passing.
        final String[] list = new String[1];
        DeviceAgent agent = new DeviceAgent(app);
        agent.registerAPIListener(new FetchDataCallback() {
            public void OnFetchDataSuccess(int action, int code, String data) {
                list[0] = data;
            }

            public void OnFetchDataFailed(int action, Throwable error, String body) {
            }
        });
        agent.getDeviceList();
        assertTrue(Host.waitFor(() -> list[0] != null));
        // Only the hotspot's last four characters are looked for, followed by a quote, that is, as
        // the end of a string value in the first group's list. For example, hotspot KANGLONG_A1B2
        // gives A1B2. A hotspot shorter than four characters would throw here.
        String suffix = hotspot.substring(hotspot.length() - 4);
        // Passing list[0] as the message prints the whole reply when the check fails.
        assertTrue(list[0], JSON.parseArray(list[0]).getJSONObject(0).getJSONArray("list").toJSONString()
                .contains(suffix + "\""));
    }

    @Test
    public void homeAddOpensConfigChoiceWhichOffersApAndSmartConfig() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View add = main.findViewById(R.id.device_add_btn);
        add.performClick();
        // Before login the add button only toasts and starts nothing.
        assertTrue(toasted(R.string.login_first));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Host.loggedInUser("secret12");
        // Runs main-looper tasks queued by the login before the button is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        add.performClick();
        // getNextStartedActivity consumes the intent, so each later call returns the activity
        // started after it.
        Intent choice = shadowOf(main).getNextStartedActivity();
        assertEquals(200, choice.getIntExtra(SimpleBackActivity.PAGE_KEY, 0));
        // page() makes the choice page the screen; the AP button leads to the Wi-Fi list, and
        // smart config goes straight to the connect page with type 6 and no hotspot.
        page(choice).findViewById(R.id.btnAPConfig).performClick();
        assertEquals(104, shadowOf(screen).getNextStartedActivity().getIntExtra(SimpleBackActivity.PAGE_KEY, 0));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnSmartConfig).performClick();
        Intent smart = shadowOf(screen).getNextStartedActivity();
        assertEquals(105, smart.getIntExtra(SimpleBackActivity.PAGE_KEY, 0));
        assertEquals(6, smart.getBundleExtra(SimpleBackActivity.ARGS_KEY).getInt(ConnectDeviceFragment.KEY_DEVICE_TYPE));
    }

    @Test
    public void wifiListShowsDeviceHotspotsAndOpensConnectInApMode() throws Exception {
        // The permission is granted up front so the list can scan without asking;
        // deniedLocationAsksToEnableIt covers the other case.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        wifi("HomeNet", "HomeNet", "KANGLONG_A1B2", "OfficeNet", "zhineng_77");
        page(new Intent(app, SimpleBackActivity.class).putExtra(SimpleBackActivity.PAGE_KEY, 104));
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // Count 3 is the two device hotspots plus one more row; noDeviceHotspotShowsEmptyList
        // shows that single row alone. HomeNet and OfficeNet are dropped, and scan order is kept.
        assertTrue(Host.waitFor(() -> list.getAdapter().getCount() == 3));
        assertEquals("KANGLONG_A1B2", ((ScanResult) list.getAdapter().getItem(0)).SSID);
        assertEquals("zhineng_77", ((ScanResult) list.getAdapter().getItem(1)).SSID);
        // Tapping the first hotspot opens the connect page in AP mode with that SSID and type 1.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(105, next.getIntExtra(SimpleBackActivity.PAGE_KEY, 0));
        Bundle args = next.getBundleExtra(SimpleBackActivity.ARGS_KEY);
        assertEquals("KANGLONG_A1B2", args.getString(ConnectDeviceFragment.KEY_SSID));
        assertEquals(1, args.getInt(ConnectDeviceFragment.KEY_DEVICE_TYPE));
    }

    @Test
    public void apModeSendsCredentialsBindsDeviceAndSavesPassword() throws Exception {
        Host.loggedInUser("secret12");
        // Host's cloud names a waiting hotspot for a device of this type; the test puts it in the
        // scan and hands it to the page.
        String hotspot = Host.cloud().waitingHotspot(2);
        wifi("HomeNet", hotspot, "HomeNet");
        connect(hotspot, 1);
        assertEquals("HomeNet", routerShown());
        // the connected router first, then every other scanned network once
        Spinner routers = (Spinner) screen.findViewById(R.id.ssidSpinner);
        // The scan order is the hotspot, then HomeNet; HomeNet moves to the top and is not
        // repeated, which leaves the hotspot at position 1.
        assertEquals(2, routers.getCount());
        assertEquals(hotspot, routers.getItemAtPosition(1));
        // The trailing space is kept: both the cloud and the preferences hold exactly this text,
        // while an all-blank password is rejected in inputChecksNameTheEmptyField.
        start("router pw ");
        assertAddedAndHome(hotspot);
        assertEquals("router pw ", Host.cloud().wifiPassword(hotspot));
        // The password is saved under the router's SSID, not the hotspot's.
        assertEquals("router pw ", PreferenceUtil.getWifiPassword(app, "HomeNet"));
    }

    @Test
    public void apModeWithoutRouterScanUsesConnectedRouterAndKeepsHotspot() throws Exception {
        Host.loggedInUser("secret12");
        String hotspot = Host.cloud().waitingHotspot(5);
        // No scan results at all; the connected router is still offered.
        wifi("HomeNet");
        connect(hotspot, 1);
        assertEquals("HomeNet", routerShown());
        start("router-pw");
        assertAddedAndHome(hotspot);
    }

    @Test
    public void smartConfigSendsCredentialsAndBindsDevice() throws Exception {
        Host.loggedInUser("secret12");
        String hotspot = Host.cloud().waitingHotspot(1);
        wifi("HomeNet");
        // No hotspot and type 6: the device waiting under type 1 is bound all the same.
        connect(null, 6);
        assertEquals("HomeNet", routerShown());
        start("router-pw");
        assertAddedAndHome(hotspot);
    }

    @Test
    public void inputChecksNameTheEmptyField() throws Exception {
        // The router is empty and the password is not, so the SSID check is what fires.
        wifi(null);
        connect(null, 6);
        start("router-pw");
        assertTrue(toasted(R.string.ssid_is_null));
        wifi("HomeNet");
        connect(null, 6);
        // On a second page with a router set, a blank-only password counts as empty, and the form
        // stays up because no configuration starts.
        start("   ");
        assertTrue(toasted(R.string.password_is_null));
        assertTrue(inputState());
    }

    @Test
    public void hotspotWithoutDeviceFailsAndScreenReturnsToInput() throws Exception {
        Host.loggedInUser("secret12");
        // KANGLONG_ZZZZ is scanned but was never made a waiting hotspot, so configuration starts
        // and finds no device.
        wifi("HomeNet", "KANGLONG_ZZZZ", "HomeNet");
        connect("KANGLONG_ZZZZ", 1);
        start("router-pw");
        // Right after the click, the waiting view has already replaced the form.
        assertTrue(!inputState());
        assertTrue(Host.waitFor(() -> toasted(R.string.device_config_fail)));
        assertTrue(inputState());
    }

    @Test
    public void otherRouterThanConnectedShowsWrongPasswordDialog() throws Exception {
        Host.loggedInUser("secret12");
        String hotspot = Host.cloud().waitingHotspot(3);
        // The spinner order is HomeNet, the hotspot, then OfficeNet, so position 2 selects
        // OfficeNet rather than the connected router.
        wifi("HomeNet", hotspot, "HomeNet", "OfficeNet");
        connect(hotspot, 1);
        ((Spinner) screen.findViewById(R.id.ssidSpinner)).setSelection(2);
        // Lets the selection listener update ssidTV before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OfficeNet", routerShown());
        start("wrong-pw");
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("所配置路由器密码错误"));
        // The negative button dismisses the dialog back to the form, and nothing is saved for
        // OfficeNet, so its stored password reads as empty.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inputState());
        assertEquals("", PreferenceUtil.getWifiPassword(app, "OfficeNet"));
    }

    @Test
    public void alreadyBoundDeviceCountsAsAdded() throws Exception {
        Host.loggedInUser("secret12");
        String hotspot = Host.cloud().waitingHotspot(4);
        // The device is already bound before the configuration reply arrives.
        String id = DeviceListTest.bindDevice(4);
        wifi("HomeNet");
        connect(null, 6);
        ((ConnectDeviceFragment) screen.getFragmentManager().findFragmentByTag("FLAG_TAG")).onConfigSuccess(id + ",4");
        assertAddedAndHome(hotspot);
    }

    @Test
    public void noDeviceHotspotShowsEmptyList() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        wifi("HomeNet", "HomeNet", "OfficeNet");
        page(new Intent(app, SimpleBackActivity.class).putExtra(SimpleBackActivity.PAGE_KEY, 104));
        EmptyLayout empty = (EmptyLayout) screen.findViewById(R.id.error_layout);
        // Without any device hotspot the layout reaches state 3, and the adapter holds only its
        // single extra row.
        assertTrue(Host.waitFor(() -> empty.getState() == 3));
        assertEquals(1, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void deniedLocationAsksToEnableIt() throws Exception {
        wifi("HomeNet", "KANGLONG_A1B2");
        page(new Intent(app, SimpleBackActivity.class).putExtra(SimpleBackActivity.PAGE_KEY, 104));
        // Without the permission the page asks for it, which Robolectric records as a started
        // activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        // The denial is delivered by hand with request code 1; the fragment answers with a dialog
        // asking for location access.
        screen.getFragmentManager().findFragmentByTag("FLAG_TAG").onRequestPermissionsResult(1,
                new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开定位权限用于查找周围设备",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
