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

    AirPurifying850TimingSwitchListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment850.AirPurifying850ControllerFragment airpurifying700controllerfragment) {
        binder = binding;
        fragment = airpurifying700controllerfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        fragment.onCheckedChanged(compoundbutton, flag);
    }
}
