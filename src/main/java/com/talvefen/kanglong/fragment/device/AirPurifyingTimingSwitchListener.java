package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

/**
 * Forwards the timing switch's check changes to the shared controller handler. The CompoundButton
 * argument lets the fragment work out which switch changed and to what state.
 */
class AirPurifyingTimingSwitchListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binder;
    final com.talvefen.kanglong.fragment.device.AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingTimingSwitchListener(AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binding, com.talvefen.kanglong.fragment.device.AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }
}
