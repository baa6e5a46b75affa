/*
 * Drives the app's start screens under Robolectric. It covers the hand-off from the splash screen
 * to MainActivity after a delay, the home and mine pages of the view pager before and after login,
 * and opening the about page in SimpleBackActivity. setUp calls Host.cloud() and
 * Host.bindPushService() before each test. Login state comes from Host.loggedInUser, which returns
 * the mobile number that the pages are then expected to show as the name. Pages update after login
 * without blocking, so those checks poll with Host.waitFor instead of asserting once.
 */
package com.talvefen.kanglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.activity.SplashActivity;
import com.talvefen.kanglong.fragment.AboutFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Host.cloud();
        Host.bindPushService();
    }

    /**
     * Finds a pager page by the tag format FragmentPagerAdapter uses, "android:switcher:" plus the
     * pager id and the position. In these tests position 0 is home and position 1 is mine.
     */
    static Fragment page(Activity main, int position) {
        return main.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /**
     * The cast is unchecked, so an id that is not a TextView throws ClassCastException. A page
     * whose view has not been created yet throws NullPointerException.
     */
    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static boolean shown(Fragment f, int id) {
        return f.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void splashOpensMainAfterDelayAndFinishes() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) splash.findViewById(R.id.versionName)).getText().toString());
        // After 1400 ms nothing has started yet, and 100 ms later MainActivity has started. The
        // hand-off therefore falls after 1400 ms and no later than 1500 ms.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedOutHomeAndMineShowNotLoginUntilLogin() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = page(main, 0);
        assertEquals(main.getString(R.string.not_login), text(home, R.id.tv_name));
        assertTrue(shown(home, R.id.user_tip));
        assertTrue(!shown(home, R.id.device_list));
        ((ViewGroup) main.findViewById(R.id.alphaIndicator)).getChildAt(1).performClick();
        Fragment mine = page(main, 1);
        assertTrue(mine.getView().isShown() && !home.getView().isShown());
        assertEquals(main.getString(R.string.not_login), text(mine, R.id.tv_name));
        assertTrue(!shown(mine, R.id.logout_btn));
        // Login happens here after both pages are already built, so the test checks that open
        // pages react to it, not only newly created ones.
        String mobile = Host.loggedInUser("secret12");
        assertTrue(Host.waitFor(() -> mobile.equals(text(mine, R.id.tv_name)) && mobile.equals(text(home, R.id.tv_name))));
        assertTrue(shown(home, R.id.device_list) && !shown(home, R.id.user_tip));
    }

    @Test
    public void loggedInHomeAndMineShowNickname() throws Exception {
        // Here login happens before MainActivity is built, so the pages must pick up a session
        // that already exists.
        String mobile = Host.loggedInUser("secret12");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = page(main, 0);
        assertTrue(Host.waitFor(() -> mobile.equals(text(home, R.id.tv_name))));
        assertTrue(shown(home, R.id.device_list) && !shown(home, R.id.user_tip));
        ((ViewGroup) main.findViewById(R.id.alphaIndicator)).getChildAt(1).performClick();
        Fragment mine = page(main, 1);
        assertTrue(mine.getView().isShown());
        assertEquals(mobile, text(mine, R.id.tv_name));
        assertTrue(shown(mine, R.id.logout_btn));
    }

    @Test
    public void aboutOpensInSimpleBackAndBackFinishesIt() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(main, 1).getView().findViewById(R.id.about_btn).performClick();
        // Under Robolectric the click only records an intent. The target activity is therefore
        // built from that intent by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleBackActivity.class.getName(), intent.getComponent().getClassName());
        Activity sub = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        assertEquals(sub.getString(R.string.about_title), ((TextView) sub.findViewById(R.id.toolbarTitle)).getText().toString());
        // SimpleBackActivity holds its page fragment under the tag FLAG_TAG. The device tests use
        // the same tag to reach their controller fragment.
        assertTrue(sub.getFragmentManager().findFragmentByTag("FLAG_TAG") instanceof AboutFragment);
        // Pressing back on the about page finishes the whole activity.
        sub.onBackPressed();
        assertTrue(sub.isFinishing());
    }
}
