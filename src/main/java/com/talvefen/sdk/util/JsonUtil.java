/*
 * Passes a reply body to ResponseUtil.getCode; -1 when unreadable.
 */
package com.talvefen.sdk.util;

public class JsonUtil {

    public static int getErrorCode(String body) {
        return ResponseUtil.getCode(body);
    }
}
