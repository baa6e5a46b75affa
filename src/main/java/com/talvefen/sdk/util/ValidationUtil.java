/*
 * Passes e-mail checks on to ValidateUtil.isEmail.
 */
package com.talvefen.sdk.util;

public class ValidationUtil {

    public static boolean isEmail(String text) {
        return ValidateUtil.isEmail(text);
    }
}
