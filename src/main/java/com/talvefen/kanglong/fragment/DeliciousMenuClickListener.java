/*
 * Click listener bound to one FoodMenu item. Each click opens the menu summary page through
 * PageNavigator, using the adapter's fragment as context and arguments that
 * MenuSummaryFragment.createArguments builds from that menu.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.PageNavigator;

class DeliciousMenuClickListener implements View.OnClickListener {
    final DeliciousFragment.FoodMenuAdapter adapter;
    final FoodMenu menu;

    DeliciousMenuClickListener(DeliciousFragment.FoodMenuAdapter adapter, FoodMenu menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        PageNavigator.showSimpleBack(adapter.fragment.getContext(), SimpleBackPage.MENU_SUMMARY,
                MenuSummaryFragment.createArguments(menu));
    }
}
