package com.talvefen.kanglong.fragment;

import com.talvefen.sdk.volley.FetchDataCallback;

class MainArticleCallback implements FetchDataCallback {

    final MainFragment fragment;

    MainArticleCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFetchDataSuccess(int cmd_type, int cmd_id, String result) {
        // Only cmd_type 2921 is handled. Other successes and all failures are dropped.
        if (cmd_type == 2921) {
            fragment.handleFetchResult(result);
        }
    }

    @Override
    public void OnFetchDataFailed(int cmd_type, Throwable error, String msg) {

    }
}
