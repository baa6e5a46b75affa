package com.talvefen.sdk.provider;

/**
 * Tells the name of the Wi-Fi the phone is on.
 */
public interface WifiNameProvider {
    String provide();
}
