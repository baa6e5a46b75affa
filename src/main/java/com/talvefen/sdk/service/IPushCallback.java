package com.talvefen.sdk.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the push channel's events; calls come on the push thread.
 */
public interface IPushCallback extends IInterface {

    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onClosed() throws RemoteException;

    /** A device message as hex, read by HardwareCmd.parse. */
    void onPushMessage(String protocolHexStr) throws RemoteException;

    abstract class Stub extends Binder implements ServiceCallback {
        private static final String DESCRIPTOR = "com.talvefen.sdk.service.IPushCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
