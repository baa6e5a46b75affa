// Stand-in for GalleryFinal's ThemeConfig.
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static final ThemeConfig DARK = new ThemeConfig();
}
