/*
 * Runs on the UI thread for each received message. It parses the text into a command, drops it
 * when parsing returns null, and passes it to the fragment's handleCmd only when its device id
 * matches the fragment's device.
 */
package com.talvefen.kanglong.fragment.device;

import com.talvefen.sdk.hardware.HardwareCmd;

class DeviceCmdRunnable implements Runnable {
  final DeviceControllerFragment fragment;

  final String data;

  DeviceCmdRunnable(DeviceControllerFragment fragment, String data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void run() {
    HardwareCmd cmd = HardwareCmd.parse(data);
    if (cmd != null) {
      if (cmd.deviceId.equals(fragment.device.getId())) {
        fragment.handleCmd(cmd);
      }
    }
  }
}
