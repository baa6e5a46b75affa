/*
 * Debounced click listener for RegisterByPhoneFragment; one tap per debounce window reaches
 * initEvent, which other listeners for this fragment also call.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPhoneValidateListener extends DebouncingOnClickListener {
    final RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder;
    final RegisterByPhoneFragment fragment;

    RegisterPhoneValidateListener(RegisterByPhoneFragment$$ViewBinder.RegisterByPhoneFragmentUnbinder binder, RegisterByPhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view, so initEvent, which is shared by these listeners, can tell
        // which view fired.
        fragment.initEvent(view);
    }
}
