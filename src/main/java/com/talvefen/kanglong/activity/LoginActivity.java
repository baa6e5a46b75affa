package com.talvefen.kanglong.activity;

import android.view.View;

/**
 * Earlier name of the login screen, kept for the Login*ClickListener shims; Login2Activity does
 * the work.
 */
public class LoginActivity extends Login2Activity {

    void onClick(View view) {
        // No view of Login2Activity's layout is bound to this.
    }
}
