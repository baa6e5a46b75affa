/*
 * Swaps the register form when the toggle switch checks a position: 0 shows the phone form and any
 * other position the email form. Unchecked events are ignored, and each check builds a fresh
 * fragment.
 */
package com.talvefen.kanglong.activity;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;

import com.talvefen.kanglong.fragment.RegisterByEmailFragment;
import com.talvefen.kanglong.fragment.RegisterByPhoneFragment;

class RegisterToggleListener extends BaseToggleSwitch.OnToggleSwitchChangeListener {

    final RegisterActivity activity;

    RegisterToggleListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onToggleSwitchChangeListener(int position, boolean isChecked) {
        if (isChecked) {
            if (position == 0) {
                activity.replaceFragment(new RegisterByPhoneFragment());
            } else {
                activity.replaceFragment(new RegisterByEmailFragment());
            }
        }
    }
}
