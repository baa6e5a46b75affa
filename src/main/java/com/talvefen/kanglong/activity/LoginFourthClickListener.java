/*
 * Hands each accepted click to LoginActivity.onClick with its view, which picks the action by
 * view; the debouncing base class filters rapid repeat clicks first. Binder is kept, not read.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFourthClickListener extends DebouncingOnClickListener {

    final LoginActivity$$ViewBinder.LoginActivityUnbinder binder;
    final LoginActivity activity;

    LoginFourthClickListener(LoginActivity$$ViewBinder.LoginActivityUnbinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
