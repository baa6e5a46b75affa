package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Forwards the ion switch's check changes to the same handler on the controller fragment. The
 * handler tells the switches apart by the button passed in.
 */
class AirPurifyingIonSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binder;
    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingIonSwitchListener(AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binding, AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
