package com.talvefen.kanglong.activity;

import android.support.v4.view.ViewPager;

/**
 * Two-page pager screen named by the DualMode* listeners; nothing starts it.
 */
public class DualModeActivity extends BaseActivity {

    ViewPager mViewPager;
}
