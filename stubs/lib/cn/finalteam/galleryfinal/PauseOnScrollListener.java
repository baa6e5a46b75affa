// Stand-in for GalleryFinal's PauseOnScrollListener.
package cn.finalteam.galleryfinal;

import android.app.Activity;

/** Called by GalleryFinal's own photo grid while it scrolls; the system picker has none. */
public abstract class PauseOnScrollListener {

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
    }

    public Activity getActivity() {
        return GalleryFinal.activity();
    }

    public abstract void resume();

    public abstract void pause();
}
