// Stand-in for Android support-v4 FragmentActivity (k() = getSupportFragmentManager).
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public ap k() {
        return new ap(getFragmentManager());
    }
}
