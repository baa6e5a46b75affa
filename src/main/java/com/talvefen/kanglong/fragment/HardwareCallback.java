/*
 * Push-service callback for MainFragment. The connect, disconnect and close events do nothing, and
 * each pushed message is handed to the UI thread.
 */
package com.talvefen.kanglong.fragment;

import android.os.RemoteException;

import com.talvefen.sdk.service.IPushCallback;

class HardwareCallback extends IPushCallback.Stub {

    final MainFragment fragment;

    HardwareCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() throws RemoteException {

    }

    @Override
    public void onDisconnected() throws RemoteException {

    }

    @Override
    public void onClosed() throws RemoteException {

    }

    @Override
    public void onPushMessage(String protocolHexStr) throws RemoteException {
        // Stub methods run on a binder thread, so the message is posted to the activity's UI
        // thread before any work touches the adapter.
        fragment.getActivity().runOnUiThread(new HardwareCmdRunnable(this, protocolHexStr));
    }
}
