/*
 * Routes a click to the dual-mode activity's onBackPressed, so the view acts exactly like the
 * system back key.
 */
package com.talvefen.kanglong.activity;

import android.view.View;

class DualModeBackListener implements View.OnClickListener {

    final DualModeActivity activity;

    DualModeBackListener(DualModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
