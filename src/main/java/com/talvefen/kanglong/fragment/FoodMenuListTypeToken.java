/*
 * Describes the generic type List<FoodMenu> to Gson, so a JSON array can be read into FoodMenu
 * objects.
 */
package com.talvefen.kanglong.fragment;

import com.google.gson.reflect.TypeToken;
import com.talvefen.kanglong.bean.FoodMenu;

import java.util.List;

class FoodMenuListTypeToken extends TypeToken<List<FoodMenu>> {
    final MenuListFragment fragment;

    FoodMenuListTypeToken(MenuListFragment fragment) {
        this.fragment = fragment;
    }
}
