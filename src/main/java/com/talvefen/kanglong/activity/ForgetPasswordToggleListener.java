/*
 * When a toggle position becomes checked, builds the fragment class at that index of
 * ForgetPasswordActivity.fragmentClasses by reflection and shows it through replaceFragment.
 * Unchecked events are ignored, and any failure, such as an index past the array, keeps the
 * current fragment.
 */
package com.talvefen.kanglong.activity;

import android.support.v4.app.Fragment;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;

class ForgetPasswordToggleListener extends BaseToggleSwitch.OnToggleSwitchChangeListener {

    final ForgetPasswordActivity activity;

    ForgetPasswordToggleListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggleSwitchChangeListener(int position, boolean isChecked) {
        if (isChecked == true) try {
            activity.replaceFragment((Fragment) ForgetPasswordActivity.fragmentClasses[position].newInstance());
        } catch (Exception e) {
            // ignored
        }
    }
}
