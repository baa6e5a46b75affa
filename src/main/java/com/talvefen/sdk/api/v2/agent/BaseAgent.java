/*
 * Base for request agents. A subclass fills a TreeMap of params and calls post with an action
 * number, and BaseApi sends it off the main thread. BaseApi then calls back here on the main
 * thread, and each callback goes to every registered listener. Listeners can tell replies apart
 * only by action, so one listener on several agents must filter on it.
 */
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.FetchDataListener;
import com.talvefen.sdk.volley.RequestCallback;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unwraps the reply envelope and answers every listener registered on the agent.
 */
public abstract class BaseAgent implements RequestCallback {
    protected final Context mContext;
    /**
     * Copy-on-write, so a listener may unregister itself from inside a callback without disturbing
     * the loop over the list.
     */
    private final List<FetchDataListener> listeners = new CopyOnWriteArrayList<>();

    public BaseAgent(Context context) {
        mContext = context;
    }

    public void registerAPIListener(FetchDataListener listener) {
        // Null and already-registered listeners are ignored, so each listener is called once per
        // reply.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterAPIListener(FetchDataListener listener) {
        listeners.remove(listener);
    }

    protected void post(int action, TreeMap<String, String> params) {
        BaseApi.getInstance(mContext).request(1, action, null, params, null, this);
    }

    @Override
    public void OnFetchDataSuccess(int action, int code, String body) {
        // code is the envelope code BaseApi read from the body; any value but 200 turns a
        // delivered reply into a failure whose message comes from the envelope.
        if (code != 200) {
            Exception error = new Exception(ResponseUtil.getMessage(body));
            for (FetchDataListener l : listeners) {
                l.OnFetchDataFailed(action, error, body);
            }
            return;
        }
        String data = ResponseUtil.getData(body);
        for (FetchDataListener l : listeners) {
            l.OnFetchDataSuccess(action, 200, data);
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable error, String body) {
        for (FetchDataListener l : listeners) {
            // BaseApi has no body on a transport or HTTP error, so listeners get null here.
            l.OnFetchDataFailed(action, error, null);
        }
    }
}
