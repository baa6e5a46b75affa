/*
 * Runs a PushPoller for the service's lifetime, started in onCreate and stopped in onDestroy, and
 * passes its connection events and hex messages to every registered IPushCallback. Clients
 * register through the IPushService binder returned by onBind. The tag is the map key, so
 * registering again under a tag replaces the earlier callback.
 */
package com.talvefen.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bound service (action com.talvefen.sdk.push.listen) that holds the push connection to the cloud and hands
 * each device message to the callbacks registered under their tags.
 */
public class PushService extends Service {

    /**
     * Written by binder calls and read by the poll thread at the same time; a null tag or callback
     * makes put throw NullPointerException.
     */
    final Map<String, IPushCallback> callbacks = new ConcurrentHashMap<>();
    private PushPoller poller;

    private final IPushService.Stub binder = new IPushService.Stub() {
        @Override
        public void registerCallback(String tag, IPushCallback callback) {
            callbacks.put(tag, callback);
        }

        @Override
        public void unregisterCallback(String tag) {
            callbacks.remove(tag);
        }
    };

    /**
     * All three methods run on the poll thread, one callback after another, in the map's iteration
     * order.
     */
    private final PushPoller.Receiver receiver = new PushPoller.Receiver() {
        @Override
        public void onConnected() {
            // Each call has its own try, so one callback that throws does not stop delivery to the
            // rest; the error is only printed.
            for (IPushCallback callback : callbacks.values()) {
                try {
                    callback.onConnected();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onDisconnected() {
            for (IPushCallback callback : callbacks.values()) {
                try {
                    callback.onDisconnected();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onMessage(String hexMessage) {
            for (IPushCallback callback : callbacks.values()) {
                try {
                    callback.onPushMessage(hexMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        poller = new PushPoller(this, receiver);
        poller.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Interrupts the poll thread; it ends at its next turn of the loop rather than at once.
        poller.stop();
        super.onDestroy();
    }
}
