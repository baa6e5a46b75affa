/*
 * Countdown action callback for RegisterByPhoneFragment; onAction has an empty body, so firing the
 * action changes no state.
 */
package com.talvefen.kanglong.fragment;

import com.talvefen.kanglong.nav.CountDownHelper.ActionCallback;

class PhoneRegisterCallback implements ActionCallback {

    final RegisterByPhoneFragment fragment;

    PhoneRegisterCallback(RegisterByPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
    }
}
