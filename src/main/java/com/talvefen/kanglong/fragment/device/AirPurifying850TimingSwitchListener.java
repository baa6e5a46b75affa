package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Timing switch binding for the 850 controller screen. All five route to one fragment method, so
 * adding a switch only needs another branch there.
 */
class AirPurifying850TimingSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;
    final AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying850TimingSwitchListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment850.AirPurifying850ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
