/*
 * Debounced click handler that calls ForgetPasswordByEmailFragment.cancel and ignores the clicked
 * view. The base DebouncingOnClickListener drops repeat clicks that come in too quickly, and the
 * binding and fragment are set once in the constructor.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 取消按钮（邮箱）
 *
 */

class EmailCancelClickListener extends DebouncingOnClickListener {
  final ForgetPasswordByEmailFragment$$ViewBinder.ForgetPasswordByEmailBinding binder;
  final ForgetPasswordByEmailFragment fragment;

  EmailCancelClickListener(
      ForgetPasswordByEmailFragment$$ViewBinder.ForgetPasswordByEmailBinding binder,
      ForgetPasswordByEmailFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.cancel();
  }
}
