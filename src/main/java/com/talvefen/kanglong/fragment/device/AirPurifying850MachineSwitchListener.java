package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Machine switch binding for the 850 controller screen. It hands the changed button and its new
 * state to the fragment's shared onCheckedChanged.
 */
class AirPurifying850MachineSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;
    final AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying850MachineSwitchListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment850.AirPurifying850ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
