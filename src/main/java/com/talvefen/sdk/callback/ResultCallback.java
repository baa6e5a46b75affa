/*
 * Reports success with a user id, token and result string, or failure with an error message.
 */
package com.talvefen.sdk.callback;

public interface ResultCallback {
    void onSuccess(String userId, String token, String result);

    void onError(String message);
}
