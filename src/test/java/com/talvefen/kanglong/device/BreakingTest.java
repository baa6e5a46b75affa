/*
 * Covers the control page of device type 1, the machine with a grid of smart programs. The tests
 * exercise starting a program and the countdown dialog that follows, and programs started or ended
 * from the device side. They also cover faults, the refused manual tab, and opening the page from
 * a food menu or from the virtual experience. grid() finds the program grid on the visible pager
 * page, workDialog() finds the countdown dialog, and secondsLeft() reads its remaining time.
 * Device state is pushed through DeviceScreen.command and read back from s.state().
 */
package com.talvefen.kanglong.device;

import static com.talvefen.kanglong.Host.waitFor;
import static com.talvefen.kanglong.device.DeviceScreen.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvefen.kanglong.Host;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.kanglong.fragment.device.DeviceControllerFragment;
import com.talvefen.sdk.hardware.HardwareCmd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BreakingTest {

    @Before
    public void cloud() throws Exception {
        Host.cloud();
    }

    /** Taps the first program (豆浆, mode 1) on the visible smart page and confirms the start while the machine is off. */
    private static void startFirstProgram(SimpleBackActivity activity) {
        GridView grid = grid(activity);
        // The smart page lists eight programs.
        assertEquals(8, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.msg_start), shadowOf(confirm).getMessage().toString());
        // The positive button is clicked on the confirm dialog, which only appears while the
        // machine is off.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static GridView grid(SimpleBackActivity activity) {
        // Takes the last visible child of the pager and returns the grid on that page. If no child
        // is visible, page stays null and the lookup throws NullPointerException.
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                page = pager.getChildAt(i);
            }
        }
        return page.findViewById(R.id.gridView);
    }

    private static Dialog workDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing dialog that contains remaining_tv counts as the work dialog, so confirm
        // and error dialogs give null.
        return d != null && d.isShowing() && d.findViewById(R.id.remaining_tv) != null ? d : null;
    }

    private static int secondsLeft(Dialog work) {
        // Splits the remaining text on " : " and counts minutes times 60 plus seconds, so "02 :
        // 55" gives 175.
        String[] mmss = ((TextView) work.findViewById(R.id.remaining_tv)).getText().toString().split(" : ");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    private static boolean shows(View view, String text) {
        // Searches the view tree depth-first for any TextView whose text equals the given string
        // exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void smartProgramStartsCountsDownAndCancels() throws Exception {
        DeviceScreen s = DeviceScreen.open(1);
        startFirstProgram(s.activity);
        assertTrue(waitFor(() -> workDialog() != null));
        Dialog work = workDialog();
        // The title expected for the first grid item is entry 1 of smart_titles.
        String program = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.smart_titles)[1];
        assertTrue(shows(work.getWindow().getDecorView(), program));
        int left = secondsLeft(work);
        // The countdown starts just under or at 180 seconds, and five seconds of main-looper time
        // must lower it by exactly five.
        assertTrue(left > 170 && left <= 180);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(left - 5, secondsLeft(work));
        assertEquals("1", s.state()[1]);
        work.findViewById(R.id.cancel_work).performClick();
        assertTrue(waitFor(() -> !work.isShowing()));
        // Cancelling writes 0 into state entry 1, which held 1 while the program ran.
        assertEquals("0", s.state()[1]);
    }

    @Test
    public void programStartedElsewhereShowsAndEndsItsDialogAndARunningMachineStartsWithoutConfirm() throws Exception {
        DeviceScreen s = DeviceScreen.open(1);
        // A start command from the device side must open the work dialog without any tap, and the
        // following end command must close it.
        DeviceScreen.command(s.id, "2=1,02,00000000");
        assertTrue(waitFor(() -> workDialog() != null));
        assertTrue(shows(workDialog().getWindow().getDecorView(), "米糊"));
        DeviceScreen.command(s.id, "3=1,1,00000000");
        assertTrue(waitFor(() -> workDialog() == null));
        // The machine is now running, so tapping a program starts it at once with no confirm
        // dialog.
        grid(s.activity).performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> workDialog() != null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Dialog work = workDialog();
        // Idling one second past the remaining time lets the countdown reach zero, after which the
        // dialog closes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secondsLeft(work) + 1));
        assertEquals("00:00", ((TextView) work.findViewById(R.id.remaining_tv)).getText().toString());
        assertFalse(work.isShowing());
        DeviceControllerFragment f = (DeviceControllerFragment) s.activity.getFragmentManager().findFragmentByTag("FLAG_TAG");
        // A malformed command passed to handleCmd gives the data-not-correct toast.
        f.handleCmd(new HardwareCmd(s.id, 0, "1,1,3"));
        assertEquals(string(R.string.device_data_not_correct), DeviceScreen.toast());
    }

    @Test
    public void manualTabIsNotOpenYet() throws Exception {
        DeviceScreen s = DeviceScreen.open(1);
        // Pressing the manual tab is refused: it stays unchecked, smart stays checked, and the
        // pager stays on page 0.
        s.press(R.id.rb_manual);
        assertFalse(((RadioButton) s.view(R.id.rb_manual)).isChecked());
        assertEquals(string(R.string.no_function), DeviceScreen.toast());
        assertTrue(((RadioButton) s.view(R.id.rb_smart)).isChecked());
        assertEquals(0, ((ViewPager) s.view(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void reportedFaultShowsTheErrorDialog() throws Exception {
        DeviceScreen s = DeviceScreen.open(1);
        // A fault reported for this device must open an alert with the error text.
        Host.cloud().reportFault(s.id);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(string(R.string.error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void pageOpenedWithAFoodMenuAloneShowsItsProgramsAlsoAfterRotation() throws Exception {
        Bundle args = new Bundle();
        // Only a FoodMenu is passed in the arguments. The grid must still list eight programs,
        // both on first build and after recreate().
        args.putSerializable(DeviceControllerFragment.ARG_FOOD, new FoodMenu());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
                .putExtra(SimpleBackActivity.PAGE_KEY, 1).putExtra(SimpleBackActivity.ARGS_KEY, args);
        ActivityController<SimpleBackActivity> page = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup();
        assertEquals(8, grid(page.get()).getAdapter().getCount());
        assertEquals(8, grid(page.recreate().get()).getAdapter().getCount());
    }

    @Test
    public void virtualExperienceRunsTheBreakingMachineOffline() throws Exception {
        // PAGE_KEY 111 opens the virtual experience, whose start button starts page 1, the
        // breaking machine.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
                .putExtra(SimpleBackActivity.PAGE_KEY, 111);
        SimpleBackActivity virtual = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        virtual.findViewById(R.id.virtual_start_btn).performClick();
        Intent device = shadowOf(virtual).getNextStartedActivity();
        assertEquals(1, device.getIntExtra(SimpleBackActivity.PAGE_KEY, 0));
        SimpleBackActivity breaking = Robolectric.buildActivity(SimpleBackActivity.class, device).setup().get();
        // The same first program starts offline, with 100 seconds left, and cancelling closes the
        // dialog after one idle.
        startFirstProgram(breaking);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog work = workDialog();
        assertNotNull(work);
        assertEquals(100, secondsLeft(work));
        work.findViewById(R.id.cancel_work).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(work.isShowing());
    }
}
