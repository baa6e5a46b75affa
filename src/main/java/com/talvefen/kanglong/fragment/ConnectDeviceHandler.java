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
            case 101:
                fragment.startProgressTimer();
                return;
            case 103:
                // Configuration timed out
                if (fragment.deviceId == null || !fragment.retryPending) {
                    fragment.showToast(R.string.device_config_fail);
                }

                fragment.finishConfig();
                return;
            case 102:
                // Adding the device timed out
                fragment.showToast(R.string.device_add_fail);
                fragment.finishConfig();
                return;
            case 104:
                fragment.fillSavedPassword((String) msg.obj);
                return;
            case 105:
                fragment.startResultTimer();
                return;
            default:
                return;
        }
    }
}
