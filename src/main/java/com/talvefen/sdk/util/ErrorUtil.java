/*
 * Passes a reply body to ResponseUtil.getMessage for its error text.
 */
package com.talvefen.sdk.util;

public class ErrorUtil {

    public static String getErrorMessage(String body) {
        return ResponseUtil.getMessage(body);
    }
}
