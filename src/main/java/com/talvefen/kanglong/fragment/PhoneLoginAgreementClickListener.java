/*
 * Routes debounced clicks from its bound view on the phone login form to
 * LoginByPhoneFragment.onClick, which shares that handler with the other phone login listeners.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面的点击事件（手机）第五个
 *
 */

class PhoneLoginAgreementClickListener extends DebouncingOnClickListener {
  /**
   * Unbinder reference kept with the target fragment.
   */
  final LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder;
  final LoginByPhoneFragment fragment;

  PhoneLoginAgreementClickListener(LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder,
      LoginByPhoneFragment target) {
    this.binder = binder;
    fragment = target;
  }

  /**
   * This forwards the clicked view to LoginByPhoneFragment.onClick once per debounced tap.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
