package com.talvefen.sdk.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.sdk.data.LoginStore;

import java.util.TreeMap;

/**
 * The long poll of the cloud's push channel (/v2.0/push/poll) on a daemon thread. While logged in it asks
 * with since=-1 first, then with the seq of the last reply, and hands every message (hex) to its receiver.
 * Receiver calls come on the poll thread.
 */
public class PushPoller implements Runnable {

    public interface Receiver {
        void onConnected();

        void onDisconnected();

        void onMessage(String hexMessage);
    }

    private final Context context;
    private final Receiver receiver;
    /** The thread that polls now; a thread that is no longer this one ends at its next turn. */
    private volatile Thread thread;

    public PushPoller(Context context, Receiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public synchronized void start() {
        if (thread == null) {
            thread = new Thread(this, "talvefen-push");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public synchronized void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        int since = -1;
        boolean connected = false;
        while (thread == Thread.currentThread()) {
            try {
                if (LoginStore.getToken(context) == null) {
                    since = -1;
                    if (connected) {
                        connected = false;
                        receiver.onDisconnected();
                    }
                    Thread.sleep(1000);
                    continue;
                }
                TreeMap<String, String> params = new TreeMap<>();
                params.put("since", String.valueOf(since));
                JSONObject reply = JSON.parseObject(SyncRequest.post(context, "/v2.0/push/poll", params));
                if (thread != Thread.currentThread()) {
                    break;
                }
                if (!connected) {
                    connected = true;
                    receiver.onConnected();
                }
                since = reply.getIntValue("seq");
                JSONArray messages = reply.getJSONArray("messages");
                for (int i = 0; messages != null && i < messages.size(); i++) {
                    receiver.onMessage(messages.getString(i));
                }
            } catch (InterruptedException e) {
                // stop() was called; the loop condition ends the thread
            } catch (Exception e) {
                if (connected) {
                    connected = false;
                    receiver.onDisconnected();
                }
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ignored) {
                    // stopped while waiting to retry
                }
            }
        }
    }
}
