/*
 * Relays each toggle of a password check box to the fragment's showPW, passing the toggled button
 * and its new checked state.
 */
package com.talvefen.kanglong.fragment;

import android.widget.CompoundButton;

class ConnectDevicePasswordCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConnectDeviceFragment$$ViewBinder.FragmentUnbinder binder;
    final ConnectDeviceFragment fragment;

    ConnectDevicePasswordCheckListener(ConnectDeviceFragment$$ViewBinder.FragmentUnbinder binder,
                                       ConnectDeviceFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.showPW(buttonView, isChecked);
    }
}
