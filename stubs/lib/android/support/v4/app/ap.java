// Stand-in for Android support-v4 FragmentManager under its obfuscated name.
package android.support.v4.app;

public class ap extends FragmentManager {

    ap(android.app.FragmentManager fm) {
        super(fm);
    }
}
