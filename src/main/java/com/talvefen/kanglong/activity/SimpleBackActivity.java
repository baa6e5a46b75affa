/*
 * Hosts one page chosen by a numeric value from the launching intent, under a toolbar titled from
 * that page. onCreate binds views, sets up the toolbar, reads the page value and calls showPage,
 * which builds the page's fragment by reflection, gives it the intent's argument bundle and puts
 * it in the container. A weak reference to that fragment lets onBackPressed ask whether it is
 * loading.
 */
package com.talvefen.kanglong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.fragment.BaseFragment;

import java.lang.ref.WeakReference;

public class SimpleBackActivity extends BaseActivity {
    public static final String PAGE_KEY = "BUNDLE_KEY_PAGE";
    public static final String ARGS_KEY = "BUNDLE_KEY_ARGS";
    private static final String FRAGMENT_TAG = "FLAG_TAG";

    /**
     * -1 means no page chosen yet; onCreate then reads it from the intent, falling back to 0 when
     * PAGE_KEY is absent.
     */
    protected int pageIndex = -1;

    protected WeakReference<Fragment> fragmentRef;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: showPage builds the page anew, and the framework
        // cannot re-create the device pages' inner fragments.
        super.onCreate(null);
        setContentView(R.layout.activity_simple_back);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_selector);
        toolbar.setNavigationOnClickListener(new SimpleBackListener(this));

        Intent intent = getIntent();

        if (pageIndex == -1) {
            pageIndex = intent.getIntExtra(PAGE_KEY, 0);
        }

        showPage(pageIndex, getIntent());
    }

    public void setToolbarBackground(int id) {
        toolbar.setBackgroundResource(id);
    }

    protected void showPage(int value, Intent intent) {
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }

        // An unknown value stops with an exception instead of leaving an empty container.
        SimpleBackPage page = SimpleBackPage.getPageByValue(value);
        if (page == null) {
            throw new IllegalArgumentException("can not find page by value:" + value);
        }

        toolbarTitle.setText(page.getTitle());

        try {
            // The page class needs a public no-argument constructor; any failure while building or
            // committing is rethrown as IllegalArgumentException naming the value.
            Fragment fragment = (Fragment) page.getClz().newInstance();

            Bundle args = intent.getBundleExtra(ARGS_KEY);
            // Without ARGS_KEY the fragment gets no arguments, so its getArguments may be null.
            if (args != null) {
                fragment.setArguments(args);
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment, FRAGMENT_TAG);
            transaction.commit();
            fragmentRef = new WeakReference<>(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + value);
        }
    }

    @Override
    public void onBackPressed() {
        // While the shown fragment is a BaseFragment that reports loading, back does nothing;
        // otherwise, or when the reference is empty or cleared, normal back runs. The toolbar
        // arrow goes through here too.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) fragmentRef.get();
            if (fragment.isLoadingEnabled()) {
                return;
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
