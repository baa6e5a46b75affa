package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.a_2;

/**
 * Binding shim that forwards the clicked view to UserInfoFragment.onChangePwd.
 */
class UserInfoChangePwdListener extends a_2 {
    final UserInfoFragment$$ViewBinder.UserInfoFragmentUnbinder binder;
    final UserInfoFragment fragment;

    UserInfoChangePwdListener(UserInfoFragment$$ViewBinder.UserInfoFragmentUnbinder binder, UserInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onChangePwd(p0);
    }
}
