package com.talvefen.sdk.callback;

public interface LoginCallback {
    void onLoginSuccess(String userId, String token, String secret);

    /** errorBody is the reply envelope, or null when the request did not get through. */
    void onLoginFailed(String errorBody);
}
