/*
 * Debounced click listener for RegisterByEmailFragment; a tap calls register with the view, and
 * repeats within the debounce window are dropped.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEmailSubmitListener extends DebouncingOnClickListener {

    final RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder;
    final RegisterByEmailFragment fragment;

    RegisterEmailSubmitListener(RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder, RegisterByEmailFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view, so register receives the source of the click.
        fragment.register(view);
    }
}
