package com.talvefen.kanglong.fragment.device;

import android.view.View;

/**
 * The mode button's debounced click into onSetChange. The fragment branches on the view passed in,
 * so several views can share this entry point.
 */
class AirPurifyingModeClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binder;
    final com.talvefen.kanglong.fragment.device.AirPurifyingFragment.AirPurifyingControllerFragment fragment;

    AirPurifyingModeClickListener(AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binding, com.talvefen.kanglong.fragment.device.AirPurifyingFragment.AirPurifyingControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSetChange(view);
    }
}
