/*
 * Captures List<Article> for Gson, which cannot read element types from a plain List class because
 * of erasure.
 */
package com.talvefen.kanglong.fragment;

import com.google.gson.reflect.TypeToken;
import com.talvefen.kanglong.bean.Article;

import java.util.List;

class DeliciousArticleTypeToken extends TypeToken<List<Article>> {
    final DeliciousDataCallback callback;

    DeliciousArticleTypeToken(DeliciousDataCallback target) {
        this.callback = target;
    }
}
