/*
 * Relays the humidifier switch's check changes on the 700 controller screen to the fragment's
 * shared onCheckedChanged. The button is passed along so the fragment can tell this switch from
 * the others.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

class AirPurifying700HumiSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;
    final AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binder;


    AirPurifying700HumiSwitchListener(AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment700.AirPurifying700ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Button and state are passed unchanged, and the fragment does all the work.
        fragment.onCheckedChanged(button, isChecked);
    }
}
