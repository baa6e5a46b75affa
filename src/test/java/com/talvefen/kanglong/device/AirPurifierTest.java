/*
 * Walks through the control page of the base air purifier, device type 2, plus some checks shared
 * with types 4 and 5. It covers the status view, power, mode, wind speed, the off timer, ion, the
 * child lock, online and offline pushes, and the PM2.5 bands and colours. on() puts "1=1" first
 * and waits for the power switch, while off() waits for the temperature to read 0℃. Changes are
 * checked on the widgets and in s.state() by position, with waitFor polling where updates arrive
 * later. Some tests fetch the DeviceControllerFragment by the tag FLAG_TAG and feed it replies or
 * commands directly.
 */
package com.talvefen.kanglong.device;

import static com.talvefen.kanglong.Host.waitFor;
import static com.talvefen.kanglong.device.DeviceScreen.string;
import static com.talvefen.kanglong.device.DeviceScreen.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.kanglong.Host;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.fragment.device.DeviceControllerFragment;
import com.talvefen.sdk.hardware.HardwareCmd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AirPurifierTest {

    @Before
    public void cloud() throws Exception {
        Host.cloud();
    }

    private static DeviceScreen on(int type, String... setup) throws Exception {
        // Builds the setup array with "1=1" first and the caller's entries after it, so on(2,
        // "7=0") opens with {"1=1", "7=0"}.
        String[] all = new String[setup.length + 1];
        all[0] = "1=1";
        System.arraycopy(setup, 0, all, 1, setup.length);
        final DeviceScreen s = DeviceScreen.open(type, all);
        assertTrue(waitFor(() -> ((CheckBox) s.view(R.id.machine_switch_cb)).isChecked()));
        return s;
    }

    private static DeviceScreen off(int type, String... setup) throws Exception {
        final DeviceScreen s = DeviceScreen.open(type, setup);
        // With power off the screen shows 0℃, which marks that the first status has been drawn.
        assertTrue(waitFor(() -> "0℃".equals(s.text(R.id.tempTV))));
        return s;
    }

    private static boolean checked(DeviceScreen s, int id) {
        return ((CheckBox) s.view(id)).isChecked();
    }

    /**
     * Maps a reading to the band of the first upper bound it does not exceed. For example, 35
     * gives air1, 36 gives air2, and anything above 500 falls through to air7.
     */
    private static String band(int pm25) {
        int[] tops = {35, 75, 115, 150, 250, 500};
        int[] bands = {R.string.air1, R.string.air2, R.string.air3, R.string.air4, R.string.air5, R.string.air6};
        for (int i = 0; i < tops.length; i++) {
            if (pm25 <= tops[i]) {
                return string(bands[i]);
            }
        }
        return string(R.string.air7);
    }

    /**
     * The cast requires the background of showLL to be a plain ColorDrawable.
     */
    private static int colour(DeviceScreen s) {
        return ((ColorDrawable) s.view(R.id.showLL).getBackground()).getColor();
    }

    private static int colourOf(int pm25) {
        // Above 150 the expected colour is red, from 70 to 150 it is blue, and below 70 it is
        // green. For example, 69 is green, 70 is blue and 151 is red. These cut points do not line
        // up with the band bounds at 35 and 75.
        return DeviceScreen.color(pm25 > 150 ? R.color.my_red : pm25 >= 70 ? R.color.my_blue : R.color.my_green);
    }

    @Test
    public void statusViewShowsDeviceStatusAndOutdoorWeather() throws Exception {
        DeviceScreen s = on(2);
        // Posts to the same weather path with no parameters and compares its humidity and current
        // temperature with the screen.
        JSONObject weather = JSON.parseObject(DeviceScreen.post("/v2.0/tool/weather", new TreeMap<String, String>()));
        String temp = weather.getString("temperature_current");
        assertTrue(waitFor(() -> s.text(R.id.humidityTV).equals(weather.getString("humidity"))));
        // A negative outdoor temperature is expected to show as 0℃, so "-3" shows "0℃".
        assertEquals((temp.startsWith("-") ? "0" : temp) + "℃", s.text(R.id.tempTV));
        int pm25 = Integer.parseInt(s.text(R.id.indPm25TV));
        // The reading itself is not fixed, so it is only bounded here. Its band text and colour
        // are then derived from it.
        assertTrue(pm25 >= 5 && pm25 < 200);
        assertEquals(band(pm25), s.text(R.id.indPm25DescTV));
        assertEquals(colourOf(pm25), colour(s));
        assertEquals("100%", s.text(R.id.filterTv));
        assertEquals(string(R.string.auto), s.text(R.id.modeTv));
        assertFalse(s.text(R.id.speekTv).isEmpty());
    }

    @Test
    public void powerOnThroughTheConfirmDialog() throws Exception {
        DeviceScreen s = off(2);
        s.press(R.id.machine_switch_cb);
        // Pressing power while off does not check the switch. It only opens the confirm dialog,
        // and the switch becomes checked after the positive button.
        assertFalse(checked(s, R.id.machine_switch_cb));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.power_on), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> checked(s, R.id.machine_switch_cb)));
        // Power on is stored as 1 in state entry 0.
        assertEquals("1", s.state()[0]);
        assertFalse(s.text(R.id.indPm25DescTV).isEmpty());
    }

    @Test
    public void modeFromItsList() throws Exception {
        DeviceScreen s = on(2);
        s.click(R.id.mode_btn);
        // Item 2 of the mode list is custom, which is stored as 3 in state entry 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(waitFor(() -> s.text(R.id.modeTv).equals(string(R.string.custom))));
        assertEquals("3", s.state()[2]);
    }

    @Test
    public void windSpeedFromItsListInCustomMode() throws Exception {
        // "3=3" starts the device in custom mode, which the wind speed dialog needs. Item 3 is
        // very high and is stored as 4 in entry 1.
        DeviceScreen s = on(2, "3=3");
        s.click(R.id.speek_btn);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(string(R.string.wind_speed), dialog.getTitle().toString());
        dialog.clickOnItem(3);
        assertTrue(waitFor(() -> s.text(R.id.speekTv).equals(string(R.string.very_high))));
        assertEquals("4", s.state()[1]);
    }

    @Test
    public void offTimerFromTheNumberPicker() throws Exception {
        DeviceScreen s = on(2);
        s.press(R.id.timing_switch_cb);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker starts at 1 and two add presses make 3. Three hours is then written to entry
        // 9 and shown as the off-timer text.
        assertEquals("1", ((TextView) picker.findViewById(R.id.value_tv)).getText().toString());
        picker.findViewById(R.id.add_btn).performClick();
        picker.findViewById(R.id.add_btn).performClick();
        picker.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> s.text(R.id.timingTv).equals("3" + string(R.string.hour_later) + string(R.string.off))));
        assertTrue(checked(s, R.id.timing_switch_cb));
        assertEquals("3", s.state()[9]);
    }

    @Test
    public void ion() throws Exception {
        DeviceScreen s = on(2);
        s.press(R.id.ion_switch_cb);
        assertTrue(waitFor(() -> checked(s, R.id.ion_switch_cb)));
        // Ion on is stored as 1 in entry 8.
        assertEquals("1", s.state()[8]);
    }

    @Test
    public void unreadableStatusKeepsTheLastState() throws Exception {
        for (int type : new int[]{2, 4}) {
            DeviceScreen s = on(type);
            DeviceControllerFragment f = (DeviceControllerFragment) s.activity.getFragmentManager().findFragmentByTag("FLAG_TAG");
            // Feeds the fragment a status reply it cannot read, for types 2 and 4. The power
            // switch must keep its last state, and the ion switch must still respond afterwards.
            f.OnFetchDataSuccess(2206, 200, "{\"s00\":\"1700000000,1,2\"}");
            assertTrue(checked(s, R.id.machine_switch_cb));
            s.press(R.id.ion_switch_cb);
            assertTrue(waitFor(() -> checked(s, R.id.ion_switch_cb)));
        }
    }

    @Test
    public void rotatedScreenHoldsOneControllerAndShowsTheDevice() throws Exception {
        DeviceScreen s = on(2);
        SimpleBackActivity rotated = Robolectric.buildActivity(SimpleBackActivity.class, s.activity.getIntent()).setup().recreate().get();
        // The recreated activity must hold exactly two fragments, so a second controller added
        // during restore would raise the count.
        assertEquals(2, rotated.getFragmentManager().getFragments().size());
        assertTrue(waitFor(() -> ((CheckBox) rotated.findViewById(R.id.machine_switch_cb)).isChecked()));
    }

    @Test
    public void childLock() throws Exception {
        DeviceScreen s = on(2);
        s.press(R.id.lock_switch_cb);
        assertTrue(waitFor(() -> checked(s, R.id.lock_switch_cb)));
        // A checked lock switch pairs with "0" in entry 10.
        assertEquals("0", s.state()[10]);
    }

    @Test
    public void onlineAndOfflinePushesShowToasts() throws Exception {
        DeviceScreen s = off(2);
        // Flipping the device's online flag through Host.cloud() must produce the offline toast
        // and then the online toast.
        Host.cloud().setOnline(s.id, false);
        assertTrue(waitFor(() -> string(R.string.device_offline).equals(toast())));
        Host.cloud().setOnline(s.id, true);
        assertTrue(waitFor(() -> string(R.string.device_online).equals(toast())));
    }

    @Test
    public void lockedDeviceAsksToOpenTheLockForEachGuardedControl() throws Exception {
        DeviceScreen s = on(2, "7=0");
        // "7=0" starts the device locked. Each guarded switch and button must then give the
        // open-lock toast.
        assertTrue(waitFor(() -> checked(s, R.id.lock_switch_cb)));
        int[] switches = {R.id.machine_switch_cb, R.id.ion_switch_cb, R.id.timing_switch_cb};
        for (int id : switches) {
            ShadowToast.reset();
            s.press(id);
            assertEquals(string(R.string.please_open_lock), toast());
        }
        for (int id : new int[]{R.id.mode_btn, R.id.speek_btn}) {
            ShadowToast.reset();
            s.click(id);
            assertEquals(string(R.string.please_open_lock), toast());
        }
        // No dialog of any kind has opened, so the guarded buttons were refused before reaching
        // their dialogs.
        assertNull(ShadowDialog.getLatestDialog());
        // The lock switch itself stays usable while the device is locked, and pressing it unlocks
        // the device.
        s.press(R.id.lock_switch_cb);
        assertTrue(waitFor(() -> !checked(s, R.id.lock_switch_cb)));
    }

    @Test
    public void deviceOffShowsItsOnTimerAndAsksToTurnOnForIon() throws Exception {
        DeviceScreen s = off(2, "6=2");
        // "6=2" gives a 2-hour on timer while power is off, and the timer text uses the on
        // wording.
        assertEquals("2" + string(R.string.hour_later) + string(R.string.on), s.text(R.id.timingTv));
        assertTrue(checked(s, R.id.timing_switch_cb));
        s.press(R.id.ion_switch_cb);
        assertEquals(string(R.string.please_turn_on), toast());
        assertFalse(checked(s, R.id.ion_switch_cb));
    }

    @Test
    public void windSpeedOutsideCustomModeShowsHowToSetIt() throws Exception {
        // Outside custom mode the speed button only shows a toast explaining how to set the speed,
        // and opens no dialog. This holds for each of the three models.
        for (int type : new int[]{2, 4, 5}) {
            DeviceScreen s = on(type);
            s.click(R.id.speek_btn);
            assertEquals(string(R.string.how_wind_speed), toast());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void timerPickerWrapsWithinOneToEightHoursAndUncheckingCancels() throws Exception {
        DeviceScreen s = on(2);
        s.press(R.id.timing_switch_cb);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker wraps around: reducing from 1 gives 8 and adding to 8 gives 1, so values stay
        // between 1 and 8.
        picker.findViewById(R.id.reduce_btn).performClick();
        assertEquals("8", ((TextView) picker.findViewById(R.id.value_tv)).getText().toString());
        picker.findViewById(R.id.add_btn).performClick();
        assertEquals("1", ((TextView) picker.findViewById(R.id.value_tv)).getText().toString());
        picker.findViewById(R.id.reduce_btn).performClick();
        picker.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> checked(s, R.id.timing_switch_cb)));
        assertEquals("8", s.state()[9]);
        // Unchecking the timer switch cancels the timer: the text clears and entry 9 goes back to
        // 0.
        s.press(R.id.timing_switch_cb);
        assertTrue(waitFor(() -> !checked(s, R.id.timing_switch_cb) && s.text(R.id.timingTv).isEmpty()));
        assertEquals("0", s.state()[9]);
    }

    @Test
    public void pm25BandsAndColoursAtTheirBoundaries() throws Exception {
        DeviceScreen s = off(2);
        DeviceControllerFragment f = (DeviceControllerFragment) s.activity.getFragmentManager().findFragmentByTag("FLAG_TAG");
        // Readings sit on both sides of each band bound (35/36, 75/76, 115/116, 150/151, 250/251,
        // 500/501) and of the colour cut at 69/70.
        int[] readings = {0, 35, 36, 69, 70, 75, 76, 115, 116, 150, 151, 250, 251, 500, 501};
        String[] shown = new String[readings.length];
        String[] expected = new String[readings.length];
        for (int i = 0; i < readings.length; i++) {
            // Each command is a comma-separated status with the PM2.5 reading in sixth place, fed
            // straight to the fragment. The results are compared in one array assertion, so every
            // wrong reading shows up at once.
            f.handleCmd(new HardwareCmd(s.id, 0, "1,1,1,20,50," + readings[i] + ",90,0,0,0,1"));
            shown[i] = s.text(R.id.indPm25TV) + " " + s.text(R.id.indPm25DescTV) + " " + colour(s);
            expected[i] = readings[i] + " " + band(readings[i]) + " " + colourOf(readings[i]);
        }
        assertArrayEquals(expected, shown);
    }
}
