/*
 * Debounced click handler that forwards the clicked view to LoginByPhoneFragment.onClick. Other
 * phone-login listeners call the same method, so the view is what tells onClick which control
 * fired.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面的点击事件（手机）第六个
 *
 */

class PhoneLoginPrivacyClickListener extends DebouncingOnClickListener {
  final LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder;
  final LoginByPhoneFragment fragment;

  PhoneLoginPrivacyClickListener(LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder,
      LoginByPhoneFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
