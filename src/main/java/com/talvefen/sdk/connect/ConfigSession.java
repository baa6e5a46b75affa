package com.talvefen.sdk.connect;

/**
 * The provisioning run in progress, if any.
 */
public class ConfigSession {

    static ConfigTask current;

    /** Stops the run in progress. */
    public static void release() {
        if (current != null) {
            current.stopConfig();
            current = null;
        }
    }
}
