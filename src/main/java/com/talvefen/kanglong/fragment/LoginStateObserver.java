/*
 * Observes login-state changes and updates MainFragment. On login it shows the device list,
 * fetches devices, hides the tip and shows the user's avatar and nickname. On logout it hides the
 * list, shows the tip and resets the name and avatar.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import com.bumptech.glide.Glide;
import com.talvefen.kanglong.R;

import java.util.Observable;
import java.util.Observer;

class LoginStateObserver implements Observer {

    final MainFragment fragment;

    LoginStateObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Skips the update when getActivity() is null, when isHidden() is true, or when the payload is not a
        // Boolean.
        if (fragment.getActivity() == null  || fragment.isHidden() || !(data instanceof Boolean)) {
            return;
        }
        // The value is rebuilt from its string form, which gives back the same Boolean.
        Boolean isLogin = Boolean.valueOf(data.toString());
        if (isLogin) {
            fragment.deviceList.setVisibility(View.VISIBLE);
            // Devices are fetched again each time a login is reported.
            fragment.deviceAgent.getDeviceList();

            fragment.userTip.setVisibility(View.GONE);


            // The avatar and nickname come from accountManager, so it must already hold the
            // logged-in user when this update arrives.
            Glide.with(fragment.getActivity()).load(fragment.accountManager.getUser().getAvatar()).into(fragment.mAvatarImage);
            fragment.mUserNameTv.setText(fragment.accountManager.getUser().getUser_nickname());
        } else {
            fragment.deviceList.setVisibility(View.GONE);
            fragment.userTip.setVisibility(View.VISIBLE);
            fragment.mUserNameTv.setText(R.string.not_login);
            fragment.mAvatarImage.setImageResource(R.mipmap.avatar);
        }
    }
}
