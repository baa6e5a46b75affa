/*
 * Builds the parameter map for each article and timer call and hands it to the KanglongApi
 * singleton, passing itself as the callback for the response. Parameters go into a TreeMap, so
 * keys are held in sorted order. Every timer call sends sensor_id 901 and sensor_type 1 along with
 * the device id.
 */
package com.talvefen.kanglong.api;

import android.content.Context;
import android.text.TextUtils;

import com.talvefen.sdk.api.v2.agent.FacecookAgent;

import java.util.TreeMap;

public class SuperFacecookAgent extends FacecookAgent {

    public SuperFacecookAgent(Context context) {
        super(context);
    }

    public void articleShare(String articleId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("article_id", articleId);

        KanglongApi.getInstance(mContext).shareArticle(params, this);
    }

    public void getArticleList(String pageNumber, String articleType) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page_number", pageNumber);
        // A null or empty type leaves article_type out of the request instead of sending an empty
        // value.
        if (articleType != null && !"".equals(articleType)) {
            params.put("article_type", articleType);
        }
        KanglongApi.getInstance(mContext).getArticleList(params, this);
    }

    public void getArticleFavoritelist(String pageNumber) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page_number", pageNumber);
        KanglongApi.getInstance(mContext).getArticleFavoriteList(params, this);
    }

    public void addArticleFavorite(String articleId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("article_id", articleId);
        // The action value is the only difference from removeArticleFavorite, which sends 0 to the
        // same favorite endpoint.
        params.put("action", "1");
        KanglongApi.getInstance(mContext).addArticleFavorite(params, this);
    }

    public void removeArticleFavorite(String articleId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("article_id", articleId);
        params.put("action", "0");
        KanglongApi.getInstance(mContext).addArticleFavorite(params, this);
    }

    public void getArticleMarquee(String articleType) {
        TreeMap<String, String> params = new TreeMap<>();
        // As in getArticleList, a null or empty type omits article_type, and the map may then be
        // sent empty.
        if (articleType != null && !"".equals(articleType)) {
            params.put("article_type", articleType);
        }
        KanglongApi.getInstance(mContext).getArticleMarquee(params, this);
    }

    public void getTimerList(String deviceId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", deviceId);
        params.put("sensor_id", "901");
        params.put("sensor_type", "1");

        KanglongApi.getInstance(mContext).getTimerList(params, this);
    }

    public void saveTimer(String deviceId, String timerId, String title, String timer_data) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", deviceId);
        params.put("sensor_id", "901");
        params.put("sensor_type", "1");
        params.put("timer_id", timerId);
        params.put("timer_data", timer_data);
        // A null or empty title falls back to the timer id; for example, title "" with timerId "5"
        // sends title "5".
        if (TextUtils.isEmpty(title)) {
            params.put("title", timerId);
        } else {
            params.put("title", title);
        }

        KanglongApi.getInstance(mContext).saveTimer(params, this);
    }

    public void deleteTimer(String deviceId, String timerId) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("device_id", deviceId);
        params.put("sensor_id", "901");
        params.put("sensor_type", "1");
        params.put("timer_id", timerId);

        KanglongApi.getInstance(mContext).deleteTimer(params, this);
    }
}
