package com.talvefen.sdk.service;

/**
 * Device-side service handle; the app only declares a field of this type.
 */
public interface DeviceService {
}
