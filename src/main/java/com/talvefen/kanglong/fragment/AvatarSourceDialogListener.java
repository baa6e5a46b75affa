/*
 * Handles the choice in the avatar-source dialog by opening either the camera or a single-image
 * gallery picker, with the result going to the fragment's galleryListener.
 */
package com.talvefen.kanglong.fragment;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.GalleryFinal;

class AvatarSourceDialogListener implements DialogInterface.OnClickListener {
    final UserInfoFragment fragment;

    AvatarSourceDialogListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 0 opens the camera; any other index, such as 1, opens the gallery with the gallery
        // request code.
        if (which == 0) {
            GalleryFinal.openCamera(fragment.cameraRequestCode, fragment.galleryListener);
        } else {
            GalleryFinal.openGallerySingle(fragment.galleryRequestCode, fragment.galleryListener);
        }
    }

}
