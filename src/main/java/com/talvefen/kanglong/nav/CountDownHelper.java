package com.talvefen.kanglong.nav;

import android.os.CountDownTimer;
import android.widget.Button;

public class CountDownHelper {
    private Button button;
    private CountDownTimer timer;
    ActionCallback callback;

    /**
     * length and interval are in seconds. For example, length 60 and interval 1 give 60000 ms with
     * 990 ms ticks.
     */
    public CountDownHelper(Button button, String label, int length, int interval) {
        this.button = button;
        this.timer = new CountdownButtonTimer(this, length * 1000, interval * 1000 - 10, button, label);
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
