/*
 * Connects MainFragment to the push service. On connect it wraps the binder and registers the
 * fragment's callback, and on disconnect it clears the reference.
 */
package com.talvefen.kanglong.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.talvefen.sdk.service.IPushService;

class MainServiceConnection implements ServiceConnection {

    final MainFragment fragment;

    MainServiceConnection(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        fragment.pushService = IPushService.Stub.asInterface(service);
        try {
            // Registers under the simple name of MainFragment. A RemoteException is only printed,
            // which leaves pushService set but with no callback registered.
            fragment.pushService.registerCallback(MainFragment.class.getSimpleName(), fragment.pushServiceCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // pushService is null again from here, so code that uses it must check for null.
        fragment.pushService = null;
    }
}
