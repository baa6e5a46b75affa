/*
 * Shows a swipeable list of two fixed sample devices and opens the one on screen when the start
 * button is pressed. onViewCreated builds the devices, inflates one page per device in the same
 * order, hands the pages to VirtualPagerAdapter and listens for page changes. onPageSelected keeps
 * selectedDevice in step with the visible page, and onStart passes it to PageNavigator.showDevice.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.nav.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class VirtualFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.virtual_start_btn)
    Button mStart;

    VirtualPagerAdapter pagerAdapter;

    List<Device> devices;

    // 初始化一个默认的值
    Device selectedDevice = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_virtual;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        devices = new ArrayList<>();
        Device breaking = new Device();
        breaking.setCompanyd("104B");
        breaking.setTitle("破壁机");
        breaking.setId("1001");
        breaking.setOnline("0");
        breaking.setType(1);
        // The image field holds a drawable resource id as text, parsed back with Integer.parseInt
        // when the pages are built, so it must stay a numeric string.
        breaking.setImage("2130837589");
        breaking.setAbout("");
        devices.add(breaking);
        Device airPurifying = new Device();
        airPurifying.setCompanyd("104B");
        airPurifying.setTitle("空净化器气");
        airPurifying.setId("1001");
        airPurifying.setOnline("0");
        airPurifying.setType(2);
        airPurifying.setImage("2130837581");
        airPurifying.setAbout("");
        devices.add(airPurifying);

        // The first device is preselected because ViewPager does not call onPageSelected for the
        // initial page, so start works before any swipe.
        selectedDevice = breaking;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            // Pages are inflated without a parent and are added to the pager later by the adapter.
            View page = LayoutInflater.from(getContext()).inflate(R.layout.view_virtual_device, null);
            ((TextView) page.findViewById(R.id.title_tv)).setText(device.getTitle());
            ((ImageView) page.findViewById(R.id.image)).setBackgroundResource(Integer.parseInt(device.getImage()));
            ((TextView) page.findViewById(R.id.desc_tv)).setText(device.getAbout());
            views.add(page);
        }

        pagerAdapter = new VirtualPagerAdapter(views);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mIndicator.setViewPager(mViewPager);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * position indexes devices directly because the pages were built from devices in the same
     * order.
     */
    @Override
    public void onPageSelected(int position) {
        // 每页切换广告栏就切换了当前的设备
        selectedDevice = devices.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.virtual_start_btn)
    void onStart(View view) {
        // Nothing happens while no device is selected.
        if (selectedDevice != null) {
            PageNavigator.showDevice(getContext(), selectedDevice);
        }
    }

    class VirtualPagerAdapter extends PagerAdapter {

        private List<View> views;

        public VirtualPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list and its size otherwise, which is 2 here.
            return views != null && views.size() > 0 ? views.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys: instantiateItem returns the view itself, so an identity
            // comparison matches them.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached, not discarded, so instantiateItem can add the same object
            // back when the page returns.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pre-inflated view is reused, so it must not still be attached to another parent
            // when it is added.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are always recreated.
            return POSITION_NONE;
        }
    }
}
