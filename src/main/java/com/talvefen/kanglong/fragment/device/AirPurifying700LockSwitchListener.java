package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Lock switch binding for the 700 controller screen. The forwarded button lets the fragment's
 * single handler decide which setting the change applies to.
 */
class AirPurifying700LockSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;
    final AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying700LockSwitchListener(AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment700.AirPurifying700ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
