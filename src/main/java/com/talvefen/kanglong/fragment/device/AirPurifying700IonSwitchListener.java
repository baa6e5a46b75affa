package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Ion switch binding for the 700 controller screen. Like the others, it defers entirely to the
 * fragment, which identifies the switch from the button argument.
 */
class AirPurifying700IonSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;
    final AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying700IonSwitchListener(AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment700.AirPurifying700ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
