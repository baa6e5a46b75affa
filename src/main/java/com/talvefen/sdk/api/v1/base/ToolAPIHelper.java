/*
 * Holds the context for the SDK's tool calls. checkUpdate sends an update request through the
 * shared BaseApi instance and passes this helper and the caller's callback to the handler.
 */
package com.talvefen.sdk.api.v1.base;

import android.content.Context;

import com.talvefen.sdk.api.v1.bean.UpdateResponse;
import com.talvefen.sdk.api.v2.network.BaseApi;

import java.util.TreeMap;

public class ToolAPIHelper {
    final Context mContext;

    public interface UpdateCallback {
        void onResult(int code, UpdateResponse info);
    }

    public ToolAPIHelper(Context context) {
        mContext = context;
    }

    /** Asks the cloud for the latest version (2801); UpdateCheckHandler tells the result. */
    public void checkUpdate(UpdateCallback callback) {
        // The parameter map is empty, so the request adds no parameters of its own.
        BaseApi.getInstance(mContext).request(1, 2801, null, new TreeMap<String, String>(), null,
                new UpdateCheckHandler(this, callback));
    }
}
