package com.talvefen.kanglong.fragment;

import cn.finalteam.galleryfinal.f;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.m;

import java.io.File;
import java.util.List;

class GalleryResultListener implements f.a_2 {
    final UserInfoFragment fragment;

    GalleryResultListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int requestCode, List<PhotoInfo> resultList) {
        // Null or empty results are ignored. Only the first photo is kept as avatarFile and shown
        // as the preview.
        if (resultList != null && !resultList.isEmpty()) {
            String path = resultList.get(0).getPhotoPath();
            fragment.avatarFile = new File(path);
            m.c(fragment.q()).a(fragment.avatarFile).a(fragment.changUserAvatarImageView);
        }
    }

    @Override
    public void a(int requestCode, String errorMsg) {
        // The error text is shown to the user as is.
        fragment.showToastMessage(errorMsg);
    }
}
