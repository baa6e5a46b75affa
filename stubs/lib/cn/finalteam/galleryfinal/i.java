// Stand-in for GalleryFinal's PauseOnScrollListener (obfuscated i): a() = getActivity, b() = resume, c() = pause.
package cn.finalteam.galleryfinal;

import android.app.Activity;

/** Called by GalleryFinal's own photo grid while it scrolls; the system picker has none. */
public abstract class i {

    public i(boolean pauseOnScroll, boolean pauseOnFling) {
    }

    public Activity a() {
        return f.activity();
    }

    public abstract void b();

    public abstract void c();
}
