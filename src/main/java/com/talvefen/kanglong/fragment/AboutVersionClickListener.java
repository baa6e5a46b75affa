package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding shim that forwards the clicked view to AboutFragment.versionClick.
 */
class AboutVersionClickListener extends DebouncingOnClickListener {

    final AboutFragment$$ViewBinder.AboutFragmentUnbinder binder;
    final AboutFragment fragment;

    AboutVersionClickListener(AboutFragment$$ViewBinder.AboutFragmentUnbinder binder, AboutFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.versionClick(p0);
    }
}
