/*
 * Debounced click listener for RegisterByEmailFragment; one tap per debounce window calls the
 * fragment's cancel(), and quick repeats are dropped.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEmailCancelListener extends DebouncingOnClickListener {

    final RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder;
    final RegisterByEmailFragment fragment;

    RegisterEmailCancelListener(RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder, RegisterByEmailFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because cancel() takes no arguments.
        fragment.cancel();
    }
}
