/*
 * Covers registration by phone with an SMS code and by email with an activation link. Both run
 * through RegisterActivity opened from the login screen. registerFrom fills the form through a
 * RegisterForm callback, waits for the screen to finish with RESULT_OK, and feeds that result back
 * to the login screen, which must then show the new account. Other tests drive RegisterActivity
 * alone to check the order of its local checks and how cloud refusals are shown.
 */
package com.talvefen.kanglong;

import static com.talvefen.kanglong.AccountUi.click;
import static com.talvefen.kanglong.AccountUi.text;
import static com.talvefen.kanglong.AccountUi.tick;
import static com.talvefen.kanglong.AccountUi.toast;
import static com.talvefen.kanglong.AccountUi.toasted;
import static com.talvefen.kanglong.AccountUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvefen.cloud.CloudServer;
import com.talvefen.kanglong.activity.Login2Activity;
import com.talvefen.kanglong.activity.RegisterActivity;
import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Same shared cloud as Host.cloud(); used to read the SMS code and the activation link sent to
     * new accounts.
     */
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Host.cloud();
    }

    /**
     * Selects a tab by its position among the children of forget_password_ts; position 1 is the
     * email form in these tests. Idling applies the switch before typing.
     */
    private static void toggle(Activity a, int position) {
        ((ViewGroup) a.findViewById(R.id.forget_password_ts)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the register screen from the login screen and hands its result back to it. */
    private static void registerFrom(Activity login, RegisterForm form) throws Exception {
        click(login, R.id.btn_new_user);
        // The request intent is peeked before next builds the register screen, so it can be passed
        // back to receiveResult later.
        Intent request = shadowOf(login).peekNextStartedActivityForResult().intent;
        Activity r = AccountUi.next(login);
        assertTrue(r instanceof RegisterActivity);
        form.fill(r);
        assertTrue(Host.waitFor(r::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        // Whatever dialog was shown last must already be dismissed by the time the screen
        // finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the password goes back to the login screen only, not to the preferences
        assertFalse(PreferenceUtil.getPreferences(r).contains("login_password"));
        // Robolectric does not deliver results between separately built activities, so the
        // register screen's result intent is given to the login screen by hand.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(r).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A callback for filling the form that, unlike Runnable, may throw checked exceptions such as
     * those from Host.waitFor.
     */
    interface RegisterForm {
        void fill(Activity r) throws Exception;
    }

    @Test
    public void phoneRegisterWithSmsCodeThenLogin() throws Exception {
        final String mobile = AccountUi.newMobile();
        Activity login = Robolectric.buildActivity(Login2Activity.class).setup().get();
        registerFrom(login, r -> {
            type(r, R.id.mobileNumberEdit, mobile);
            click(r, R.id.btn_validate);
            assertTrue(toasted(R.string.validate_has_been_sent));
            type(r, R.id.validateMessageEdit, cloud.lastSmsCode(mobile));
            type(r, R.id.registerPWEdit, "secret6");
            type(r, R.id.registerConfirmPW, "secret6");
            click(r, R.id.btn_register);
        });
        // The result from registration fills the login screen's username field with the new
        // mobile.
        assertEquals(mobile, ((EditText) login.findViewById(R.id.usernameEdit)).getText().toString());
        tick(login);
        click(login, R.id.btn_login_phone);
        assertTrue(Host.waitFor(login::isFinishing));
        // After login the account is saved in LoginStore under "account".
        assertEquals(mobile, LoginStore.get(login).getString("account"));
    }

    @Test
    public void emailRegisterThenActivateThenLogin() throws Exception {
        final String email = AccountUi.newEmail();
        Activity login = Robolectric.buildActivity(Login2Activity.class).setup().get();
        // The login screen is switched to email too, so the returned address lands in the email
        // form and btn_login_email is used.
        toggle(login, 1);
        registerFrom(login, r -> {
            toggle(r, 1);
            type(r, R.id.emailEdittext, email);
            type(r, R.id.passwdEdittext, "secret7");
            type(r, R.id.confirmPasswdEdittext, "secret7");
            click(r, R.id.btn_register);
        });
        assertEquals(email, ((EditText) login.findViewById(R.id.usernameEdit)).getText().toString());
        tick(login);
        click(login, R.id.btn_login_email);
        // A freshly registered email account is refused until its mailed activation link is
        // fetched.
        assertTrue(toasted(R.string.email_has_not_active));
        AccountUi.get(cloud.lastMailLink(email));
        click(login, R.id.btn_login_email);
        assertTrue(Host.waitFor(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void phoneRegisterChecksInOrder() throws Exception {
        // The checks run in this order. An empty mobile is rejected, then a 10-digit number fails
        // the format check. Registering without a code gives enter_mobile_number_first; with a
        // code, the bad number is still reported. A valid number whose code was never sent gets
        // validate_code_is_error.
        Activity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(r, R.id.btn_validate);
        assertEquals(text(R.string.mobile_number_not_null), toast());
        type(r, R.id.mobileNumberEdit, "1381234567");
        click(r, R.id.btn_validate);
        assertEquals(text(R.string.mobile_number_not_correct), toast());
        click(r, R.id.btn_register);
        assertEquals(text(R.string.enter_mobile_number_first), toast());
        type(r, R.id.validateMessageEdit, "123456");
        click(r, R.id.btn_register);
        assertEquals(text(R.string.mobile_number_not_correct), toast());
        type(r, R.id.mobileNumberEdit, "13812345678");
        click(r, R.id.btn_register);
        assertEquals(text(R.string.validate_code_is_error), toast());
    }

    @Test
    public void phoneRegisterPasswordChecksAndCloudErrors() throws Exception {
        String taken = Host.loggedInUser("secret1");
        String mobile = AccountUi.newMobile();
        Activity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.mobileNumberEdit, taken);
        click(r, R.id.btn_validate);
        // The cloud refuses to send a code to a mobile that is already registered, and its message
        // is shown as is.
        assertTrue(toasted("该账号已注册"));
        r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.mobileNumberEdit, mobile);
        click(r, R.id.btn_validate);
        assertTrue(toasted(R.string.validate_has_been_sent));
        // The "x" prefix keeps the code's form but makes it wrong, so only the cloud can refuse
        // it.
        type(r, R.id.validateMessageEdit, "x" + cloud.lastSmsCode(mobile));
        click(r, R.id.btn_register);
        assertEquals(text(R.string.password_is_null), toast());
        // Lengths of 5 and 17 are rejected and mismatched passwords are caught locally. The last
        // case has no local message: it passes every local check and reaches the cloud, whose code
        // error is checked after the loop.
        String[][] cases = {{"12345", "12345", "password_too_short"}, {"12345678901234567", "12345678901234567", "password_too_long"},
                {"secret1", "secret2", "password_not_match"}, {"secret1", "secret1", null}};
        for (String[] c : cases) {
            type(r, R.id.registerPWEdit, c[0]);
            type(r, R.id.registerConfirmPW, c[1]);
            click(r, R.id.btn_register);
            if (c[2] != null) {
                assertEquals(c[2], text(r.getResources().getIdentifier(c[2], "string", r.getPackageName())), toast());
            }
        }
        assertTrue(toasted("验证码错误"));
    }

    @Test
    public void emailRegisterChecksInOrder() throws Exception {
        Activity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        toggle(r, 1);
        // The email checks run in this order: empty address, an address with no dot after '@'
        // ("a@b"), empty password, too short, too long, and mismatch. Every case before the
        // mismatch leaves the confirmation empty, so the confirmation is compared only after the
        // length checks.
        String[][] cases = {{"", "", "", "email_not_null"}, {"a@b", "", "", "email_format_does_not"},
                {"a@b.cn", "", "", "password_is_null"}, {"a@b.cn", "12345", "", "password_too_short"},
                {"a@b.cn", "12345678901234567", "", "password_too_long"}, {"a@b.cn", "secret1", "secret2", "password_not_match"}};
        for (String[] c : cases) {
            type(r, R.id.emailEdittext, c[0]);
            type(r, R.id.passwdEdittext, c[1]);
            type(r, R.id.confirmPasswdEdittext, c[2]);
            click(r, R.id.btn_register);
            assertEquals(c[3], text(r.getResources().getIdentifier(c[3], "string", r.getPackageName())), toast());
        }
    }
}
