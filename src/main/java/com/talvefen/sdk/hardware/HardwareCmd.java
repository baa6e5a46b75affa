package com.talvefen.sdk.hardware;

import java.nio.charset.StandardCharsets;

/**
 * One device message. On the wire it is the lowercase hex of the UTF-8 text "deviceId;optionCode;data".
 */
public class HardwareCmd {
    public String deviceId;
    /** -1 online state, 0 device state; 0 also when the code is not a number (see optionCodeString). */
    public int optionCode;
    /** The code text when it is not a number, e.g. "see" for a fault report. */
    public String optionCodeString;
    public String data;

    public HardwareCmd(String deviceId, int optionCode, String data) {
        this.deviceId = deviceId;
        this.optionCode = optionCode;
        this.data = data;
    }

    /** Returns null when the message is not well-formed hex of three ';'-separated fields. */
    public static HardwareCmd parse(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        String[] fields = new String(bytes, StandardCharsets.UTF_8).split(";", 3);
        if (fields.length != 3 || fields[0].length() == 0) {
            return null;
        }
        HardwareCmd cmd = new HardwareCmd(fields[0], 0, fields[2]);
        try {
            cmd.optionCode = Integer.parseInt(fields[1]);
        } catch (NumberFormatException e) {
            cmd.optionCodeString = fields[1];
        }
        return cmd;
    }
}
