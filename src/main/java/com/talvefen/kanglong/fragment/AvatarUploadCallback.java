package com.talvefen.kanglong.fragment;

import com.talvefen.kanglong.R;
import com.talvefen.sdk.upload.UploadCallback;

class AvatarUploadCallback implements UploadCallback {

    final UserInfoFragment fragment;

    AvatarUploadCallback(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On success it shows a toast, starts a refresh of the user info, and then calls finish() on
     * getActivity().
     */
    @Override
    public void onSuccess() {
        fragment.showToast(R.string.user_upload_avatar_ok);
        fragment.userInfoHelper.refreshUserInfo();
        fragment.getActivity().finish();
    }

    /**
     * On failure it only shows a toast. The screen stays open.
     */
    @Override
    public void onFailure(String message) {
        fragment.showToast(R.string.user_upload_avatar_fail);
    }
}
