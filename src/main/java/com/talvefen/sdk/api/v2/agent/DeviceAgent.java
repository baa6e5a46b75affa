/*
 * Device calls: each method puts its fields in a TreeMap and posts one action (2201 to 2206), and
 * the reply reaches listeners registered through BaseAgent.
 */
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.talvefen.sdk.api.v2.bean.Device;

import java.util.TreeMap;

public class DeviceAgent extends BaseAgent {

    public DeviceAgent(Context context) {
        super(context);
    }

    /**
     * Sends no fields of its own; BaseApi adds the stored token.
     */
    public void getDeviceList() {
        post(2201, new TreeMap<String, String>());
    }

    /** Binds a provisioned device to the user; may be called off the main thread. */
    public void addDevice(Device device) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", device.getId());
        params.put("device_info", device.getDevice_info());
        // product_id is left out when null; the other fields are put even when null, and BaseApi
        // skips null values when it encodes the form.
        if (device.getProduct_id() != null) {
            params.put("product_id", device.getProduct_id());
        }
        post(2202, params);
    }

    public void removeDevice(String deviceId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", deviceId);
        post(2203, params);
    }

    public void editDevice(Device device) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", device.getId());
        // Only the id and the title are sent.
        params.put("title", device.getTitle());
        post(2204, params);
    }

    public void getDeviceStatus(String deviceId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", deviceId);
        post(2206, params);
    }
}
