/*
 * Debounced click listener for UserInfoFragment; one tap per debounce window is forwarded to
 * onChangePwd, and quick repeats are dropped.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoChangePwdListener extends DebouncingOnClickListener {
    final UserInfoFragment$$ViewBinder.UserInfoFragmentUnbinder binder;
    final UserInfoFragment fragment;

    UserInfoChangePwdListener(UserInfoFragment$$ViewBinder.UserInfoFragmentUnbinder binder, UserInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view, so onChangePwd receives the source of the click.
        fragment.onChangePwd(view);
    }
}
