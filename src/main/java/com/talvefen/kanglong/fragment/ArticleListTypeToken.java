/*
 * Describes the generic type List<Article> to Gson, so a JSON array can be read into Article
 * objects.
 */
package com.talvefen.kanglong.fragment;

import com.google.gson.reflect.TypeToken;
import com.talvefen.kanglong.bean.Article;

import java.util.List;

class ArticleListTypeToken extends TypeToken<List<Article>> {

    final MainFragment fragment;

    ArticleListTypeToken(MainFragment fragment) {
        this.fragment = fragment;
    }

}
