/*
 * Answer to one BaseApi request; UserManager.refresh uses data only when code is 200.
 */
package com.talvefen.sdk.volley;

public interface RequestCallback {
    void OnFetchDataSuccess(int action, int code, String data);

    void OnFetchDataFailed(int action, Throwable error, String body);
}
