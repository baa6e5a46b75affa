package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Lock switch binding for the 850 controller screen. The forwarded button lets the fragment's
 * single handler decide which setting the change applies to.
 */
class AirPurifying850LockSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;
    final AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying850LockSwitchListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment850.AirPurifying850ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
