/*
 * Click handler for one row in the menu list; it opens the menu summary page for the FoodMenu it
 * was built with.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.PageNavigator;

class FoodMenuClickListener implements View.OnClickListener {

    final MenuListFragment.MenuAdapter adapter;
    final FoodMenu menu;

    FoodMenuClickListener(MenuListFragment.MenuAdapter adapter, FoodMenu menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // Builds the page arguments from the captured menu, so each row needs its own listener
        // instance.
        PageNavigator.showSimpleBack(adapter.fragment.getContext(), SimpleBackPage.MENU_SUMMARY, MenuSummaryFragment.createArguments(menu));
    }
}
