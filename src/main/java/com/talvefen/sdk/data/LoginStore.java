/*
 * Static helpers around one preference key holding the login json as text. BaseApi reads the token
 * on every request, and UserManager saves, merges and clears through these helpers.
 */
package com.talvefen.sdk.data;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.util.VersionUtils;

/**
 * The stored login: the login reply's json (user_id, token, secret, user_nickname, avatar, account).
 */
public class LoginStore {
    private static final String KEY = "login";

    public static void save(String loginJson) {
        // Takes the context from VersionUtils, for callers that have none.
        save(VersionUtils.getContext(), loginJson);
    }

    public static void save(Context context, String loginJson) {
        PreferenceUtil.putString(context, KEY, loginJson);
    }

    /**
     * Parses afresh on each call and returns null when nothing is stored or the text does not
     * parse; edits to the returned object stay unsaved until save.
     */
    public static JSONObject get(Context context) {
        String json = PreferenceUtil.getPreferences(context).getString(KEY, null);
        try {
            return json == null ? null : JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getToken(Context context) {
        JSONObject login = get(context);
        return login == null ? null : login.getString("token");
    }

    public static String getUserId(Context context) {
        JSONObject login = get(context);
        return login == null ? null : login.getString("user_id");
    }

    public static void clear(Context context) {
        // apply writes to disk asynchronously, but the in-memory preferences drop the key at once,
        // so getToken returns null right away.
        PreferenceUtil.getPreferences(context).edit().remove(KEY).apply();
    }
}
