// Stand-in for Android appcompat-v7 AppCompatActivity.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        // The toolbar goes to the framework action bar, whereas appcompat wraps it in its own
        // support action bar.
        setActionBar(toolbar);
    }
}
