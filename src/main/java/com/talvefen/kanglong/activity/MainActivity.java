/*
 * Hosts the app's two main pages in a ViewPager with a tab indicator and ties version checks to
 * the activity's lifetime. onCreate inflates the layout, binds views, installs the pager adapter,
 * attaches the indicator to the pager and registers with VersionUtils; onDestroy unregisters.
 * selectPage lets other code, and a returning child activity, switch pages.
 */
package com.talvefen.kanglong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.widget.AlphaIndicator;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.fragment.MainFragment;
import com.talvefen.kanglong.fragment.MineFragment;
import com.talvefen.sdk.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.alphaIndicator)
    AlphaIndicator alphaIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        alphaIndicator.setViewPager(viewPager);

        VersionUtils.initialize(this);
        VersionUtils.register(this);
    }

    public void selectPage(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK jumps back to page 0; any other result leaves the
        // current page shown.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            selectPage(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the register call in onCreate.
        VersionUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Builds both fragments once in the constructor: index 0 is MainFragment and index 1 is
     * MineFragment, so getCount is always 2.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(new MainFragment());
            fragments.add(new MineFragment());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
