/*
 * Holds the result of the update check: a numeric version, its display name and a description,
 * each with a getter and setter.
 */
package com.talvefen.sdk.api.v1.bean;

/**
 * The cloud's latest app version (2801).
 */
public class UpdateResponse {
    private int version;
    /**
     * The underscore in this name also appears in getVersion_name and setVersion_name.
     */
    private String version_name;
    private String description;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
