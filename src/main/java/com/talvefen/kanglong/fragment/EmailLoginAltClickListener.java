/*
 * Debounced click handler for LoginByEmailFragment that forwards the clicked view to its onClick.
 * Other email-login listeners call the same method, so the view is what tells onClick which
 * control fired.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面的点击事件（邮箱）
 *
 */

class EmailLoginAltClickListener extends DebouncingOnClickListener {
  final LoginByEmailFragment$$ViewBinder.LoginByEmailBinding binder;
  final LoginByEmailFragment fragment;

  EmailLoginAltClickListener(LoginByEmailFragment$$ViewBinder.LoginByEmailBinding binder,
      LoginByEmailFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
