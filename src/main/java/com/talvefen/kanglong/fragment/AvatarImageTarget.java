/*
 * Glide target that draws a loaded drawable into a GFImageView and keeps Glide's request on a
 * keyed tag of that same view. setRequest and getRequest share the adapter_item_tag_key slot, so
 * Glide can find the request bound to the view when the view is reused for another image.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ImageView;

import com.talvefen.kanglong.R;

import cn.finalteam.galleryfinal.widget.GFImageView;

class AvatarImageTarget extends com.bumptech.glide.request.target.ImageViewTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final UserInfoFragment.GlideImageLoader holder;
    final GFImageView imageView;

    AvatarImageTarget(UserInfoFragment.GlideImageLoader holder, ImageView view, GFImageView imageView) {
        super(view);
        this.holder = holder;
        this.imageView = imageView;
    }

    /**
     * The resource goes into imageView, not into the view handed to super.
     */
    @Override protected void setResource(com.bumptech.glide.load.resource.drawable.GlideDrawable resource) {
        imageView.setImageDrawable(resource);
    }

    /**
     * Stores the request under a keyed tag instead of the plain tag, so a plain setTag on this
     * view by other code does not replace it.
     */
    @Override public void setRequest(com.bumptech.glide.request.Request request) {
        imageView.setTag(R.id.adapter_item_tag_key, request);
    }

    /**
     * Reads back the same keyed tag, giving null when no request has been stored on this view yet.
     */
    @Override public com.bumptech.glide.request.Request getRequest() {
        return (com.bumptech.glide.request.Request) imageView.getTag(R.id.adapter_item_tag_key);
    }

}
