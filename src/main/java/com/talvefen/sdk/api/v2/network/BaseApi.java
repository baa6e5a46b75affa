/*
 * HTTP layer behind every agent. request copies the params, adds the stored token, runs a blocking
 * POST on a shared thread pool and hands the result to the callback on the main thread. A null url
 * means the action is looked up in API_URLS, which is built once from BASE_URL. post sends a
 * url-encoded body, or multipart when a file is given, with urlEncode, multipart and readAll
 * building and reading the bytes.
 */
package com.talvefen.sdk.api.v2.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseApi {
    /**
     * Read once at class load from the talvefen.cloud system property; setting it later does not
     * change API_URLS, which the static block builds from this value.
     */
    public static final String BASE_URL = System.getProperty("talvefen.cloud", "http://127.0.0.1:8080");
    protected static final Map<Integer, String> API_URLS = new HashMap<>();
    /**
     * Cached pool: each request takes an idle thread or a new one, so concurrent requests do not
     * wait on each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final String BOUNDARY = "----talvefen-boundary";
    private static BaseApi instance;

    static {
        String v2 = BASE_URL + "/v2.0";
        API_URLS.put(2101, v2 + "/user/login");
        API_URLS.put(2102, v2 + "/user/register");
        API_URLS.put(2103, v2 + "/user/register/mobile");
        API_URLS.put(2104, v2 + "/user/password/change");
        API_URLS.put(2105, v2 + "/user/info/update");
        API_URLS.put(2106, v2 + "/user/info");
        API_URLS.put(2107, v2 + "/user/avatar");
        API_URLS.put(2111, v2 + "/user/password/reset/email");
        API_URLS.put(2112, v2 + "/user/password/reset/mobile");
        API_URLS.put(2701, v2 + "/sms/code");
        API_URLS.put(2201, v2 + "/device/list");
        API_URLS.put(2202, v2 + "/device/add");
        API_URLS.put(2203, v2 + "/device/remove");
        API_URLS.put(2204, v2 + "/device/edit");
        API_URLS.put(2206, v2 + "/device/status");
        API_URLS.put(2207, v2 + "/device/command");
        API_URLS.put(2602, v2 + "/feedback/add");
        API_URLS.put(2801, v2 + "/app/version");
        API_URLS.put(2900, v2 + "/tool/weather");
        API_URLS.put(2920, v2 + "/food/menu/list");
    }

    protected final Context mContext;

    public BaseApi(Context context) {
        mContext = context;
    }

    public static synchronized BaseApi getInstance(Context context) {
        Context app = context.getApplicationContext();
        // One instance per application context, and a different application context replaces it;
        // synchronized so two threads cannot build two instances.
        if (instance == null || instance.mContext != app) {
            instance = new BaseApi(app);
        }
        return instance;
    }

    /**
     * Method 1 is POST, the only one used. A null url means API_URLS.get(action); a file is sent
     * as multipart part "avatar". The callback runs on the main thread with the raw reply body.
     */
    public void request(int method, final int action, String url, TreeMap<String, String> params,
                        final File file, final RequestCallback callback) {
        final String target = url != null ? url : API_URLS.get(action);
        // Copies params so adding the token never changes the caller's map; null params become an
        // empty form.
        final TreeMap<String, String> form = params == null
                ? new TreeMap<String, String>() : new TreeMap<>(params);
        // The token is read from LoginStore on every call, so a login or logout applies to the
        // next request.
        String token = LoginStore.getToken(mContext);
        if (token != null) {
            form.put("token", token);
        }
        // Callbacks are posted to the main looper, so agents and UserManager observers run on the
        // UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Throwable error = null;
                try {
                    // 30 s read timeout here; post sets the 15 s connect timeout.
                    body = post(target, form, file, 30000);
                } catch (Exception e) {
                    error = e;
                }
                final String result = body;
                final Throwable failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback the request is still sent and its result is dropped.
                        if (callback == null) {
                            return;
                        }
                        if (failure == null) {
                            // On success the code passed on is the envelope code
                            // ResponseUtil.getCode reads from the body, not the HTTP status, which
                            // post already required to be 200. On failure result is always null,
                            // since body is set only when post returns.
                            callback.OnFetchDataSuccess(action, ResponseUtil.getCode(result), result);
                        } else {
                            callback.OnFetchDataFailed(action, failure, result);
                        }
                    }
                });
            }
        });
    }

    /** The blocking POST behind request(): returns the reply body, throws on a transport error or an HTTP status other than 200. */
    public static String post(String url, TreeMap<String, String> form, File file, int readTimeout) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(readTimeout);
            byte[] out;
            if (file != null) {
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                out = multipart(form, file);
            } else {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                out = urlEncode(form).getBytes("UTF-8");
            }
            OutputStream os = conn.getOutputStream();
            os.write(out);
            os.close();
            // Any status but 200, such as 500, throws IOException("HTTP 500"), which request
            // reports through OnFetchDataFailed.
            if (conn.getResponseCode() != 200) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            return new String(readAll(conn.getInputStream()), "UTF-8");
        } finally {
            // disconnect runs whether the write, the status check or the read failed.
            conn.disconnect();
        }
    }

    public void addArticleFavorite(TreeMap<String, String> params, RequestCallback callback) {
        request(1, 2925, null, params, null, callback);
    }

    /**
     * TreeMap keys come out sorted and null values are skipped, so {a=1, b=null, c=x y} becomes
     * "a=1&c=x+y", since URLEncoder writes a space as '+'.
     */
    private static String urlEncode(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * Each non-null param becomes a text part with its value written unescaped. The file follows
     * as part avatar with type application/octet-stream, then the closing boundary. The whole
     * body, file included, is held in memory.
     */
    private static byte[] multipart(Map<String, String> params, File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
            }
        }
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"avatar\"; filename=\""
                + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
        out.write(readAll(new FileInputStream(file)));
        out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Reads 4096-byte chunks until read returns -1, then closes the stream.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
