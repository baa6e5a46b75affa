/*
 * Sends debounced clicks to AboutFragment.onClick; the base class drops repeat taps that arrive
 * before the previous click has been handled.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding shim that forwards the clicked view to AboutFragment.onClick.
 */
class AboutPrivacyClickListener extends DebouncingOnClickListener {

    final AboutFragment$$ViewBinder.AboutFragmentUnbinder binder;
    final AboutFragment fragment;

    AboutPrivacyClickListener(AboutFragment$$ViewBinder.AboutFragmentUnbinder binder, AboutFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // AboutAgreementClickListener calls the same onClick with its own view.
        fragment.onClick(view);
    }
}
