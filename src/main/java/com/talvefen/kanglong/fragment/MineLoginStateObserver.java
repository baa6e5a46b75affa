/*
 * Observes login-state changes and sets MineFragment's avatar and nickname: the user's own after
 * login, or the default avatar and not-logged-in text after logout.
 */
package com.talvefen.kanglong.fragment;

import com.bumptech.glide.Glide;
import com.talvefen.kanglong.R;

import java.util.Observable;
import java.util.Observer;

class MineLoginStateObserver implements Observer {

    final MineFragment fragment;

    MineLoginStateObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Skips the update when getActivity() is null or the payload is not a Boolean.
        if (fragment.getActivity() == null || !(data instanceof Boolean)) {
            return;
        }
        Boolean isLogin = Boolean.valueOf(data.toString());
        if (isLogin) {

            // The user must already be set in userManager when the login is reported, because
            // getUser() is read here.
            Glide.with(fragment.getActivity()).load(fragment.userManager.getUser().getAvatar()).into(fragment.mAvatarImage);
            fragment.mUserNameTv.setText(fragment.userManager.getUser().getUser_nickname());

        } else {

            fragment.mUserNameTv.setText(R.string.not_login);
            fragment.mAvatarImage.setImageResource(R.mipmap.avatar);
        }
    }
}
