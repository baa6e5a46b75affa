/*
 * Opens a device's control page under Robolectric, backed by state set up through real requests to
 * the cloud. Every request goes through SyncRequest.post. open must come first: it calls
 * Host.cloud(), makes sure a user is logged in, provisions and binds a device, and then builds the
 * activity. The instance helpers then find views and simulate taps. Each tap idles the main looper
 * so that posted UI work finishes before a test asserts. The static helpers read the cloud's
 * current state, the latest toast and app resources back for comparison.
 */
package com.talvefen.kanglong.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvefen.kanglong.Host;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.fragment.device.DeviceControllerFragment;
import com.talvefen.sdk.data.user.login.UserManager;
import com.talvefen.sdk.service.SyncRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

/** A logged-in user's bound stand-in device and its control page, opened the way PageNavigator.showDevice opens it. */
final class DeviceScreen {
    final String id;
    final SimpleBackActivity activity;

    private DeviceScreen(String id, SimpleBackActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    /** Provisions a waiting device of the type, binds it to the user (a new one unless logged in), applies the setup commands ("code=value") and opens its page. */
    static DeviceScreen open(int type, String... setup) throws Exception {
        Host.cloud();
        if (!UserManager.getInstance(RuntimeEnvironment.getApplication()).isLogin()) {
            Host.loggedInUser("secret12");
        }
        TreeMap<String, String> p = new TreeMap<>();
        p.put("ssid", "home");
        p.put("password", "12345678");
        p.put("type", String.valueOf(type));
        // The reply is parsed as a JSON object, and its device_id names the new device; binding
        // then sends the same type as device_info.
        String id = JSON.parseObject(post("/config/smart", p)).getString("device_id");
        p = new TreeMap<>();
        p.put("device_id", id);
        p.put("device_info", String.valueOf(type));
        post("/v2.0/device/add", p);
        // The setup commands reach the cloud before the activity is built, so they are already
        // part of the device's state when the page starts.
        for (String s : setup) {
            command(id, s);
        }
        // The Device handed to the page is built locally and marked online with "1"; it is not
        // read from the device list.
        Device device = new Device();
        device.setId(id);
        device.setType(type);
        device.setOnline("1");
        Bundle args = new Bundle();
        args.putSerializable(DeviceControllerFragment.ARG_DEVICE, device);
        // The device type is passed as PAGE_KEY, so it also picks which page SimpleBackActivity
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
                .putExtra(SimpleBackActivity.PAGE_KEY, type).putExtra(SimpleBackActivity.ARGS_KEY, args);
        SimpleBackActivity activity = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        Thread.sleep(200); // the page's push poll (started with it) takes its first, immediate answer
        return new DeviceScreen(id, activity);
    }

    static String command(String id, String codeValue) throws Exception {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("device_id", id);
        // The text splits at its first '=': "2=1" sends code "2" and value "1". A value may itself
        // contain '='. Without any '=', substring(0, -1) throws.
        p.put("code", codeValue.substring(0, codeValue.indexOf('=')));
        p.put("value", codeValue.substring(codeValue.indexOf('=') + 1));
        return post("/v2.0/device/command", p);
    }

    /** The device's csv fields as the cloud reports them now (status 2206 without its time field). */
    String[] state() throws Exception {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("device_id", id);
        String s00 = JSON.parseObject(post("/v2.0/device/status", p)).getString("s00");
        // "1700000000,1,0" yields {"1", "0"}. With no comma, indexOf gives -1 and the whole string
        // is kept as one field.
        return s00.substring(s00.indexOf(',') + 1).split(",");
    }

    static String post(String path, TreeMap<String, String> params) throws Exception {
        return SyncRequest.post(RuntimeEnvironment.getApplication(), path, params);
    }

    <T extends View> T view(int viewId) {
        return activity.findViewById(viewId);
    }

    String text(int viewId) {
        return ((TextView) view(viewId)).getText().toString();
    }

    /** A user's touch on a switch: pressed, then clicked. */
    void press(int viewId) {
        // The target must be a CompoundButton, or the cast throws ClassCastException.
        CompoundButton button = view(viewId);
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        // Idling runs whatever the click posted to the main thread, so a test can check views
        // straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int viewId) {
        // Unlike press, the view is never set pressed here.
        view(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int color(int resId) {
        return RuntimeEnvironment.getApplication().getColor(resId);
    }

    static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }
}
