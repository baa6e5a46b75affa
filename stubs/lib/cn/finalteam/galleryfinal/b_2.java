// Stand-in for GalleryFinal's CoreConfig (obfuscated b_2) and its Builder (a_2).
package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Only the Context is used: the image loader, theme, function options and pause-on-scroll
 * listener configure GalleryFinal's own photo grid, which the system picker replaces here.
 */
public class b_2 {

    final Context context;

    b_2(Context context) {
        this.context = context;
    }

    public static class a_2 {

        private final Context context;

        public a_2(Context context, ImageLoader imageLoader, ThemeConfig theme) {
            this.context = context;
        }

        public a_2 a(d functionConfig) {
            return this;
        }

        public a_2 a(i pauseOnScrollListener) {
            return this;
        }

        public a_2 a(boolean noAnimation) {
            return this;
        }

        public b_2 a() {
            return new b_2(context);
        }
    }
}
