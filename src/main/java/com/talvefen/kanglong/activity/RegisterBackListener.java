/*
 * Forwards a click to RegisterActivity's onBackPressed, so the toolbar arrow behaves like the back
 * key.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

class RegisterBackListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
