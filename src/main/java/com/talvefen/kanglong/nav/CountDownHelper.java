package com.talvefen.kanglong.nav;

import android.os.CountDownTimer;
import android.widget.Button;

public class CountDownHelper {
    private Button button;
    private CountDownTimer timer;
    ActionCallback callback;

    /**
     * length and internal are in seconds. For example, length 60 and internal 1 give 60000 ms with
     * 990 ms ticks.
     */
    public CountDownHelper(Button button, String action, int length, int internal) {
        this.button = button;
        this.timer = new CountdownButtonTimer(this, length * 1000, internal * 1000 - 10, button, action);
    }

    public void start() {
        // The button is disabled before the countdown begins.
        button.setEnabled(false);
        timer.start();
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public interface ActionCallback {
        void onAction();
    }
}
