package com.talvefen.kanglong.fragment;

import android.view.View;

import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.PageNavigator;

class DeliciousMenuClickListener implements View.OnClickListener {
    final DeliciousFragment.FoodMenuAdapter holder;
    final FoodMenu menu;

    DeliciousMenuClickListener(DeliciousFragment.FoodMenuAdapter target, FoodMenu food) {
        this.holder = target;
        this.menu = food;
    }

    @Override
    public void onClick(View v) {
        PageNavigator.showSimpleBack(holder.fragment.getContext(), SimpleBackPage.MENU_SUMMARY,
                MenuSummaryFragment.createArguments(menu));
    }
}
