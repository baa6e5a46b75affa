/*
 * Routes the marquee fetch reply to MainFragment.handleFetchResult as its raw body string.
 */
package com.talvefen.kanglong.fragment;

import com.talvefen.kanglong.api.KanglongApi;
import com.talvefen.sdk.volley.FetchDataCallback;

/**
 * Holds a strong reference to the fragment.
 */
class MainArticleCallback implements FetchDataCallback {

    final MainFragment fragment;

    MainArticleCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFetchDataSuccess(int action, int code, String data) {
        // Only MARQUEE_ACTION is handled. Other successes and all failures are dropped.
        if (action == KanglongApi.MARQUEE_ACTION) {
            // The code argument is not checked, so any success for this action is forwarded.
            fragment.handleFetchResult(data);
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable error, String body) {

    }
}
