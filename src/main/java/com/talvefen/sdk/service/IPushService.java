/*
 * Binder interface by which a client registers an IPushCallback under a string tag and later
 * removes it by that tag. Stub attaches itself under DESCRIPTOR in its constructor. asInterface
 * works only inside the same process: it returns the object attached under that descriptor, or
 * null for a null binder.
 */
package com.talvefen.sdk.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The push service's binder interface (AIDL shape, written by hand; the service runs in the app's process).
 */
public interface IPushService extends IInterface {

    void registerCallback(String tag, IPushCallback callback) throws RemoteException;

    void unregisterCallback(String tag) throws RemoteException;

    abstract class Stub extends Binder implements IPushService {
        private static final String DESCRIPTOR = "com.talvefen.sdk.service.IPushService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * For a binder with no local interface, such as a proxy from another process,
         * queryLocalInterface gives null and so does this.
         */
        public static IPushService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return (IPushService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
