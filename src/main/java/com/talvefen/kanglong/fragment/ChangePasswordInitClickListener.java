/*
 * Debounced click handler that forwards each accepted click on its view to the change-password
 * fragment's initEvent, in the same way the cancel listener forwards to cancel.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordInitClickListener extends DebouncingOnClickListener {
    final ChangePasswordFragment$$ViewBinder.ChangePasswordFragmentUnbinder binder;
    final ChangePasswordFragment fragment;

    ChangePasswordInitClickListener(ChangePasswordFragment$$ViewBinder.ChangePasswordFragmentUnbinder binder,
                                    ChangePasswordFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.initEvent();
    }
}
