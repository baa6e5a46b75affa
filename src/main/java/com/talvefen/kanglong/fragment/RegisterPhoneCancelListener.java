/*
 * Debounced click listener for RegisterByPhoneFragment; one tap per debounce window calls the
 * fragment's cancel(), and quick repeats are dropped.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPhoneCancelListener extends DebouncingOnClickListener {
    final RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder;
    final RegisterByPhoneFragment fragment;

    RegisterPhoneCancelListener(RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder, RegisterByPhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is not forwarded, because cancel() takes no arguments.
        fragment.cancel();
    }
}
