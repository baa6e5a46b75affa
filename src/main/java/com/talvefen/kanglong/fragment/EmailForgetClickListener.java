/*
 * Debounced click handler that passes the clicked view to ForgetPasswordByEmailFragment.forget.
 * The binding it holds is only stored, both references are set once in the constructor, and the
 * base class drops repeat clicks that come in too quickly.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 忘记密码（邮箱）
 *
 */

class EmailForgetClickListener extends DebouncingOnClickListener {
  final ForgetPasswordByEmailFragment$$ViewBinder.ForgetPasswordByEmailBinding binder;
  final ForgetPasswordByEmailFragment fragment;

  EmailForgetClickListener(
      ForgetPasswordByEmailFragment$$ViewBinder.ForgetPasswordByEmailBinding binder,
      ForgetPasswordByEmailFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.forget(view);
  }
}
