/*
 * Hosts two mode pages in a view pager switched by two radio buttons, with the pages supplied by
 * subclasses through createPages. After each command the adapter is told its data changed. The
 * pager then asks each page for its position, and that hook calls refreshMode on visible pages
 * instead of rebuilding them.
 */
package com.talvefen.kanglong.fragment.device;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.talvefen.kanglong.R;
import com.talvefen.sdk.hardware.HardwareCmd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DoubleModeControllerFragment extends DeviceControllerFragment {
    @BindView(R.id.viewPager) ViewPager mViewPager;

    protected ModePagerAdapter pagerAdapter;

    public String[] getStringArray(int id) {
        return getContext().getResources().getStringArray(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_double_mode_controller;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((RadioButton) view.findViewById(R.id.rb_smart)).setOnCheckedChangeListener(new SmartTabCheckListener(this));
        ((RadioButton) view.findViewById(R.id.rb_manual)).setOnCheckedChangeListener(new ManualTabCheckListener(this));

        // The adapter exists only after this runs, and handleCmd relies on it.
        pagerAdapter = new ModePagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Subclasses must override this, because the adapter passes the result to Arrays.asList, which
     * throws on a null array.
     */
    protected Fragment[] createPages() {
        return null;
    }

    public interface ModeRefreshable {
        void refreshMode();
    }

    @Override public void handleCmd(HardwareCmd cmd) {
        super.handleCmd(cmd);
        pagerAdapter.notifyDataSetChanged();
    }

    protected class ModePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> pages = new ArrayList<>();
        public ModePagerAdapter(FragmentManager fm) {
            super(fm);
            pages.addAll(Arrays.asList(createPages()));
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Used only as a refresh hook: visible ModeRefreshable pages redraw, and the inherited
            // result keeps every page where it is.
            if (object instanceof ModeRefreshable) {
                if (!((Fragment) object).isHidden()) {
                    ((ModeRefreshable) object).refreshMode();
                }
            }
            return super.getItemPosition(object);
        }
    }
}
