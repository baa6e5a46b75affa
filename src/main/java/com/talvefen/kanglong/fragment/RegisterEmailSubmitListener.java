package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.a_2;

/**
 * Binding shim that passes the clicked view to RegisterByEmailFragment.register, so register
 * receives its source view.
 */
class RegisterEmailSubmitListener extends a_2 {

    final RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder;
    final RegisterByEmailFragment fragment;

    RegisterEmailSubmitListener(RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder, RegisterByEmailFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.register(p0);
    }
}
