/*
 * Debounced click listener for VirtualFragment; one tap per debounce window is forwarded along
 * with its view.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VirtualFragmentClickListener extends DebouncingOnClickListener {

    final VirtualFragment$$ViewBinder.VirtualFragmentUnbinder binder;
    final VirtualFragment fragment;

    VirtualFragmentClickListener(VirtualFragment$$ViewBinder.VirtualFragmentUnbinder binder, VirtualFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This calls the fragment's onStart(View) overload, not the lifecycle onStart() with no
        // arguments.
        fragment.onStart(view);
    }
}
