/*
 * Forwards a click to Login2Activity's onBackPressed, so the view follows the activity's own back
 * handling.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

class Login2BackListener implements View.OnClickListener {

    final Login2Activity activity;

    Login2BackListener(Login2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
