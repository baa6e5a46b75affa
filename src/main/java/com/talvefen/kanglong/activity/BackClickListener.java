/*
 * Forwards a click on its view to the held activity's onBackPressed, so the control acts like the
 * back key.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final UserAgreementActivity activity;

    BackClickListener(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
