package com.talvefen.sdk.service;

/**
 * The push callback as the app holds it.
 */
public interface ServiceCallback extends IPushCallback {
}
