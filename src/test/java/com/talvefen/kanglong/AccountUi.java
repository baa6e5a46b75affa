/*
 * Test helpers for Robolectric tests of the account screens: set text, tick the privacy box, click
 * and run the main looper, read the latest toast and build the activity a screen started. Other
 * helpers reach a test cloud through the SDK to register e-mail accounts, open mail links and
 * check logins. route rewrites BaseApi's private map of action URLs by reflection, so a test can
 * send one action to another URL or to a closed port. Waiting is left to Host.waitFor, whose
 * boolean these helpers return or use.
 */
package com.talvefen.kanglong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talvefen.cloud.CloudServer;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.callback.LoginCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Map;
import java.util.Random;

/** Steps the account and Mine tests share: typing, clicking, reading toasts, opening started screens, cloud accounts. */
final class AccountUi {
    /**
     * One shared unseeded generator, so the accounts differ from run to run.
     */
    private static final Random RANDOM = new Random();

    /**
     * Reads a string resource from the Robolectric application.
     */
    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String textOf(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Throws NullPointerException on a screen that has no R.id.cb_privacy view.
     */
    static void tick(Activity a) {
        ((CheckBox) a.findViewById(R.id.cb_privacy)).setChecked(true);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so a toast or a started activity
        // can be seen right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the latest toast to read the string. */
    static boolean toasted(final String s) throws InterruptedException {
        // s.equals is used, so a null latest toast never matches.
        return Host.waitFor(() -> s.equals(toast()));
    }

    static boolean toasted(int res) throws InterruptedException {
        return toasted(text(res));
    }

    /** Builds and starts the activity that `from` started last. */
    static Activity next(Activity from) throws Exception {
        // Robolectric removes the intent it returns, so a second call gives the one started after
        // it; a screen that started nothing gives null and then a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component, so an intent without a component fails
        // here.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and visible.
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static String newMobile() {
        // nextInt(899999999) gives 0..899999998, so the tail is 100000000..999999998: always nine
        // digits, making an 11-digit number that starts with 15.
        return "15" + (100000000 + RANDOM.nextInt(899999999));
    }

    static String newEmail() {
        // The mask clears the sign bit, so toHexString gives up to 16 hex digits of a non-negative
        // value.
        return "u" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + "@example.com";
    }

    static String get(String url) throws Exception {
        // Any 4xx or 5xx status makes getInputStream throw, which fails the calling test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Points an action at the given URL (null: a closed local port, a network failure); returns the former one. */
    @SuppressWarnings("unchecked")
    static String route(int action, String url) throws Exception {
        Field f = BaseApi.class.getDeclaredField("API_URLS");
        f.setAccessible(true);
        if (url == null) {
            // Port 0 picks a free port; once the socket is closed nothing listens there, so
            // requests to it fail.
            try (ServerSocket s = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + s.getLocalPort() + "/closed";
            }
        }
        // Returns the URL that was there before, null if the action had none; routing that null
        // back sends the action to a closed port instead of removing it.
        return ((Map<Integer, String>) f.get(null)).put(action, url);
    }

    /** Registers an e-mail account through the SDK and, if asked, opens the activation link. */
    static String emailAccount(String password, boolean activate) throws Exception {
        final String email = newEmail();
        final CloudServer cloud = Host.cloud();
        // The register call's result is not read; a mail link appearing on the cloud is taken as
        // proof that registration arrived.
        new UserAgent(RuntimeEnvironment.getApplication()).register(email, password, "kanglong");
        if (!Host.waitFor(() -> cloud.lastMailLink(email) != null)) {
            throw new AssertionError("no mail for " + email);
        }
        if (activate) {
            get(cloud.lastMailLink(email));
        }
        return email;
    }

    /** Whether the cloud accepts the account and password (SDK login, as the e-mail screen calls it). */
    static boolean loginWorks(String account, String password) throws Exception {
        // One-element array so the anonymous callback can write the outcome: 0 pending, 1 success,
        // -1 failure.
        final int[] result = new int[1];
        new UserAgent(RuntimeEnvironment.getApplication()).login(account, password, new LoginCallback() {
            @Override
            public void onLoginSuccess(String userId, String token, String secret) {
                result[0] = 1;
            }

            @Override
            public void onLoginFailed(String errorBody) {
                result[0] = -1;
            }
        });
        // The wait's result is ignored; if no callback came, result stays 0 and this returns
        // false, as for a failed login.
        Host.waitFor(() -> result[0] != 0);
        return result[0] == 1;
    }
}
