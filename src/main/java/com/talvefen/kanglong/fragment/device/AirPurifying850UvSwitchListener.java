/*
 * Relays the UV switch's check changes on the 850 controller screen to the fragment's shared
 * onCheckedChanged. The button is passed along so the fragment can tell this switch from the
 * others.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

class AirPurifying850UvSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;
    final AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder;


    AirPurifying850UvSwitchListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment850.AirPurifying850ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Button and state are passed unchanged, and the fragment does all the work.
        fragment.onCheckedChanged(button, isChecked);
    }
}
