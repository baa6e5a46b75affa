/*
 * Debounced click handler that passes the clicked view to ForgetPasswordByPhoneFragment.initEvent.
 * Other listeners for the same screen share that method, so the view is what tells initEvent which
 * control fired.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 忘记密码（手机）
 *
 */

class PhoneEventClickListener extends DebouncingOnClickListener {
  final ForgetPasswordByPhoneFragment$$ViewBinder.ForgetPasswordByPhoneBinding binder;
  final ForgetPasswordByPhoneFragment fragment;

  PhoneEventClickListener(
      ForgetPasswordByPhoneFragment$$ViewBinder.ForgetPasswordByPhoneBinding binder,
      ForgetPasswordByPhoneFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.initEvent(view);
  }
}
