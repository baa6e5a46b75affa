/*
 * Parses one pushed message on the UI thread and, when it reports an online or offline change,
 * updates the matching device in MainFragment's adapter.
 */
package com.talvefen.kanglong.fragment;

import com.talvefen.kanglong.bean.Device;
import com.talvefen.sdk.hardware.HardwareCmd;

import java.util.List;

class HardwareCmdRunnable implements Runnable{

    final HardwareCallback callback;
    final String message;

    HardwareCmdRunnable(HardwareCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        HardwareCmd cmd = HardwareCmd.parse(message);
        // A message that does not parse gives null and is dropped.
        if (cmd != null) {
            // Only option code -1 is acted on; commands with other codes are ignored.
            if (cmd.optionCode == -1) {
                // 设备在线离线状态变化
                List<Device> deviceList = callback.fragment.adapter.getItems();
                for (Device device : deviceList) {
                    if (device.getId().equals(cmd.deviceId)) {
                        device.setOnline(cmd.data);
                        // The list is refreshed once for each matching device, and the loop goes
                        // on after a match.
                        callback.fragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
