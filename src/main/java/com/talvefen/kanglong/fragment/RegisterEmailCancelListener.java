package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.a_2;

/**
 * Binding shim that calls RegisterByEmailFragment.cancel on any click and ignores which view was
 * clicked.
 */
class RegisterEmailCancelListener extends a_2 {

    final RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder;
    final RegisterByEmailFragment fragment;

    RegisterEmailCancelListener(RegisterByEmailFragment$$ViewBinder.RegisterUnbinder binder, RegisterByEmailFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.cancel();
    }
}
