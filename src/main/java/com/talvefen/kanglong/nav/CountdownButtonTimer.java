package com.talvefen.kanglong.nav;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Shows the seconds left on the button, then restores its label, enables it again and calls the
 * owner's callback.
 */
class CountdownButtonTimer extends CountDownTimer {
    private final CountDownHelper owner;
    private final Button button;
    private final String label;

    CountdownButtonTimer(CountDownHelper owner, long millisInFuture, long countDownInterval, Button button, String label) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.button = button;
        this.label = label;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText(label);
        button.setEnabled(true);
        if (owner.callback != null) {
            owner.callback.onAction();
        }
    }
}
