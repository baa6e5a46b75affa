/*
 * Debounced click handler that starts device configuration by calling the fragment's startConfig;
 * the ButterKnife base drops rapid repeat taps.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConnectDeviceStartConfigClickListener extends DebouncingOnClickListener {
    final ConnectDeviceFragment$$ViewBinder.FragmentUnbinder binder;
    final ConnectDeviceFragment fragment;

    ConnectDeviceStartConfigClickListener(ConnectDeviceFragment$$ViewBinder.FragmentUnbinder binder,
                                          ConnectDeviceFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.startConfig();
    }
}
