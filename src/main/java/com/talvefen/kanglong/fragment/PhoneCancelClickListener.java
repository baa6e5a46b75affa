/*
 * Debounced click handler that calls ForgetPasswordByPhoneFragment.cancel and ignores the clicked
 * view. The base DebouncingOnClickListener drops repeat clicks that come in too quickly, and the
 * binding and fragment are set once in the constructor.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 取消按钮（手机）
 *
 */

class PhoneCancelClickListener extends DebouncingOnClickListener {
  final ForgetPasswordByPhoneFragment$$ViewBinder.ForgetPasswordByPhoneBinding binder;
  final ForgetPasswordByPhoneFragment fragment;

  PhoneCancelClickListener(
      ForgetPasswordByPhoneFragment$$ViewBinder.ForgetPasswordByPhoneBinding binder,
      ForgetPasswordByPhoneFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.cancel();
  }
}
