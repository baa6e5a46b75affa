/*
 * Receives the camera or gallery result, stores the picked photo in the fragment's avatarFile
 * field and loads it into the avatar view as a preview.
 */
package com.talvefen.kanglong.fragment;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

class GalleryResultListener implements GalleryFinal.OnHanlderResultCallback {
    final UserInfoFragment fragment;

    GalleryResultListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only the first photo is used. A null or empty list leaves both avatarFile and the
        // preview unchanged.
        if (resultList != null && !resultList.isEmpty()) {
            String path = resultList.get(0).getPhotoPath();
            fragment.avatarFile = new File(path);
            Glide.with(fragment.getContext()).load(fragment.avatarFile).into(fragment.changUserAvatarImageView);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // A failure shows errorMsg and leaves avatarFile as it was.
        fragment.showToastMessage(errorMsg);
    }
}
