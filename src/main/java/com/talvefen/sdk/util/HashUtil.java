/*
 * Turns text into the lowercase hex of its MD5 digest, 32 characters.
 */
package com.talvefen.sdk.util;

import java.security.MessageDigest;

public class HashUtil {

    /** MD5 of the UTF-8 text as hex. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff makes the signed byte 0..255, so -1 prints as ff, not ffffffff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A null text fails inside the try with NullPointerException and also comes out as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
