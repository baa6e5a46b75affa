/*
 * Singleton client that ties integer action codes to endpoint URLs under the inherited BASE_URL
 * and sends each call through the inherited request method with the caller's parameter map and
 * callback. The static block registers the food-article and timer endpoints in the inherited
 * API_URLS table when the class loads. Each public method then passes only its action code, which
 * matches a key registered there. All eight methods pass the same first argument, 1, and null as
 * the third and fifth arguments.
 */
package com.talvefen.kanglong.api;

import android.content.Context;

import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.volley.RequestCallback;

import java.util.TreeMap;

public class KanglongApi extends BaseApi {

    private static KanglongApi instance;
    public static final int MARQUEE_ACTION = 2921;
    public static final int ARTICLE_LIST_ACTION = 2923;
    public static final int SHARE_ACTION = 2924;
    public static final int FAVORITE_ADD_ACTION = 2925;
    public static final int FAVORITE_LIST_ACTION = 2926;

    public static final int TIMER_LIST_ACTION = 3000;
    public static final int TIMER_SAVE_ACTION = 3001;
    public static final int TIMER_DELETE_ACTION = 3002;

    /**
     * Both base URLs are built once, at class load, from the inherited BASE_URL.
     */
    public static final String FOOD_BASE_URL = BASE_URL + "/v2.0/food";
    public static final String TIMER_BASE_URL = BASE_URL + "/v2.0/timer";

    static {
        // Keys are the action constants above, so each action code is paired with exactly one
        // endpoint path.
        API_URLS.put(FAVORITE_ADD_ACTION, FOOD_BASE_URL + "/article/favorite");
        API_URLS.put(FAVORITE_LIST_ACTION, FOOD_BASE_URL + "/article/favorite/list");
        API_URLS.put(ARTICLE_LIST_ACTION, FOOD_BASE_URL + "/article/list");
        API_URLS.put(MARQUEE_ACTION, FOOD_BASE_URL + "/article/marquee");
        API_URLS.put(SHARE_ACTION, FOOD_BASE_URL + "/article/share");

        API_URLS.put(TIMER_LIST_ACTION, TIMER_BASE_URL + "/list");
        API_URLS.put(TIMER_SAVE_ACTION, TIMER_BASE_URL + "/save");
        API_URLS.put(TIMER_DELETE_ACTION, TIMER_BASE_URL + "/delete");
    }

    private KanglongApi(Context context) {
        super(context);
    }

    /**
     * Being synchronized makes the null check and the creation one step, so concurrent first calls
     * build only one instance. Only the application context is kept, and the context passed on
     * later calls is ignored.
     */
    public synchronized static KanglongApi getInstance(Context context) {
        if (instance == null) {
            instance = new KanglongApi(context.getApplicationContext());
        };
        return instance;
    }

    public void getArticleMarquee(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, MARQUEE_ACTION, null, params, null, callBack);
    }

    public void getArticleList(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, ARTICLE_LIST_ACTION, null, params, null, callBack);
    }

    /**
     * Overrides a BaseApi method of the same signature, so calls made through a BaseApi reference
     * also reach the food favorite endpoint.
     */
    @Override
    public void addArticleFavorite(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, FAVORITE_ADD_ACTION, null, params, null, callBack);
    }

    public void getArticleFavoriteList(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, FAVORITE_LIST_ACTION, null, params, null, callBack);
    }

    public void shareArticle(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, SHARE_ACTION, null, params, null, callBack);
    }

    public void getTimerList(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, TIMER_LIST_ACTION, null, params, null, callBack);
    }

    public void saveTimer(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, TIMER_SAVE_ACTION, null, params, null, callBack);
    }

    public void deleteTimer(TreeMap<String, String> params, RequestCallback callBack) {
        request(1, TIMER_DELETE_ACTION, null, params, null, callBack);
    }

}
