/*
 * Gives the change-password row a pressed look: orange text and the highlighted arrow while a
 * finger is down, then gray text and the normal arrow when it lifts.
 */
package com.talvefen.kanglong.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.talvefen.kanglong.R;

class ChangePwdTouchListener implements View.OnTouchListener {

    final UserInfoFragment fragment;

    ChangePwdTouchListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP change the look; other actions, such as ACTION_MOVE or
        // ACTION_CANCEL, keep the current colors.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                fragment.changePwdBtn.setTextColor(fragment.getResources().getColor(R.color.gray));
                fragment.arrow.setBackgroundResource(R.mipmap.icon_right_arrow_n);
                break;

            case MotionEvent.ACTION_DOWN:
                fragment.changePwdBtn.setTextColor(fragment.getResources().getColor(R.color.orange));
                fragment.arrow.setBackgroundResource(R.mipmap.icon_right_arrow);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
