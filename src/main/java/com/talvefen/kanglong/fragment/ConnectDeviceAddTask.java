/*
 * Timer tick for the device-adding phase of ConnectDeviceFragment, sharing its waitSeconds counter
 * and progress bar with the configuration timeout task.
 */
package com.talvefen.kanglong.fragment;

import com.talvefen.sdk.api.v2.bean.Device;

import java.util.TimerTask;

class ConnectDeviceAddTask extends TimerTask {
    final ConnectDeviceFragment fragment;

    ConnectDeviceAddTask(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public void run() {
        fragment.waitSeconds++;

        // Past maxWaitSeconds the timeout goes to messageHandler for handling off this timer
        // thread; within the limit each tick retries addDevice with a fresh Device.
        if (fragment.waitSeconds > ConnectDeviceFragment.maxWaitSeconds) {
            fragment.messageHandler.sendEmptyMessage(ConnectDeviceFragment.msgAddTimeout);
        } else {
            fragment.connectProgress.setProgress(fragment.waitSeconds);

            final Device device = new Device(fragment.deviceId, fragment.deviceInfo);
            device.setProduct_id(fragment.configResult);
            fragment.deviceAgent.addDevice(device);
        }
    }
}
