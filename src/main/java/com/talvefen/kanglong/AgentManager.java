/*
 * Keeps one process-wide manager that sends device commands to the cloud and passes pushed device
 * messages on to registered listeners. sendCommand posts request 2207 and, on a 200 reply, echoes
 * the sent value to every listener through onMessageSent(0, 1, value). Each pushed hex message is
 * parsed and handed on only if its device id was registered through subscribe beforehand.
 */
package com.talvefen.kanglong;

import android.content.Context;

import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.sdk.service.PushPoller;
import com.talvefen.sdk.volley.RequestCallback;

import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Device messaging for the device screens: commands go to the cloud (2207); the messages of subscribed
 * devices come back from the push channel as onMessageReceived(0, 2, hexMessage), on the push thread.
 * The push channel is polled while any listener is registered.
 */
public class AgentManager {

    /**
     * Replaced by getInstance when it is called with a different application context.
     */
    private static AgentManager instance;

    private final Context context;
    /**
     * Copy-on-write, so the push thread can iterate while listeners change; a listener added twice
     * is called twice.
     */
    private final List<AgentListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Device ids whose pushes are delivered; adding an id again has no effect.
     */
    private final Set<String> subscribed = new CopyOnWriteArraySet<>();
    private final PushPoller poller;

    private AgentManager(Context context) {
        this.context = context;
        poller = new PushPoller(context, new PushPoller.Receiver() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onMessage(String hexMessage) {
                HardwareCmd cmd = HardwareCmd.parse(hexMessage);
                // Messages that fail to parse (null) or name an unsubscribed device are dropped.
                if (cmd != null && subscribed.contains(cmd.deviceId)) {
                    for (AgentListener listener : listeners) {
                        // Each listener is guarded separately, so one that throws does not stop
                        // delivery to the rest.
                        try {
                            listener.onMessageReceived(0, 2, hexMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public static synchronized AgentManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compares by identity, so a different application context builds a fresh manager with no
        // listeners or subscriptions after stopping the old poller.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.poller.stop();
            }
            instance = new AgentManager(app);
        }
        return instance;
    }

    public void addListener(AgentListener listener) {
        listeners.add(listener);
        // start is called on every add, not just the first.
        poller.start();
    }

    public void removeListener(AgentListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            poller.stop();
        }
    }

    public void subscribe(String deviceId) {
        subscribed.add(deviceId);
    }

    /** The cloud applies the command and then pushes the device's new state. */
    public void sendCommand(int code, String deviceId, final String value) {
        // TreeMap keeps the parameters ordered by key: code, device_id, value.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", deviceId);
        params.put("code", String.valueOf(code));
        params.put("value", value);
        BaseApi.getInstance(context).request(1, 2207, null, params, null, new RequestCallback() {
            @Override
            public void OnFetchDataSuccess(int action, int code, String body) {
                // Only code 200 notifies listeners; other codes and failures send nothing back.
                if (code == 200) {
                    for (AgentListener listener : listeners) {
                        listener.onMessageSent(0, 1, value);
                    }
                }
            }

            @Override
            public void OnFetchDataFailed(int action, Throwable error, String body) {
            }
        });
    }

    public interface AgentListener {
        void onMessageReceived(int from, int requestId, String res);

        void onMessageSent(int from, int requestId, String res);
    }
}
