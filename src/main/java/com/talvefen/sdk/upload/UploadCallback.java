/*
 * Reports the outcome of an upload, with a message on failure.
 */
package com.talvefen.sdk.upload;

public interface UploadCallback {
    void onSuccess();

    void onFailure(String message);
}
