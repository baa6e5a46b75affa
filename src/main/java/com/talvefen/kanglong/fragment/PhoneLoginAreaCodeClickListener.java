/*
 * Sends debounced clicks on its phone login view to LoginByPhoneFragment.onClick; the base class
 * drops repeat taps that come before the previous click is handled.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面的点击事件（手机）第四个
 *
 */

class PhoneLoginAreaCodeClickListener extends DebouncingOnClickListener {
  final LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder;
  /**
   * Target fragment set once at construction.
   */
  final LoginByPhoneFragment fragment;

  PhoneLoginAreaCodeClickListener(LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder,
      LoginByPhoneFragment target) {
    this.binder = binder;
    fragment = target;
  }

  /**
   * Debounced taps reach LoginByPhoneFragment.onClick together with the view that was clicked.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
