/*
 * Sends clicks on the base screen's speed view to the fragment's onSetChange, which branches on
 * the view it receives. The butterknife base class filters rapid repeat clicks before doClick
 * runs.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;

class AirPurifyingSpeedClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binder;
    final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingSpeedClickListener(AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binding, AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view, not this listener, decides what onSetChange does.
        fragment.onSetChange(view);
    }
}
