package com.talvefen.kanglong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.talvefen.cloud.CloudServer;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.callback.LoginCallback;
import com.talvefen.sdk.data.user.login.UserManager;
import com.talvefen.sdk.volley.FetchDataCallback;
import com.talvefen.sdk.service.PushService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * What the app's host gives it here: the stand-in cloud (started in-process once, on a free port, and named by the
 * setting talvefen.cloud) and the bound PushService, which Robolectric does not create by itself.
 */
public final class Host {
    private static CloudServer cloud;

    public static synchronized CloudServer cloud() throws Exception {
        if (cloud == null) {
            cloud = CloudServer.start(0);
            System.setProperty("talvefen.cloud", cloud.url());
        }
        return cloud;
    }

    public static void bindPushService() {
        Application app = RuntimeEnvironment.getApplication();
        PushService service = Robolectric.buildService(PushService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PushService.class),
                service.onBind(new Intent()));
    }

    /** A new phone account, registered with the SMS code the cloud printed and logged in through the SDK; returns the mobile. */
    public static String loggedInUser(String password) throws Exception {
        final String mobile = "13" + (100000000 + new Random().nextInt(899999999));
        final String[] ticket = new String[2];
        UserAgent agent = new UserAgent(RuntimeEnvironment.getApplication());
        agent.registerAPIListener(new FetchDataCallback() {
            @Override
            public void OnFetchDataSuccess(int action, int code, String data) {
                if (action == 2701) {
                    ticket[0] = com.alibaba.fastjson.JSON.parseObject(data).getString("ticket");
                } else if (action == 2103) {
                    ticket[1] = mobile;
                }
            }

            @Override
            public void OnFetchDataFailed(int action, Throwable error, String body) {
            }
        });
        agent.sendMobileVerifyCode(mobile, "86", "1");
        waitFor(() -> ticket[0] != null);
        agent.registerMobile(password, ticket[0], cloud().lastSmsCode(mobile));
        waitFor(() -> ticket[1] != null);
        agent.login(mobile, password, new LoginCallback() {
            @Override
            public void onLoginSuccess(String userId, String token, String secret) {
            }

            @Override
            public void onLoginFailed(String errorBody) {
            }
        });
        if (!waitFor(() -> UserManager.getInstance(RuntimeEnvironment.getApplication()).isLogin())) {
            throw new AssertionError("login of " + mobile + " failed");
        }
        return mobile;
    }

    /** Runs the main looper while the cloud answers, until the condition holds (false after 10 s). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
