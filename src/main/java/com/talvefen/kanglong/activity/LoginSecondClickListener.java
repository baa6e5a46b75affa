/*
 * Calls LoginActivity.onClick with the view for each click that the ButterKnife debouncing base
 * lets through, so rapid double taps trigger one action. The binder field is never read.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSecondClickListener extends DebouncingOnClickListener {

    final LoginActivity$$ViewBinder.LoginActivityUnbinder binder;
    final LoginActivity activity;

    LoginSecondClickListener(LoginActivity$$ViewBinder.LoginActivityUnbinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
