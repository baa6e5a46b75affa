package com.talvefen.kanglong.fragment;

import com.google.gson.b.a_2;
import com.talvefen.kanglong.bean.FoodMenu;

import java.util.List;

/**
 * As a subclass, it keeps List<FoodMenu> in the generic superclass, which can be read at runtime
 * despite erasure.
 */
class FoodMenuListTypeToken extends a_2<List<FoodMenu>> {
    final MenuListFragment fragment;

    FoodMenuListTypeToken(MenuListFragment fragment) {
        this.fragment = fragment;
    }
}
