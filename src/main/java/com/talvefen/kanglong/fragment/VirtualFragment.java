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
        Device d1 = new Device();
        d1.setCompanyd("104B");
        d1.setTitle("破壁机");
        d1.setId("1001");
        d1.setOnline("0");
        d1.setType(1);
        d1.setImage("2130837589");
        d1.setAbout("");
        devices.add(d1);
        Device d2 = new Device();
        d2.setCompanyd("104B");
        d2.setTitle("空净化器气");
        d2.setId("1001");
        d2.setOnline("0");
        d2.setType(2);
        d2.setImage("2130837581");
        d2.setAbout("");
        devices.add(d2);

        selectedDevice = d1;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            View iv = LayoutInflater.from(getContext()).inflate(R.layout.view_virtual_device, null);
            ((TextView) iv.findViewById(R.id.title_tv)).setText(device.getTitle());
            ((ImageView) iv.findViewById(R.id.image)).setBackgroundResource(Integer.parseInt(device.getImage()));
            ((TextView) iv.findViewById(R.id.desc_tv)).setText(device.getAbout());
            views.add(iv);
        }

        pagerAdapter = new VirtualPagerAdapter(views);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mIndicator.setViewPager(mViewPager);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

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
            return views != null && views.size() > 0 ? views.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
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
