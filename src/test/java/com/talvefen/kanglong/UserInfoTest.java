/*
 * Exercises the user info page opened from the mine tab: changing the nickname, picking and
 * uploading an avatar, and the input checks and login gate in front of them. Tests log in through
 * Host.loggedInUser, open the page with userInfo(), and act on it with the AccountUi click, type
 * and toast helpers. Results are read back from UserInfoManager, UserManager and the name field on
 * the main page. Host.waitFor polls wherever the update arrives after the action.
 */
package com.talvefen.kanglong;

import static com.talvefen.kanglong.AccountUi.click;
import static com.talvefen.kanglong.AccountUi.text;
import static com.talvefen.kanglong.AccountUi.toast;
import static com.talvefen.kanglong.AccountUi.toasted;
import static com.talvefen.kanglong.AccountUi.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.sdk.core.user.cache.UserInfoManager;
import com.talvefen.sdk.data.user.login.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Before
    public void setUp() throws Exception {
        Host.cloud();
        Host.bindPushService();
    }

    /** Mine tab → user_info_btn → the user info page. */
    private Activity main;

    /**
     * Builds a new MainActivity into the shared field main, so a test can later check the name
     * shown there. It then clicks user_info_btn and returns the started activity, asserting that
     * it is a SimpleBackActivity. Each call overwrites main.
     */
    private Activity userInfo() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.user_info_btn);
        Activity a = AccountUi.next(main);
        assertTrue(a instanceof SimpleBackActivity);
        return a;
    }

    @Test
    public void nicknameChangeReachesCloud() throws Exception {
        String mobile = Host.loggedInUser("secret1");
        Activity a = userInfo();
        assertEquals(mobile, AccountUi.textOf(a, R.id.nickNameEdittext));
        // The nickname is typed with spaces around it; the stored and displayed value is expected
        // without them.
        type(a, R.id.nickNameEdittext, " 小康 ");
        click(a, R.id.btn_upload);
        assertTrue(toasted(R.string.user_name_change_ok));
        assertTrue(a.isFinishing());
        // Both the stored user and the main page's name are polled, because the change reaches
        // them after the info page has finished.
        assertTrue(Host.waitFor(() -> "小康".equals(UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).getUser().getUser_nickname())));
        assertTrue(Host.waitFor(() -> "小康".equals(AccountUi.textOf(main, R.id.tv_name))));
    }

    /** Avatar dialog → gallery → the picker hands back an image with these bytes. */
    private static void pick(Activity a, byte[] image) {
        click(a, R.id.addAvatarText);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Idling the main looper after the dialog item lets its handler run, so the GET_CONTENT
        // intent has been started when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The last segment of the URI is the byte count, so images of different lengths get
        // different URIs. The stream is registered with the shadow content resolver before the
        // result is delivered.
        Uri uri = Uri.parse("content://media/external/images/media/" + image.length);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedAvatarIsUploadedAndServed() throws Exception {
        Host.loggedInUser("secret1");
        Activity a = userInfo();
        // An empty image is picked first. The upload fails and the page stays open, so the second
        // pick happens on the same activity.
        pick(a, new byte[0]);
        click(a, R.id.btn_upload);
        assertTrue(toasted(R.string.user_upload_avatar_fail));
        assertFalse(a.isFinishing());
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        pick(a, image);
        click(a, R.id.btn_upload);
        assertTrue(toasted(R.string.user_upload_avatar_ok));
        assertTrue(a.isFinishing());
        // The avatar URL stored after the upload is read through a plain URL stream, and its bytes
        // must exactly match the picked image.
        String url = UserManager.getInstance(a).getUser().getAvatar();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    @Test
    public void nicknameChecksAndLoginFirst() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.user_info_btn);
        // Without a login the button only shows a toast and starts no activity.
        assertEquals(text(R.string.login_first), toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Host.loggedInUser("secret1");
        Activity a = userInfo();
        type(a, R.id.nickNameEdittext, "   ");
        click(a, R.id.btn_upload);
        assertEquals(text(R.string.nick_name_not_null), toast());
        // Fifteen of these characters are rejected and fourteen are accepted, which puts the
        // length limit at fourteen.
        type(a, R.id.nickNameEdittext, "一二三四五六七八九十一二三四五");
        click(a, R.id.btn_upload);
        assertEquals(text(R.string.nick_name_limit_len), toast());
        type(a, R.id.nickNameEdittext, "一二三四五六七八九十一二三四");
        click(a, R.id.btn_upload);
        assertTrue(toasted(R.string.user_name_change_ok));
        a = userInfo();
        // Logging out on a freshly opened page makes the next upload fail with the change-failed
        // toast.
        UserManager.getInstance(a).logout();
        click(a, R.id.btn_upload);
        assertTrue(toasted(R.string.user_name_change_fail));
    }
}
