/*
 * Gson type token for List<FoodMenu>, carrying the element type that a raw List class loses to
 * erasure, so menus deserialize as FoodMenu objects.
 */
package com.talvefen.kanglong.fragment;

import com.google.gson.reflect.TypeToken;
import com.talvefen.kanglong.bean.FoodMenu;

import java.util.List;

class DeliciousFoodMenuTypeToken extends TypeToken<List<FoodMenu>> {
    final DeliciousFragment fragment;

    DeliciousFoodMenuTypeToken(DeliciousFragment target) {
        this.fragment = target;
    }
}
