// Stand-in for Glide 3's Request (obfuscated package g = request, c = Request).
package com.bumptech.glide.g;

public interface c {
    void clear();
}
