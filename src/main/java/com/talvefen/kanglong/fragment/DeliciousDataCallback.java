/*
 * Handles the article fetch for DeliciousFragment. It parses the response JSON and reads its datas
 * field as a list of articles with Gson. It then fills the fragment's banner with each article's
 * thumbnail and title.
 */
package com.talvefen.kanglong.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.kanglong.bean.Article;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.sdk.volley.FetchDataCallback;

import java.util.List;

class DeliciousDataCallback implements FetchDataCallback {
    final DeliciousFragment fragment;

    DeliciousDataCallback(DeliciousFragment target) {
        this.fragment = target;
    }

    @Override
    public void OnFetchDataSuccess(int requestCode, int code, String data) {

        JSONObject jsonData = JSON.parseObject(data);
        String rawList = jsonData.getString("datas");

        // If datas is absent, rawList is null and Gson returns null, which skips the banner update
        // below.
        List<Article> articleList = AppUtil.getGson().fromJson(rawList,
                new DeliciousArticleTypeToken(this).getType());

        if (articleList != null) {
            String[] thumbList = new String[articleList.size()];
            String[] titleList = new String[articleList.size()];

            for (int i = 0; i < articleList.size(); i++) {

                String thumbUrl = articleList.get(i).getThumbUrl();

                // A null thumbnail leaves that slot null, keeping images and titles index-aligned:
                // article X without a thumbnail and Y with thumbnail t give images [null, t] and
                // titles [X, Y].
                if (thumbUrl != null) {
                    thumbList[i] = thumbUrl;
                }

                titleList[i] = articleList.get(i).getTitle();
            }

            fragment.mBanner.setImages(thumbList, new DeliciousBannerLoader(this));
            fragment.mBanner.setBannerTitle(titleList);
        }
    }

    @Override
    public void OnFetchDataFailed(int requestCode, Throwable error, String body) {

    }
}
