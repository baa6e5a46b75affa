/*
 * Sends clicks on the 850 screen's speed view to the fragment's onSetChange, which branches on the
 * view it receives. The butterknife base class filters rapid repeat clicks before doClick runs.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;

class AirPurifying850SpeedClickListener
        extends butterknife.internal.DebouncingOnClickListener {

    final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;
    final AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying850SpeedClickListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment850.AirPurifying850ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view, not this listener, decides what onSetChange does.
        fragment.onSetChange(view);
    }
}
