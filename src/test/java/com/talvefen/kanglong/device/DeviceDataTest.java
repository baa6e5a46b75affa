/*
 * Checks how device status strings become beans, and how two helpers parse text. The two helpers
 * are DeviceStatus time trimming and TemperatureParser. Each fields helper joins every value of a
 * parsed AirPurifying or Breaking into one comma string. A whole object can then be checked with a
 * single assertEquals, which also shows which values were dropped or defaulted.
 */
package com.talvefen.kanglong.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvefen.kanglong.bean.AirPurifying;
import com.talvefen.kanglong.bean.Breaking;
import com.talvefen.kanglong.bean.DeviceStatus;
import com.talvefen.kanglong.nav.TemperatureParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {

    /**
     * Joins the eleven getters in the same order as the input line, so a fully valid line reads
     * back unchanged, as the first case shows.
     */
    private static String fields(AirPurifying a) {
        return a.getStatus() + "," + a.getSpeek() + "," + a.getMode() + "," + a.getTemp() + "," + a.getHumidity() + "," + a.getInPm25()
                + "," + a.getFilter() + "," + a.getUv() + "," + a.getPlasma() + "," + a.getTiming() + "," + a.getLock();
    }

    /**
     * Reads the seven public fields; md5 is the only one beyond the six required input values.
     */
    private static String fields(Breaking b) {
        return b.onOff + "," + b.status + "," + b.mode + "," + b.time + "," + b.gear + "," + b.temp + "," + b.md5;
    }

    @Test
    public void airPurifierCsv() {
        AirPurifying full = AirPurifying.parse("1,2,3,22,45,80,90,1,0,4,0");
        assertEquals("1,2,3,22,45,80,90,1,0,4,0", fields(full));
        // These expectations fix that status 1 reads as on, mode 3 as custom mode and a lock value
        // of 0 as locked.
        assertTrue(full.isOn() && full.isCustomMode() && full.isLocked());
        // ten fields: no room readings and no lock field, so it reads as locked
        AirPurifying ten = AirPurifying.parse("1,2,1,22,45,80,90,1,0,4");
        // The 22 and 45 of the input are not kept: temp and humidity read -1, later values keep
        // their places and lock falls back to 0.
        assertEquals("1,2,1,-1,-1,80,90,1,0,4,0", fields(ten));
        assertTrue(ten.isLocked() && !ten.isCustomMode());
        // A fresh object is the expected result for rejected lines: timing 9, a non-numeric mode,
        // a negative status and null input all leave every field at its default.
        String defaults = fields(new AirPurifying());
        assertEquals(defaults, fields(AirPurifying.parse("1,2,3,22,45,80,90,1,0,9,1")));
        assertEquals(defaults, fields(AirPurifying.parse("1,2,x,22,45,80,90,1,0,4,1")));
        assertEquals(defaults, fields(AirPurifying.parse("-1,2,3,22,45,80,90,1,0,4,1")));
        assertEquals(defaults, fields(AirPurifying.parse(null)));
        // Too few fields gives null instead, unlike the bad values above.
        assertNull(AirPurifying.parse("1,2,3"));
    }

    @Test
    public void breakingCsv() {
        // With six fields md5 reads 0; a seventh field becomes md5 and an eighth is ignored.
        assertEquals("1,1,3,125,2,40,0", fields(Breaking.parse("1,1,3,125,2,40")));
        assertEquals("1,1,3,125,2,40,ab12", fields(Breaking.parse("1,1,3,125,2,40,ab12,9")));
        // A non-numeric status becomes 0 while the other fields still parse.
        assertEquals("1,0,3,125,2,40,0", fields(Breaking.parse("1,x,3,125,2,40")));
        assertFalse(Breaking.parse("0,0,0,0,1,20").isOn());
        // Five fields, one short of the minimum, gives null.
        assertNull(Breaking.parse("1,1,3,125,2"));
    }

    @Test
    public void statusTimeIsTrimmedAndNumbersParseOrZero() {
        // Only the value before the first comma is cut: "1700000000,1,0" becomes "1,0". A lone
        // value, the empty string and null come back unchanged.
        String[] s00 = {"1700000000,1,0", "1700000000", "", null};
        String[] trimmed = {"1,0", "1700000000", "", null};
        for (int i = 0; i < s00.length; i++) {
            DeviceStatus status = new DeviceStatus();
            status.setS00(s00[i]);
            status.trimTime();
            assertEquals(trimmed[i], status.getS00());
        }
        // Negatives, non-digits and the empty string all parse to 0.
        assertEquals(25, TemperatureParser.parse("25"));
        assertEquals(0, TemperatureParser.parse("-5"));
        assertEquals(0, TemperatureParser.parse("2a"));
        assertEquals(0, TemperatureParser.parse(""));
    }
}
