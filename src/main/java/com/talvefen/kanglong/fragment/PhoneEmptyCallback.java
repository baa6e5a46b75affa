/*
 * CountDownHelper action callback for ForgetPasswordByPhoneFragment whose onAction is empty, so
 * any action it receives has no effect.
 */
package com.talvefen.kanglong.fragment;

import com.talvefen.kanglong.nav.CountDownHelper;

/**
 * 忘记密码（手机）中不做任何处理的回调
 *
 */

class PhoneEmptyCallback implements CountDownHelper.ActionCallback {
  final ForgetPasswordByPhoneFragment fragment;

  PhoneEmptyCallback(ForgetPasswordByPhoneFragment target) {
    fragment = target;
  }

  @Override public void onAction() {
  }
}
