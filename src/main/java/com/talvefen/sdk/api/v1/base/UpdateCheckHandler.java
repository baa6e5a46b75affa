/*
 * Compares the version in an update-check response with the installed app's version code and
 * reports one of three codes. It reports 0 when the server offers a newer version, 1 when it does
 * not or the body is not valid JSON, and 2 when the fetch itself fails. With codes 0 and 1 from a
 * readable body, the parsed UpdateResponse is passed along.
 */
package com.talvefen.sdk.api.v1.base;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.api.v1.bean.UpdateResponse;
import com.talvefen.sdk.util.VersionUtils;
import com.talvefen.sdk.volley.FetchDataCallback;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckHandler implements FetchDataCallback {
    final ToolAPIHelper helper;
    final ToolAPIHelper.UpdateCallback callback;

    UpdateCheckHandler(ToolAPIHelper helper, ToolAPIHelper.UpdateCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void OnFetchDataSuccess(int action, int code, String result) {
        try {
            JSONObject jo = new JSONObject(result);
            String data = jo.optString("result_data");
            UpdateResponse versionInfo = JSON.parseObject(data, UpdateResponse.class);
            // Only a strictly greater version counts as an update, so an equal version gives code
            // 1, as does a null parse result.
            if (versionInfo != null && versionInfo.getVersion() > VersionUtils.getVersionCode(helper.mContext)) {
                if (callback != null) {
                    callback.onResult(0, versionInfo);
                }
            } else {
                if (callback != null) {
                    callback.onResult(1, versionInfo);
                }
            }
        } catch (JSONException e) {
            // A body that is not valid JSON parses nothing: code 1.
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(1, null);
            }
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable error, String body) {
        if (callback != null) {
            callback.onResult(2, null);
        }
    }
}
