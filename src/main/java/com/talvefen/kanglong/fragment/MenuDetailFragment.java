/*
 * Shows a menu detail screen with material and step lists and a title, all bound from
 * fragment_menu_detail. The lists and title are bound here but not filled with data.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvefen.kanglong.R;

public class MenuDetailFragment extends BaseFragment {

    @BindView(R.id.lv_material)
    ListView mMaterialLv;
    @BindView(R.id.lv_step)
    ListView mStepLv;
    @BindView(R.id.tv_title)
    TextView titleTv;

    /**
     * The base fragment inflates this layout, and the views bound above come from it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
