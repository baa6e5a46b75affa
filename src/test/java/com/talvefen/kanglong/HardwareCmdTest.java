/*
 * Checks how HardwareCmd.parse reads a message given as hex digits of UTF-8 text shaped
 * "device;code;data". A well-formed message is split into deviceId, optionCode or
 * optionCodeString, and data. Input that is not valid hex, or that lacks a field, gives null.
 */
package com.talvefen.kanglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talvefen.sdk.hardware.HardwareCmd;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class HardwareCmdTest {

    /**
     * Writes each UTF-8 byte as two lowercase hex digits, so "A;" becomes "413b"; this is the form
     * parse expects.
     */
    private static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void malformedMessagesGiveNull() {
        assertNull(HardwareCmd.parse(null));
        // Dropping the first digit leaves an odd number of hex digits, so the bytes cannot be
        // rebuilt.
        assertNull(HardwareCmd.parse(hex("A1B2C3D4E5F6;-1;1").substring(1)));
        assertNull(HardwareCmd.parse("zz" + hex(";-1;1")));
        assertNull(HardwareCmd.parse(hex("A1B2C3D4E5F6;-1")));
        // The device id is empty here, which also gives null.
        assertNull(HardwareCmd.parse(hex(";-1;1")));
        assertNull(HardwareCmd.parse(""));
    }

    @Test
    public void fieldsAreDeviceCodeAndData() {
        // Uppercase hex digits are accepted as well as lowercase ones.
        HardwareCmd online = HardwareCmd.parse(hex("A1B2C3D4E5F6;-1;0").toUpperCase());
        assertEquals("A1B2C3D4E5F6", online.deviceId);
        assertEquals(-1, online.optionCode);
        assertEquals("0", online.data);
        HardwareCmd state = HardwareCmd.parse(hex("A1B2C3D4E5F6;0;1,2,1,24,40,35,90,1,0,0,1"));
        assertEquals(0, state.optionCode);
        assertNull(state.optionCodeString);
        assertEquals("1,2,1,24,40,35,90,1,0,0,1", state.data);
        // A code that is not a number leaves optionCode at 0 and keeps the raw text in
        // optionCodeString.
        HardwareCmd fault = HardwareCmd.parse(hex("A1B2C3D4E5F6;see;1"));
        assertEquals(0, fault.optionCode);
        assertEquals("see", fault.optionCodeString);
        assertEquals("1", fault.data);
    }
}
