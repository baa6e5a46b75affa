// Stand-in for Android support-v4 FragmentActivity.
package android.support.v4.app;

import android.app.Activity;

/**
 * Each call returns a new wrapper around the framework manager, unlike the support library, which
 * returns its own single FragmentManager instance.
 */
public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
