// Stand-in for Glide 3's Request.
package com.bumptech.glide.request;

public interface Request {
    void clear();
}
