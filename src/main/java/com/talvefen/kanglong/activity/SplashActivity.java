/*
 * Shows a splash layout with the app version, then after 1.5 seconds opens MainActivity with a
 * slide animation and finishes itself. The delay goes through a Handler posting SplashDelayTask,
 * which calls goToMain; onDestroy removes the pending task.
 */
package com.talvefen.kanglong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.talvefen.kanglong.R;
import com.talvefen.sdk.util.VersionUtils;

public class SplashActivity extends Activity {

    private final Handler handler = new Handler();
    private final SplashDelayTask delayTask = new SplashDelayTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // 1500 milliseconds, run on the looper of the thread that built the activity.
        handler.postDelayed(delayTask, 1500);

        TextView tv = (TextView) findViewById(R.id.versionName);
        tv.setText("V" + VersionUtils.getVersionName());
    }

    final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.activity_push_right_in, R.anim.activity_push_left_out);
        // Finishing after the start means back from MainActivity does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay opens nothing.
        handler.removeCallbacks(delayTask);
        super.onDestroy();
    }
}
