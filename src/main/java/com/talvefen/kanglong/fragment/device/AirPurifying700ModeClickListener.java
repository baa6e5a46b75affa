package com.talvefen.kanglong.fragment.device;

import android.view.View;

/**
 * The mode button's debounced click into the 700 fragment's onSetChange. The fragment tells the
 * views apart by the argument.
 */
class AirPurifying700ModeClickListener
        extends butterknife.internal.DebouncingOnClickListener {

    final AirPurifyingFragment700.AirPurifying700ControllerFragment fragment;
    final AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binder;

    AirPurifying700ModeClickListener(AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder.Binding binding, AirPurifyingFragment700.AirPurifying700ControllerFragment controllerFragment) {
        binder = binding;
        fragment = controllerFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSetChange(view);
    }
}
