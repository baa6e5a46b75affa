/*
 * On a checked toggle position, reflects a new instance of Login2Activity.fragmentClasses at that
 * index and hands it to replaceFragment. Unchecked events do nothing, and an out-of-range position
 * or failed construction leaves the screen unchanged.
 */
package com.talvefen.kanglong.activity;

import android.support.v4.app.Fragment;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;

class Login2ToggleListener extends BaseToggleSwitch.OnToggleSwitchChangeListener {

    final Login2Activity activity;

    Login2ToggleListener(Login2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggleSwitchChangeListener(int position, boolean isChecked) {
        if (isChecked) try {
            activity.replaceFragment((Fragment) Login2Activity.fragmentClasses[position].newInstance());
        } catch (Exception e) {
            // ignored
        }
    }
}
