/*
 * Sends three buttons to setup pages. The AP config button opens the WIFILIST page through
 * PageNavigator. The smart config and breaking buttons both open the CONNECT_DEVICE page with a
 * device type of 6 under ConnectDeviceFragment.KEY_DEVICE_TYPE. The onCreate and onCreateView
 * overrides only forward to the base class.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.PageNavigator;

public class ConfigChoiceFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_config_choice;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @OnClick({R.id.btnAPConfig, R.id.btnSmartConfig, R.id.btnBreaking})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnAPConfig:
                PageNavigator.showSimpleBack(getActivity(), SimpleBackPage.WIFILIST);
                break;
            case R.id.btnSmartConfig:
            // The two ids share one case, so both buttons pass the same bundle and open the same
            // page.
            case R.id.btnBreaking:
                Bundle bundle = new Bundle();
                bundle.putInt(ConnectDeviceFragment.KEY_DEVICE_TYPE, 6);
                PageNavigator.showSimpleBack(getActivity(), SimpleBackPage.CONNECT_DEVICE, bundle);
                break;
        }
    }


}
