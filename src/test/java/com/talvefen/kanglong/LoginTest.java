/*
 * Drives the login screen under Robolectric against the in-process cloud from Host. The tests
 * cover phone and email login, the order of the form's local checks, how cloud errors turn into
 * toasts, and the agreement links. Each test builds its own activities and creates accounts
 * through Host or AccountUi. Cloud work is asynchronous, so the tests poll with Host.waitFor
 * before reading results.
 */
package com.talvefen.kanglong;

import static com.talvefen.kanglong.AccountUi.click;
import static com.talvefen.kanglong.AccountUi.text;
import static com.talvefen.kanglong.AccountUi.tick;
import static com.talvefen.kanglong.AccountUi.toast;
import static com.talvefen.kanglong.AccountUi.toasted;
import static com.talvefen.kanglong.AccountUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvefen.kanglong.activity.Login2Activity;
import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.kanglong.activity.UserAgreementActivity;
import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.data.user.login.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        // Starts the shared cloud on first use and sets the talvefen.cloud property before any
        // activity is built.
        Host.cloud();
    }

    /**
     * Clicks the second child of the forget_password_ts group to switch the login screen to its
     * email tab. Idling the main looper lets the switch take effect before the caller types.
     */
    private static Activity emailTab() {
        Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        ((ViewGroup) a.findViewById(R.id.forget_password_ts)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void phoneLoginFromHomeFinishesLoggedIn() throws Exception {
        String mobile = Host.loggedInUser("secret1");
        // The account exists and has logged in once, but the session is ended here, so the home
        // screen offers its login button.
        UserManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        Host.bindPushService();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.start_login_btn);
        Activity a = AccountUi.next(main);
        assertTrue(a instanceof Login2Activity);
        type(a, R.id.usernameEdit, mobile);
        type(a, R.id.passwdEdittext, "secret1");
        // Without tick, the last check seen in phoneLoginChecksInOrder is the agreement toast, so
        // every submit that should reach the cloud is preceded by it.
        tick(a);
        click(a, R.id.btn_login_phone);
        // Login answers asynchronously; waitFor keeps idling the main looper until the screen
        // closes itself.
        assertTrue(Host.waitFor(a::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(UserManager.getInstance(a).isLogin());
        // A fresh login screen must come up with the stored mobile and password already filled in.
        Activity again = Robolectric.buildActivity(Login2Activity.class).setup().get();
        assertEquals(mobile, AccountUi.textOf(again, R.id.usernameEdit));
        assertEquals("secret1", AccountUi.textOf(again, R.id.passwdEdittext));
    }

    @Test
    public void emailLoginWaitsForActivation() throws Exception {
        String email = AccountUi.emailAccount("secret2", false);
        Activity a = emailTab();
        type(a, R.id.usernameEdit, email);
        type(a, R.id.passwdEdittext, "secret2");
        tick(a);
        click(a, R.id.btn_login_email);
        // Until the mailed link is fetched, the cloud treats the account as not activated and the
        // login is refused.
        assertTrue(toasted(R.string.email_has_not_active));
        AccountUi.get(Host.cloud().lastMailLink(email));
        click(a, R.id.btn_login_email);
        assertTrue(Host.waitFor(a::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(email, LoginStore.get(a).getString("account"));
        assertEquals(email, AccountUi.textOf(emailTab(), R.id.usernameEdit));
    }

    @Test
    public void phoneLoginChecksInOrder() throws Exception {
        // The checks run in this order: empty username, empty password, mobile format, then the
        // agreement. A valid mobile with an empty password still gets password_is_null, so the
        // password check comes before the format check.
        Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        click(a, R.id.btn_login_phone);
        assertEquals(text(R.string.username_is_null), toast());
        type(a, R.id.usernameEdit, "13812345678");
        click(a, R.id.btn_login_phone);
        assertEquals(text(R.string.password_is_null), toast());
        // A number starting with 12 is rejected, while the 13 prefix used elsewhere passes the
        // format check.
        type(a, R.id.usernameEdit, "12812345678");
        type(a, R.id.passwdEdittext, "secret1");
        click(a, R.id.btn_login_phone);
        assertEquals(text(R.string.mobile_number_not_correct), toast());
        type(a, R.id.usernameEdit, "13812345678");
        click(a, R.id.btn_login_phone);
        assertEquals("请同意用户协议以及隐私政策", toast());
    }

    @Test
    public void emailLoginChecksInOrder() throws Exception {
        // The email tab makes no format check before the agreement. After the username and the
        // password, the only remaining toast is the agreement one.
        Activity a = emailTab();
        click(a, R.id.btn_login_email);
        assertEquals(text(R.string.username_is_null), toast());
        type(a, R.id.usernameEdit, "a@b.cn");
        click(a, R.id.btn_login_email);
        assertEquals(text(R.string.password_is_null), toast());
        type(a, R.id.passwdEdittext, "secret1");
        click(a, R.id.btn_login_email);
        assertEquals("请同意用户协议以及隐私政策", toast());
    }

    @Test
    public void loginFailuresMapToMessages() throws Exception {
        String mobile = Host.loggedInUser("secret1");
        Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        type(a, R.id.usernameEdit, mobile);
        type(a, R.id.passwdEdittext, "wrong99");
        tick(a);
        click(a, R.id.btn_login_phone);
        assertTrue(toasted(R.string.username_or_password_error));
        // route returns the current address for action 2101 and installs the one passed in.
        // Passing null makes the next login request fail, so the screen shows network_error. The
        // finally block puts the old address back so later tests can reach the cloud.
        String url = AccountUi.route(2101, null);
        try {
            click(a, R.id.btn_login_phone);
            assertTrue(toasted(R.string.network_error));
        } finally {
            AccountUi.route(2101, url);
        }
    }

    @Test
    public void agreementAndPrivacyOpenTheirTexts() throws Exception {
        Activity a = Robolectric.buildActivity(Login2Activity.class).setup().get();
        click(a, R.id.tv_agreement);
        // peekNextStartedActivity reads the intent without removing it, so AccountUi.next can
        // still build the activity from it.
        Intent agreement = shadowOf(a).peekNextStartedActivity();
        Activity shown = AccountUi.next(a);
        assertTrue(shown instanceof UserAgreementActivity);
        // The agreement screen is asked for with mType 0.
        assertEquals(0, agreement.getIntExtra("mType", -1));
        assertEquals(text(R.string.user_agreement_title), ((TextView) shown.findViewById(R.id.toolbarTitle)).getText().toString());
        click(a, R.id.tv_privacy);
        shown = AccountUi.next(a);
        assertEquals(text(R.string.privacy_policy_title), ((TextView) shown.findViewById(R.id.toolbarTitle)).getText().toString());
        // The privacy screen must show a text body longer than 20 characters, not just its title.
        assertTrue(((TextView) shown.findViewById(R.id.tv_user_agreement)).getText().length() > 20);
    }
}
