/*
 * Hands debounced clicks from its phone login view to LoginByPhoneFragment.onClick, passing the
 * view so the handler can tell this source from the other phone login listeners.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登录界面的点击事件（手机）第一个
 *
 */

class PhoneLoginForgetClickListener extends DebouncingOnClickListener {
  final LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder;
  /**
   * Fragment that receives every click.
   */
  final LoginByPhoneFragment fragment;

  PhoneLoginForgetClickListener(LoginByPhoneFragment$$ViewBinder.LoginByPhoneUnbinder binder,
      LoginByPhoneFragment target) {
    this.binder = binder;
    fragment = target;
  }

  /**
   * The clicked view is passed unchanged to LoginByPhoneFragment.onClick after debouncing repeated
   * taps.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
