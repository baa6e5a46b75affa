/*
 * Debounced click listener for UserInfoFragment; a tap calls showDialog, and quick repeat taps are
 * dropped.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoDialogListener extends DebouncingOnClickListener {

    final UserInfoFragment$$ViewBinder.UserInfoFragmentUnbinder binder;
    final UserInfoFragment fragment;

    UserInfoDialogListener(UserInfoFragment$$ViewBinder.UserInfoFragmentUnbinder binder, UserInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, because showDialog takes no arguments.
        fragment.showDialog();
    }
}
