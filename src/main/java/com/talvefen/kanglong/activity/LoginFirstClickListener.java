/*
 * Passes a click on to LoginActivity.onClick with the clicked view; ButterKnife's debouncing base
 * drops clicks in quick succession before calling doClick. The binder is stored only.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFirstClickListener extends DebouncingOnClickListener {

    final LoginActivity$$ViewBinder.LoginActivityUnbinder binder;
    final LoginActivity activity;

    LoginFirstClickListener(LoginActivity$$ViewBinder.LoginActivityUnbinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
