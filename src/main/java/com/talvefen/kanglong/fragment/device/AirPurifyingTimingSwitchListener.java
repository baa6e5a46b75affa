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

    AirPurifyingTimingSwitchListener(AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding controllerbinding, com.talvefen.kanglong.fragment.device.AirPurifyingFragment.AirPurifyingControllerFragment airpurifyingcontrollerfragment) {
        binder = controllerbinding;
        fragment = airpurifyingcontrollerfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        fragment.onCheckedChanged(compoundbutton, flag);
    }
}
