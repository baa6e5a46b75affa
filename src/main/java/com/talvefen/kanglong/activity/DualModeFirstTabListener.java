/*
 * When the user taps this tab button, jumps the dual-mode activity's pager straight to page 0
 * without a smooth scroll.
 */
package com.talvefen.kanglong.activity;

import android.widget.CompoundButton;

class DualModeFirstTabListener implements CompoundButton.OnCheckedChangeListener {

    final DualModeActivity activity;

    int tabIndex = 0;

    DualModeFirstTabListener(DualModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed limits the jump to a user's touch, so check changes set from code never move
        // the pager.
        if (buttonView.isPressed()) {
            activity.mViewPager.setCurrentItem(tabIndex, false);
        }
    }
}
