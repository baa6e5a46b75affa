/*
 * Checks text shapes by regular expression: e-mail, mobile number by area code, and a phone number
 * with an optional leading '+'.
 */
package com.talvefen.sdk.util;

import java.util.regex.Pattern;

public class ValidateUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /** Area code with or without '+'; China (86) wants 11 digits starting 13..19, others 5 to 15 digits. */
    public static boolean isMobileNumber(String areaCode, String number) {
        if (number == null) {
            return false;
        }
        // Example: "+86" and "86" both take the 11-digit China rule; "+1" or a null area code
        // takes 5 to 15 digits.
        if ("86".equals(areaCode == null ? null : areaCode.replace("+", ""))) {
            return number.matches("1[3-9]\\d{9}");
        }
        return number.matches("\\d{5,15}");
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("\\+?\\d{5,15}");
    }
}
