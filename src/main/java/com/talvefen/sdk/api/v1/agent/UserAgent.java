package com.talvefen.sdk.api.v1.agent;

import android.content.Context;

import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.callback.ResultCallback;

import java.util.TreeMap;

public class UserAgent {
    final Context mContext;

    public UserAgent(Context context) {
        mContext = context;
    }

    /** Login of the first SDK version; LoginResponseHandler stores the reply. */
    public void login(String account, String password, ResultCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("account", account);
        params.put("country_code", "");
        params.put("password", password);
        BaseApi.getInstance(mContext).request(1, 2101, null, params, null, new LoginResponseHandler(this, callback));
    }
}
