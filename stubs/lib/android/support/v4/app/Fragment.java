// Stand-in for Android support-v4 Fragment, on the framework Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }
}
