/*
 * Relays a debounced click to LoginActivity.onClick, passing the view so the activity can tell
 * buttons apart; repeat clicks in quick succession are dropped. The binder is stored only.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginThirdClickListener extends DebouncingOnClickListener {

    final LoginActivity$$ViewBinder.LoginActivityUnbinder binder;
    final LoginActivity activity;

    LoginThirdClickListener(LoginActivity$$ViewBinder.LoginActivityUnbinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
