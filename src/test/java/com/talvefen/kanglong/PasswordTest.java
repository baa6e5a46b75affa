/*
 * Tests password recovery by SMS code and by mail link, and password change from the user info
 * page, against the in-process cloud. forgetScreen reaches the recovery screen through the login
 * screen, and page opens a SimpleBackActivity page directly. SMS codes and mail links are read
 * back from the cloud. Success is judged by logging in with the new and the old password through
 * AccountUi.loginWorks.
 */
package com.talvefen.kanglong;

import static com.talvefen.kanglong.AccountUi.click;
import static com.talvefen.kanglong.AccountUi.loginWorks;
import static com.talvefen.kanglong.AccountUi.text;
import static com.talvefen.kanglong.AccountUi.toast;
import static com.talvefen.kanglong.AccountUi.toasted;
import static com.talvefen.kanglong.AccountUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.talvefen.cloud.CloudServer;
import com.talvefen.kanglong.activity.ForgetPasswordActivity;
import com.talvefen.kanglong.activity.Login2Activity;
import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.sdk.data.user.login.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * The single cloud started by Host, shared by every test class; it is used here to read back
     * sent SMS codes and mail links.
     */
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Host.cloud();
    }

    /**
     * Opens the login screen, follows forgetTV to ForgetPasswordActivity, and selects the tab at
     * the given index of forget_password_ts. Index 0 is the phone form and 1 is the email form, as
     * the tests use them.
     */
    private static Activity forgetScreen(int tab) throws Exception {
        Activity login = Robolectric.buildActivity(Login2Activity.class).setup().get();
        click(login, R.id.forgetTV);
        Activity a = AccountUi.next(login);
        assertTrue(a instanceof ForgetPasswordActivity);
        ((ViewGroup) a.findViewById(R.id.forget_password_ts)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Starts SimpleBackActivity straight on the given page by putting the page's value under
     * PAGE_KEY, skipping the screens that lead to it.
     */
    private static Activity page(SimpleBackPage page) {
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
                .putExtra(SimpleBackActivity.PAGE_KEY, page.getValue());
        return Robolectric.buildActivity(SimpleBackActivity.class, i).setup().get();
    }

    /**
     * Types values[i] into the view ids[i]. values must hold at least ids.length entries, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    private static void fill(Activity a, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], values[i]);
        }
    }

    @Test
    public void resetByPhoneWithSmsCode() throws Exception {
        String mobile = Host.loggedInUser("secret1");
        Activity a = forgetScreen(0);
        type(a, R.id.mobileNumberEdit, mobile);
        click(a, R.id.btn_validate);
        assertTrue(toasted(R.string.validate_has_been_sent));
        // The code is the one the cloud recorded for this mobile when btn_validate asked for it.
        fill(a, new int[]{R.id.validateMessageEdit, R.id.registerPWEdit, R.id.registerConfirmPW}, cloud.lastSmsCode(mobile), "newpa6", "newpa6");
        click(a, R.id.btn_submit);
        assertTrue(toasted(R.string.find_password_success));
        assertTrue(a.isFinishing());
        assertTrue(loginWorks(mobile, "newpa6"));
        // The old password no longer works once the reset has gone through.
        assertFalse(loginWorks(mobile, "secret1"));
    }

    @Test
    public void resetByEmailLink() throws Exception {
        String email = AccountUi.emailAccount("secret1", true);
        Activity a = forgetScreen(1);
        type(a, R.id.emailEdittext, email);
        click(a, R.id.btn_submit);
        assertTrue(toasted(R.string.email_has_been_sent));
        assertTrue(a.isFinishing());
        // The new password is appended to the mailed link. Fetching that address sets it, as the
        // next login shows.
        AccountUi.get(cloud.lastMailLink(email) + "newpass9");
        assertTrue(loginWorks(email, "newpass9"));
    }

    @Test
    public void resetChecksInOrder() throws Exception {
        // The checks run in this order. An empty mobile is rejected, then "23812345678" fails the
        // format check. Submitting without a code gives enter_mobile_number_first; with a code,
        // the bad mobile is reported. An unregistered valid mobile with a code that was never sent
        // gets validate_code_is_error.
        Activity a = forgetScreen(0);
        click(a, R.id.btn_validate);
        assertEquals(text(R.string.mobile_number_not_null), toast());
        type(a, R.id.mobileNumberEdit, "23812345678");
        click(a, R.id.btn_validate);
        assertEquals(text(R.string.mobile_number_not_correct), toast());
        click(a, R.id.btn_submit);
        assertEquals(text(R.string.enter_mobile_number_first), toast());
        type(a, R.id.validateMessageEdit, "123456");
        click(a, R.id.btn_submit);
        assertEquals(text(R.string.mobile_number_not_correct), toast());
        type(a, R.id.mobileNumberEdit, AccountUi.newMobile());
        click(a, R.id.btn_submit);
        assertEquals(text(R.string.validate_code_is_error), toast());
        click(a, R.id.btn_validate);
        // Asking a code for an account the cloud does not know shows the cloud's message, yet the
        // button is still disabled for the countdown.
        assertTrue(toasted("账号不存在"));
        assertFalse(a.findViewById(R.id.btn_validate).isEnabled());
        // Moving the looper clock forward 61 s ends the countdown, so the countdown is at most
        // that long; the button is enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(a.findViewById(R.id.btn_validate).isEnabled());
        assertEquals(text(R.string.register_get_code), AccountUi.textOf(a, R.id.btn_validate));
        Activity e = forgetScreen(1);
        click(e, R.id.btn_submit);
        assertEquals(text(R.string.email_not_null), toast());
        // "a.b.cn" has no '@' and fails the email format check.
        type(e, R.id.emailEdittext, "a.b.cn");
        click(e, R.id.btn_submit);
        assertEquals(text(R.string.email_format_does_not), toast());
    }

    @Test
    public void changePasswordFromUserInfoThenLoginAgain() throws Exception {
        String mobile = Host.loggedInUser("secret1");
        Host.bindPushService();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.user_info_btn);
        Activity info = AccountUi.next(main);
        click(info, R.id.changePwdBtn);
        Activity a = AccountUi.next(info);
        // "sixteen-chars-ok" is 16 characters, the longest length the change form accepts, as the
        // 17-digit case below shows.
        fill(a, new int[]{R.id.oldEdittext, R.id.passwdEdittext, R.id.confirmPasswdEdittext}, "secret1", "sixteen-chars-ok", "sixteen-chars-ok");
        click(a, R.id.btn_submit);
        assertTrue(toasted(R.string.change_password_success));
        assertTrue(a.isFinishing());
        // A successful change finishes the page, starts the login screen and ends the session, so
        // the new password has to be used to log in.
        assertEquals(Login2Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance(a).isLogin());
        assertTrue(loginWorks(mobile, "sixteen-chars-ok"));
    }

    @Test
    public void changePasswordChecksInOrder() throws Exception {
        Host.loggedInUser("secret1");
        Activity a = page(SimpleBackPage.CHANGE_PWD);
        int[] ids = {R.id.oldEdittext, R.id.passwdEdittext, R.id.confirmPasswdEdittext};
        // The checks run in this order: old password empty, new password empty, too short (5
        // characters), too long (17 characters), and mismatch. The too-long case has an empty
        // confirmation and still reports too_long, so length is checked before the match.
        String[][] cases = {{"", "", "", "old_password_is_null"}, {"secret1", "", "", "password_is_null"},
                {"secret1", "12345", "12345", "password_too_short"}, {"secret1", "12345678901234567", "", "password_too_long"},
                {"secret1", "changed1", "changed2", "password_not_match"}};
        for (String[] c : cases) {
            fill(a, ids, c[0], c[1], c[2]);
            click(a, R.id.btn_submit);
            assertEquals(c[3], text(a.getResources().getIdentifier(c[3], "string", a.getPackageName())), toast());
        }
        // A wrong old password passes every local check and is refused by the cloud with its own
        // message, and the page stays open.
        fill(a, ids, "wrong11", "sixteen-chars-ok", "sixteen-chars-ok");
        click(a, R.id.btn_submit);
        assertTrue(toasted("原密码错误"));
        assertFalse(a.isFinishing());
    }
}
