package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards to initEvent in the same way as RegisterPhoneValidateListener and passes the clicked view
 * so initEvent receives its source.
 */
class RegisterPhoneSubmitListener extends DebouncingOnClickListener {
    final RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder;
    final RegisterByPhoneFragment fragment;

    RegisterPhoneSubmitListener(RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder, RegisterByPhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.initEvent(view);
    }
}
