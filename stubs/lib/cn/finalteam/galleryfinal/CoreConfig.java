// Stand-in for GalleryFinal's CoreConfig and its Builder.
package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Only the Context is used: the image loader, theme, function options and pause-on-scroll
 * listener configure GalleryFinal's own photo grid, which the system picker replaces here.
 */
public class CoreConfig {

    final Context context;

    CoreConfig(Context context) {
        this.context = context;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig theme) {
            this.context = context;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public Builder setPauseOnScrollListener(PauseOnScrollListener pauseOnScrollListener) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(context);
        }
    }
}
