package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.a_2;

/**
 * Binding shim that forwards the clicked view to RegisterByPhoneFragment.initEvent. Three shims
 * share this target.
 */
class RegisterPhoneInitListener extends a_2 {
    final RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder;
    final RegisterByPhoneFragment fragment;

    RegisterPhoneInitListener(RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder, RegisterByPhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.initEvent(p0);
    }
}
