/*
 * Runnable posted by SplashActivity's Handler that, when the delay ends, calls goToMain to open
 * the main screen.
 */
package com.talvefen.kanglong.activity;

class SplashDelayTask implements Runnable {

    final SplashActivity activity;

    SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToMain();
    }
}
