/*
 * Sends clicks on the 700 screen's speed view to the fragment's onSetChange, which branches on the
 * view it receives. The butterknife base class filters rapid repeat clicks before doClick runs.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;

class AirPurifying700SpeedClickListener extends butterknife.internal.DebouncingOnClickListener {

    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;
    final AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying700SpeedClickListener(AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment700.AirPurifying700ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view, not this listener, decides what onSetChange does.
        fragment.onSetChange(view);
    }
}
