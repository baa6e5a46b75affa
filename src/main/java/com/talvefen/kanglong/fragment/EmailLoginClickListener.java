/*
 * Debounced click handler that passes the clicked view to LoginByEmailFragment.onClick. Several
 * email-login listeners share that method, so onClick must use the view to tell which control was
 * pressed.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面的点击事件(邮箱)
 *
 */

class EmailLoginClickListener extends DebouncingOnClickListener {
  final LoginByEmailFragment$$ViewBinder.LoginByEmailBinding binder;
  final LoginByEmailFragment fragment;

  EmailLoginClickListener(LoginByEmailFragment$$ViewBinder.LoginByEmailBinding binder,
      LoginByEmailFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
