package com.talvefen.sdk.service;

import android.content.Context;

import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.util.ResponseUtil;

import java.io.IOException;
import java.util.TreeMap;

/**
 * A blocking POST to the cloud for the SDK's own background threads (push poll, Wi-Fi provisioning).
 */
public class SyncRequest {

    /** Returns result_data as JSON text; any failure (transport or result_code != 200) throws. */
    public static String post(Context context, String path, TreeMap<String, String> params) throws IOException {
        String token = LoginStore.getToken(context);
        if (token != null) {
            params.put("token", token);
        }
        // The push poll is held up to 20 s; provisioning gives up after a minute.
        String reply = BaseApi.post(BaseApi.BASE_URL + path, params, null, 60000);
        if (ResponseUtil.getCode(reply) != 200) {
            throw new IOException(ResponseUtil.getMessage(reply));
        }
        return ResponseUtil.getData(reply);
    }
}
