package com.talvefen.sdk.data.user.login;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.RequestCallback;

import java.util.Observable;
import java.util.TreeMap;

/**
 * The one login state (kept by LoginStore) and the one set of observers, told Boolean.TRUE on
 * login or refresh and Boolean.FALSE on logout. Every caller is on the main thread.
 */
public class UserManager extends Observable {
    private static UserManager instance;
    private final Context mContext;

    private UserManager(Context context) {
        mContext = context;
    }

    public static synchronized UserManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.mContext != app) {
            instance = new UserManager(app);
        }
        return instance;
    }

    public boolean isLogin() {
        return LoginStore.getToken(mContext) != null;
    }

    public User getUser() {
        JSONObject login = LoginStore.get(mContext);
        return login == null ? null : login.toJavaObject(User.class);
    }

    public User getUserInfo() {
        return getUser();
    }

    /** Fetches the user again (2106), keeps it and tells the observers. */
    public void refresh() {
        BaseApi.getInstance(mContext).request(1, 2106, null, new TreeMap<String, String>(), null, new RequestCallback() {
            @Override
            public void OnFetchDataSuccess(int action, int code, String body) {
                if (code == 200 && isLogin()) {
                    update(ResponseUtil.getData(body));
                    notifyLogin(true);
                }
            }

            @Override
            public void OnFetchDataFailed(int action, Throwable error, String body) {
            }
        });
    }

    public void logout() {
        LoginStore.clear(mContext);
        notifyLogin(false);
    }

    /** Keeps a login reply and tells the observers. */
    public void login(String loginJson) {
        LoginStore.save(mContext, loginJson);
        notifyLogin(true);
    }

    /** Merges a user object (2105/2106/2107 reply) into the stored login. */
    public void update(String userJson) {
        JSONObject login = LoginStore.get(mContext);
        if (login != null && userJson != null) {
            login.putAll(JSON.parseObject(userJson));
            LoginStore.save(mContext, login.toJSONString());
        }
    }

    private void notifyLogin(boolean loggedIn) {
        setChanged();
        notifyObservers(Boolean.valueOf(loggedIn));
    }
}
