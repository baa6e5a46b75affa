/*
 * Three names for one check: each passes the area code and number unchanged to
 * ValidateUtil.isMobileNumber.
 */
package com.talvefen.sdk.util;

public class MobileUtil {

    public static boolean isMobileNumber(String areaCode, String number) {
        return ValidateUtil.isMobileNumber(areaCode, number);
    }

    public static boolean isMobileAccount(String areaCode, String number) {
        return ValidateUtil.isMobileNumber(areaCode, number);
    }

    public static boolean isValidMobile(String areaCode, String number) {
        return ValidateUtil.isMobileNumber(areaCode, number);
    }
}
