package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.a_2;

/**
 * Binding shim that forwards the clicked view to VirtualFragment.onStart(View), which is not the
 * lifecycle onStart().
 */
class VirtualFragmentClickListener extends a_2 {

    final VirtualFragment$$ViewBinder.VirtualFragmentUnbinder binder;
    final VirtualFragment fragment;

    VirtualFragmentClickListener(VirtualFragment$$ViewBinder.VirtualFragmentUnbinder binder, VirtualFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onStart(p0);
    }
}
