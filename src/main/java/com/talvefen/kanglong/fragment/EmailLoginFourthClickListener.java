/*
 * Debounced click handler for LoginByEmailFragment that forwards the clicked view to its shared
 * onClick. The base class drops quick repeat clicks, and the view lets onClick tell this control
 * apart from the others.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面的点击事件（邮箱）
 *
 */

class EmailLoginFourthClickListener extends DebouncingOnClickListener {
  final LoginByEmailFragment$$ViewBinder.LoginByEmailBinding binder;
  final LoginByEmailFragment fragment;

  EmailLoginFourthClickListener(LoginByEmailFragment$$ViewBinder.LoginByEmailBinding binder,
      LoginByEmailFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
