package com.talvefen.kanglong.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's toolbar screens.
 */
public class BaseActivity extends AppCompatActivity {
}
