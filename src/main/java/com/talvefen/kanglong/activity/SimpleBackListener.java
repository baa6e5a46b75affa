/*
 * Sends a click to SimpleBackActivity's onBackPressed, so the toolbar arrow obeys its loading
 * check.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

class SimpleBackListener implements View.OnClickListener {

    final SimpleBackActivity activity;

    SimpleBackListener(SimpleBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
