/*
 * Covers the controls that differ between the air purifier models opened as device types 3, 4 and
 * 5, which the test names tie to 900, 700 and 850. Each screen comes from DeviceScreen.open with
 * setup strings such as "1=1". Results are checked on the widgets and in s.state(), whose entries
 * are read by position. The helpers turn a device on and wait for its power switch, toggle one
 * extra switch, or choose custom mode and then a wind speed from the dialogs.
 */
package com.talvefen.kanglong.device;

import static com.talvefen.kanglong.Host.waitFor;
import static com.talvefen.kanglong.device.DeviceScreen.string;
import static com.talvefen.kanglong.device.DeviceScreen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.talvefen.kanglong.Host;
import com.talvefen.kanglong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AirPurifierModelsTest {

    @Before
    public void cloud() throws Exception {
        Host.cloud();
    }

    private static boolean checked(DeviceScreen s, int id) {
        return ((CheckBox) s.view(id)).isChecked();
    }

    private static DeviceScreen on(int type) throws Exception {
        // Opens the device with "1=1" and polls until the power switch is checked, so callers
        // start from a device that is on.
        final DeviceScreen s = DeviceScreen.open(type, "1=1");
        assertTrue(waitFor(() -> checked(s, R.id.machine_switch_cb)));
        return s;
    }

    private static void switchOn(int type, int uvSwitch) throws Exception {
        DeviceScreen s = on(type);
        s.press(uvSwitch);
        assertTrue(waitFor(() -> checked(s, uvSwitch)));
        // Entry 7 of the state holds the extra switch, both for the 900's UV switch and for the
        // 850's second UV switch.
        assertEquals("1", s.state()[7]);
    }

    private static void modeThenSpeed(DeviceScreen s, int speedItem, String speedText, String speed) throws Exception {
        // Item 2 of the mode list is custom, which puts 3 into state entry 2. Only then is the
        // speed dialog used. Speed item i shows up as i+1 in entry 1, so item 2 gives high and
        // "3".
        s.click(R.id.mode_btn);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(waitFor(() -> s.text(R.id.modeTv).equals(string(R.string.custom))));
        s.click(R.id.speek_btn);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(speedItem);
        assertTrue(waitFor(() -> s.text(R.id.speekTv).equals(speedText)));
        assertEquals("3", s.state()[2]);
        assertEquals(speed, s.state()[1]);
    }

    @Test
    public void uvOn900() throws Exception {
        switchOn(3, R.id.uv_switch_cb);
    }

    @Test
    public void humidifierOn700RaisesTheHumidityItShows() throws Exception {
        DeviceScreen s = on(4);
        // Entry 4 holds the humidity the screen shows with a percent sign. After the humidifier is
        // switched on the screen reads 15 higher, so 50% becomes 65%.
        int before = Integer.parseInt(s.state()[4]);
        assertEquals(before + "%", s.text(R.id.humidityTV));
        s.press(R.id.humi_switch_cb);
        assertTrue(waitFor(() -> checked(s, R.id.humi_switch_cb)));
        assertEquals((before + 15) + "%", s.text(R.id.humidityTV));
    }

    @Test
    public void modeAndWindSpeed700() throws Exception {
        modeThenSpeed(on(4), 2, string(R.string.high), "3");
    }

    @Test
    public void uvOn850() throws Exception {
        switchOn(5, R.id.uv2_switch_cb);
    }

    @Test
    public void modeAndWindSpeed850() throws Exception {
        modeThenSpeed(on(5), 1, string(R.string.medium), "2");
    }

    @Test
    public void modeAndWindSpeed900UseTheBaseControls() throws Exception {
        modeThenSpeed(on(3), 0, string(R.string.low), "1");
    }

    @Test
    public void extraSwitchesAskForTheLockThenPower() throws Exception {
        // types and switches are parallel arrays that pair each model with its own extra switch.
        int[] types = {3, 4, 5};
        int[] switches = {R.id.uv_switch_cb, R.id.humi_switch_cb, R.id.uv2_switch_cb};
        for (int i = 0; i < types.length; i++) {
            // The device is opened with "7=0" and without power. The test waits for temperature
            // text as the sign that the first status has been drawn.
            DeviceScreen s = DeviceScreen.open(types[i], "7=0");
            assertTrue(waitFor(() -> !s.text(R.id.tempTV).isEmpty()));
            s.press(switches[i]);
            // the 850 checks power only
            assertEquals(string(types[i] == 5 ? R.string.please_turn_on : R.string.please_open_lock), toast());
            // "7=1" is pushed as a device-side command, and the lock switch clearing confirms that
            // it arrived.
            DeviceScreen.command(s.id, "7=1");
            assertTrue(waitFor(() -> !checked(s, R.id.lock_switch_cb)));
            // Clears the toast history, so the next assertion reads only the toast from this
            // press.
            ShadowToast.reset();
            s.press(switches[i]);
            assertEquals(string(R.string.please_turn_on), toast());
            // After the refusal the extra switch is still unchecked.
            assertFalse(checked(s, switches[i]));
        }
    }

    @Test
    public void lockedModelsBlockModeExceptThe850WhichForcesItsLockOpenAfterDrawing() throws Exception {
        for (int type : new int[]{4, 5}) {
            DeviceScreen s = DeviceScreen.open(type, "1=1", "7=0");
            assertTrue(waitFor(() -> checked(s, R.id.machine_switch_cb)));
            ShadowToast.reset();
            s.click(R.id.mode_btn);
            // Model 4 refuses the mode button with the open-lock toast and shows no dialog. Model
            // 5 shows the dialog and no toast.
            assertEquals(type == 4 ? string(R.string.please_open_lock) : null, toast());
            assertEquals(type == 5, ShadowAlertDialog.getLatestAlertDialog() != null);
            if (type == 5) {
                // the locked 850 carries out the mode chosen in its dialog
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
                assertTrue(waitFor(() -> s.text(R.id.modeTv).equals(string(R.string.sleep))));
                // Mode item 1 is sleep, which is stored as 2 in entry 2.
                assertEquals("2", s.state()[2]);
            }
        }
    }
}
