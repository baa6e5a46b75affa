/*
 * Turns a login fetch result into a callback outcome: normalized text that is empty becomes a
 * fixed error message, anything else is stored and handed over, and a failed fetch becomes a
 * network error message. A null callback drops every outcome without error.
 */
package com.talvefen.sdk.api.v1.agent;

import android.text.TextUtils;

import com.talvefen.sdk.callback.ResultCallback;
import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.FetchDataCallback;

class LoginResponseHandler implements FetchDataCallback {
    final UserAgent userAgent;
    final ResultCallback callback;

    LoginResponseHandler(UserAgent userAgent, ResultCallback callback) {
        this.userAgent = userAgent;
        this.callback = callback;
    }

    @Override
    public void OnFetchDataSuccess(int action, int code, String result) {
        result = ResponseUtil.normalize(result);

        if (TextUtils.isEmpty(result)) {
            if (callback != null) {
                callback.onError("用户名或者密码错误");
            }
            return;
        }

        // Saving happens before the callback and even when no callback was given.
        LoginStore.save(result);
        if (callback != null) {
            callback.onSuccess(null, null, result);
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable error, String body) {
        if (callback != null) {
            callback.onError("网络错误，请检查网络");
        }
    }
}
