/*
 * Value object whose getters DeviceAgent reads into its device_id, device_info, product_id and
 * title fields. device_info has no setter, so only the two-argument constructor sets it.
 */
package com.talvefen.sdk.api.v2.bean;

/**
 * A device as sent to the cloud (add, edit).
 */
public class Device {
    private String id;
    private String title;
    private String device_info;
    private String product_id;

    public Device() {
    }

    /**
     * title and product_id stay null, so addDevice sends no product_id.
     */
    public Device(String id, String deviceInfo) {
        this.id = id;
        this.device_info = deviceInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDevice_info() {
        return device_info;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
