/*
 * Relays the machine switch's check changes on the base controller screen to the fragment's shared
 * onCheckedChanged. That handler tells the switches apart by the button passed in.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

class AirPurifyingMachineSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binder;
    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingMachineSwitchListener(AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binding, AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Button and state are passed unchanged, and the fragment does all the work.
        fragment.onCheckedChanged(button, isChecked);
    }
}
