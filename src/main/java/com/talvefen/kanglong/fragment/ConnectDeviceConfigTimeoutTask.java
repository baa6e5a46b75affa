/*
 * Per-tick countdown for the configuration phase: it advances the fragment's shared waitSeconds
 * and mirrors it on connectProgress.
 */
package com.talvefen.kanglong.fragment;

import java.util.TimerTask;

class ConnectDeviceConfigTimeoutTask extends TimerTask {
    final ConnectDeviceFragment fragment;

    ConnectDeviceConfigTimeoutTask(ConnectDeviceFragment target) {
        this.fragment = target;
    }

    @Override
    public void run() {

        fragment.waitSeconds++;

        // Once past maxWaitSeconds it posts msgFailure, so the handler reports the failure and
        // finishes configuration.
        if (fragment.waitSeconds > ConnectDeviceFragment.maxWaitSeconds) {
            fragment.messageHandler.sendEmptyMessage(ConnectDeviceFragment.msgFailure);
        } else {
            fragment.connectProgress.setProgress(fragment.waitSeconds);
        }
    }
}
