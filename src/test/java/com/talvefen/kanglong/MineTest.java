/*
 * Exercises the Mine tab of the home screen: logout, feedback, about, and the update prompt shown
 * after login. Each test builds MainActivity with the push service bound and opens Mine through
 * mine(), which also keeps that activity in the main field for AccountUi.next. A static
 * update-dialog field in VersionUtils is cleared before each test, so a prompt left over from an
 * earlier test is not counted. Cloud answers are asynchronous and are polled with Host.waitFor.
 */
package com.talvefen.kanglong;

import static com.talvefen.kanglong.AccountUi.click;
import static com.talvefen.kanglong.AccountUi.text;
import static com.talvefen.kanglong.AccountUi.textOf;
import static com.talvefen.kanglong.AccountUi.tick;
import static com.talvefen.kanglong.AccountUi.toast;
import static com.talvefen.kanglong.AccountUi.toasted;
import static com.talvefen.kanglong.AccountUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.talvefen.kanglong.activity.Login2Activity;
import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.sdk.api.v1.base.ToolAPIHelper;
import com.talvefen.sdk.data.user.login.UserManager;
import com.talvefen.sdk.util.VersionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set by mine() and by the feedback and about tests through it; AccountUi.next reads the next
     * activity started from it.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Host.cloud();
        Host.bindPushService();
        Field dialog = VersionUtils.class.getDeclaredField("sUpdateDialog");  // an earlier test's prompt still "shows"
        dialog.setAccessible(true);
        dialog.set(null, null);
    }

    /**
     * The second child of alphaIndicator is the Mine tab. The looper is idled so the page switch
     * is applied before the test clicks its buttons.
     */
    private Activity mine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.alphaIndicator)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void logoutAsksThenOpensLoginAndResetsMine() throws Exception {
        String mobile = Host.loggedInUser("secret1");
        Activity m = mine();
        // The name is filled in from a cloud call, so the test polls until it shows the mobile.
        assertTrue(Host.waitFor(() -> mobile.equals(textOf(m, R.id.tv_name))));
        click(m, R.id.logout_btn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.user_logout), shadowOf(confirm).getMessage().toString());
        // Confirming the dialog logs out and starts the login screen. Idling the main looper runs
        // the work the click posted.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserManager.getInstance(m).isLogin());
        assertEquals(text(R.string.not_login), textOf(m, R.id.tv_name));
        ShadowActivity.IntentForResult started = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(Login2Activity.class.getName(), started.intent.getComponent().getClassName());
        // Login is started for a result with request code 0, which is then answered through
        // receiveResult.
        assertEquals(0, started.requestCode);
        Activity login = AccountUi.next(m);
        type(login, R.id.usernameEdit, mobile);
        type(login, R.id.passwdEdittext, "secret1");
        tick(login);
        click(login, R.id.btn_login_phone);
        assertTrue(Host.waitFor(login::isFinishing));
        // Robolectric does not pass results between separately built activities, so the login
        // screen's result code is handed to MainActivity here.
        shadowOf(m).receiveResult(started.intent, shadowOf(login).getResultCode(), null);
        // After the login result comes back, the pager is back on its first page (item 0).
        assertEquals(0, ((ViewPager) m.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(mobile, textOf(m, R.id.tv_name));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        click(mine(), R.id.feedback_btn);
        Activity a = AccountUi.next(main);
        click(a, R.id.feedbackButton);
        // One click on the type button switches the feedback type to feedback_type_2.
        assertEquals(text(R.string.feedback_type_2), textOf(a, R.id.feedbackButton));
        type(a, R.id.feedbackEdit, "风速三档噪音偏大");
        type(a, R.id.contactEdit, "me@example.com");
        click(a, R.id.btn_submit);
        assertTrue(toasted(R.string.feedback_content_submit_success));
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackChecksInOrder() throws Exception {
        click(mine(), R.id.feedback_btn);
        Activity a = AccountUi.next(main);
        // The checks run in this order: empty content, empty contact, a contact with a bad format
        // ("me@"), then content over the limit. The 141-character string, built by replacing each
        // NUL of a char array, is one past the limit, since 140 is accepted below. The resource
        // name is used both as the assertion message and, via getIdentifier, to look up the
        // expected text.
        String[][] cases = {{"", "", "feedback_content_can_not_be_null"}, {"好", "", "feedback_contact_can_not_be_null"},
                {"好", "me@", "feedback_contact_is_error"}, {new String(new char[141]).replace('\0', '字'), "13812345678", "feedback_content_too_long"}};
        for (String[] c : cases) {
            type(a, R.id.feedbackEdit, c[0]);
            type(a, R.id.contactEdit, c[1]);
            click(a, R.id.btn_submit);
            assertEquals(c[2], text(a.getResources().getIdentifier(c[2], "string", a.getPackageName())), toast());
        }
        type(a, R.id.feedbackEdit, new String(new char[140]).replace('\0', '字'));
        // With action 2602 routed nowhere, the submit fails with network_error and the screen
        // stays open. Once the old address is restored, the same submit succeeds.
        String url = AccountUi.route(2602, null);
        try {
            click(a, R.id.btn_submit);
            assertTrue(toasted(R.string.network_error));
        } finally {
            AccountUi.route(2602, url);
        }
        assertFalse(a.isFinishing());
        click(a, R.id.btn_submit);
        assertTrue(toasted(R.string.feedback_content_submit_success));
    }

    @Test
    public void aboutShowsVersionAndDoubleTapShowsSdkInfo() throws Exception {
        click(mine(), R.id.about_btn);
        Activity a = AccountUi.next(main);
        // The version line is the resource label followed by " v 1.0".
        assertEquals(text(R.string.app_about_version_code) + " v 1.0", textOf(a, R.id.textView_version));
        click(a, R.id.textView_version);
        assertNull(toast());
        // The 600 ms pause keeps the first tap from pairing with the next. Only the two taps that
        // follow each other at once show the SDK info toast.
        Thread.sleep(600);
        click(a, R.id.textView_version);
        assertNull(toast());
        click(a, R.id.textView_version);
        assertEquals("[s.v]2.0[a.v]1.3.2", toast());
    }

    /**
     * Logs in from the home screen. It then runs checkUpdate itself, waiting until the callback
     * replaces the -1 placeholder with its code, and idles the looper so any prompt it posts gets
     * shown.
     */
    private Activity loginFromHome(String mobile) throws Exception {
        Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.start_login_btn);
        Activity a = AccountUi.next(m);
        type(a, R.id.usernameEdit, mobile);
        type(a, R.id.passwdEdittext, "secret1");
        tick(a);
        click(a, R.id.btn_login_phone);
        assertTrue(Host.waitFor(a::isFinishing));
        final int[] code = {-1};
        new ToolAPIHelper(a).checkUpdate((c, info) -> code[0] = c);
        assertTrue(Host.waitFor(() -> code[0] != -1));
        shadowOf(Looper.getMainLooper()).idle();
        return m;
    }

    /**
     * Counts only an AlertDialog that is still showing and carries the exact title "发现新版本 V1.1";
     * any other dialog is ignored.
     */
    private static boolean prompted() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && "发现新版本 V1.1".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void updatePromptOnlyForNewerVersion() throws Exception {
        String mobile = Host.loggedInUser("secret1");
        try {
            // With the property at "1" no prompt appears, and at "2" one does. The finally block
            // clears it so no later test runs with it set.
            System.setProperty("cloud.app.version", "1");
            loginFromHome(mobile);
            assertFalse(prompted());
            System.setProperty("cloud.app.version", "2");
            loginFromHome(mobile);
            assertTrue(Host.waitFor(MineTest::prompted));
        } finally {
            System.clearProperty("cloud.app.version");
        }
    }
}
