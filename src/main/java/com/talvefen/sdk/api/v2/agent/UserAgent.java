/*
 * User account calls. Login and avatar upload bypass BaseAgent's listeners: they call BaseApi
 * directly with their own callback, so they can store the result in UserManager before reporting
 * to the caller. Every other method posts through BaseAgent, and its reply goes to the registered
 * listeners.
 */
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.callback.LoginCallback;
import com.talvefen.sdk.data.user.login.UserManager;
import com.talvefen.sdk.upload.UploadCallback;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.RequestCallback;

import java.io.File;
import java.util.TreeMap;

public class UserAgent extends BaseAgent {

    public UserAgent(Context context) {
        super(context);
    }

    /** E-mail login. */
    public void login(String account, String password, LoginCallback callback) {
        doLogin(account, "", password, callback);
    }

    /** Phone login; the country code may carry a leading '+'. */
    public void login(String mobile, String countryCode, String password,
                      com.talvefen.sdk.interfaces.LoginCallback callback) {
        // Strips every '+', so "+86" is sent as "86"; a null country code throws
        // NullPointerException here.
        doLogin(mobile, countryCode.replace("+", ""), password, callback);
    }

    /**
     * Both login overloads end here and post action 2101; BaseApi also adds the stored token, if
     * any.
     */
    private void doLogin(String account, String countryCode, String password, final LoginCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("account", account);
        params.put("country_code", countryCode);
        params.put("password", password);
        BaseApi.getInstance(mContext).request(1, 2101, null, params, null, new RequestCallback() {
            @Override
            public void OnFetchDataSuccess(int action, int code, String body) {
                // A reply with an envelope code other than 200 hands the raw body to
                // onLoginFailed, so the caller can read the message from it.
                if (code != 200) {
                    callback.onLoginFailed(body);
                    return;
                }
                String data = ResponseUtil.getData(body);
                // The login json is saved and observers are told TRUE before the callback runs, so
                // the callback already sees the token through LoginStore and UserManager.isLogin.
                UserManager.getInstance(mContext).login(data);
                // Parses the same data string again to pick user_id, token and secret for the
                // callback.
                JSONObject login = JSON.parseObject(data);
                callback.onLoginSuccess(login.getString("user_id"), login.getString("token"),
                        login.getString("secret"));
            }

            @Override
            public void OnFetchDataFailed(int action, Throwable error, String body) {
                // On a transport or HTTP error BaseApi has no body, so null marks that the request
                // did not get through.
                callback.onLoginFailed(null);
            }
        });
    }

    public void register(String email, String password, String appName) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("app_name", appName);
        post(2102, params);
    }

    public void registerMobile(String password, String ticket, String code) {
        post(2103, ticketParams(password, ticket, code));
    }

    public void sendMobileVerifyCode(String mobile, String countryCode, String type) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("country_code", countryCode);
        params.put("type", type);
        post(2701, params);
    }

    public void resetPwdByEmail(String email) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("email", email);
        post(2111, params);
    }

    public void resetPwdByMobile(String password, String ticket, String code) {
        post(2112, ticketParams(password, ticket, code));
    }

    public void changePasswd(String oldPassword, String password) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("old_password", oldPassword);
        params.put("password", password);
        post(2104, params);
    }

    /** sex and birthday are not kept by the cloud (callers pass null). */
    public void changeBasicInfo(String sex, String birthday, String nickname) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_nickname", nickname);
        post(2105, params);
    }

    public void uploadAvatar(File avatar, String nickname, final UploadCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_nickname", nickname);
        // The avatar file goes as the multipart part named avatar, with the nickname as a text
        // part beside it.
        BaseApi.getInstance(mContext).request(1, 2107, null, params, avatar, new RequestCallback() {
            @Override
            public void OnFetchDataSuccess(int action, int code, String body) {
                if (code == 200) {
                    // The reply's user object is merged into the stored login before onSuccess, so
                    // getUser already returns the merged values.
                    UserManager.getInstance(mContext).update(ResponseUtil.getData(body));
                    callback.onSuccess();
                } else {
                    callback.onFailure(ResponseUtil.getMessage(body));
                }
            }

            @Override
            public void OnFetchDataFailed(int action, Throwable error, String body) {
                // No body exists on a transport failure, so the message is whatever
                // ResponseUtil.getMessage gives for null.
                callback.onFailure(ResponseUtil.getMessage(null));
            }
        });
    }

    /**
     * Shared by registerMobile (2103) and resetPwdByMobile (2112); both send exactly these three
     * fields.
     */
    private static TreeMap<String, String> ticketParams(String password, String ticket, String code) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("password", password);
        params.put("ticket", ticket);
        params.put("code", code);
        return params;
    }
}
