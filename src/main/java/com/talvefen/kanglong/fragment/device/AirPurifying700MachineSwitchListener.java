package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Machine switch binding for the 700 controller screen. It hands the changed button and its new
 * state to the fragment's shared onCheckedChanged.
 */
class AirPurifying700MachineSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;
    final AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying700MachineSwitchListener(AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment700.AirPurifying700ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
