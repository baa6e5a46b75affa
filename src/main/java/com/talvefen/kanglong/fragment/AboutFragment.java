/*
 * Shows the about page. Once the view exists, the version text view is filled with a label, the
 * version name and an app suffix. Clicks on that view, the agreement view or the privacy view all
 * go through onClick, and the two document views open UserAgreementActivity with 0 or 1.
 * lastClickTime is the only state kept between version clicks.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.UserAgreementActivity;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.sdk.util.ToastUtil;
import com.talvefen.sdk.util.VersionUtils;

/**
 * 软件简介
 * 
 * 
 */
public class AboutFragment extends BaseFragment {
	
	@BindView(R.id.textView_version) TextView textView_version;
    private long lastClickTime = 0L;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            String version = VersionUtils.getVersionName();
            // With version name 2.0 and an empty suffix, the pieces join to the label followed by
            // " v 2.0", spaces included.
            textView_version.setText(getString(R.string.app_about_version_code) + " " + "v" + " " + version + AppUtil.getAppSuffix());
        } catch (Exception e) {
            e.printStackTrace();
            // An exception from either the version lookup or the suffix lands here.
            textView_version.setText("Unknown");
        }
    }

    @OnClick({R.id.textView_version, R.id.tv_agreement, R.id.tv_privacy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_version:
                // a second click within 500 ms shows the version details
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis();
                } else {
                	// lastClickTime is not updated on this branch, so the gap keeps being measured
                	// from the recorded click. Clicks at 1000, 1300 and 1450 ms show the toast
                	// twice, and a click at 1600 ms is recorded as a new first click.
                	ToastUtil.makeText(getActivity(), VersionUtils.getSdkVersionInfo() + "[a.v]1.3.2").show();
                }
                break;
            case R.id.tv_agreement:
                UserAgreementActivity.launch(context, 0);
                break;
            case R.id.tv_privacy:
                UserAgreementActivity.launch(context, 1);
                break;
        }

    }


}
