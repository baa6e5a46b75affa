package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Ion switch binding for the 850 controller screen. It defers entirely to the fragment, which
 * identifies the switch from the button argument.
 */
class AirPurifying850IonSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;
    final AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying850IonSwitchListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment850.AirPurifying850ControllerFragment airpurifying700controllerfragment) {
        binder = binding;
        fragment = airpurifying700controllerfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        fragment.onCheckedChanged(compoundbutton, flag);
    }
}
