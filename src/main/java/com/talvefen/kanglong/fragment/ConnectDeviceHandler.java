/*
 * Dispatches ConnectDeviceFragment's message codes on the handler's thread. Timer tasks and other
 * callbacks post codes here. Each code maps to one fragment action, such as starting a timer,
 * filling a saved password or ending configuration with a toast.
 */
package com.talvefen.kanglong.fragment;

import android.os.Handler;
import android.os.Message;

import com.talvefen.kanglong.R;

class ConnectDeviceHandler extends Handler {
    final ConnectDeviceFragment fragment;

    ConnectDeviceHandler(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case ConnectDeviceFragment.msgDeviceInfo:
                fragment.startProgressTimer();
                return;
            case ConnectDeviceFragment.msgFailure:
                // Configuration timed out
                if (fragment.deviceId == null || !fragment.retryPending) {
                    fragment.showToast(R.string.device_config_fail);
                }

                fragment.finishConfig();
                return;
            case ConnectDeviceFragment.msgAddTimeout:
                // Adding the device timed out
                fragment.showToast(R.string.device_add_fail);
                fragment.finishConfig();
                return;
            case ConnectDeviceFragment.msgFillPassword:
                // For this code msg.obj must carry the password String; any other type fails the
                // cast.
                fragment.fillSavedPassword((String) msg.obj);
                return;
            case ConnectDeviceFragment.msgStartWait:
                fragment.startResultTimer();
                return;
            // Unknown codes are ignored.
            default:
                return;
        }
    }
}
