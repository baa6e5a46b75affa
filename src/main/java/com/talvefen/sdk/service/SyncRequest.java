package com.talvefen.sdk.service;

import android.content.Context;

import com.talvefen.sdk.api.v2.network.BaseApi;
import com.talvefen.sdk.data.LoginStore;
import com.talvefen.sdk.util.ResponseUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * A blocking POST to the cloud for the SDK's own background threads (push poll, Wi-Fi provisioning).
 */
public class SyncRequest {

    /** Returns result_data as JSON text; any failure (transport or result_code != 200) throws. */
    public static String post(Context context, String path, TreeMap<String, String> params) throws IOException {
        String token = LoginStore.getToken(context);
        if (token != null) {
            params.put("token", token);
        }
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(BaseApi.BASE_URL + path).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            // The push poll is held up to 20 s; provisioning gives up after a minute.
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != 200) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            in.close();
            String reply = body.toString("UTF-8");
            if (ResponseUtil.getCode(reply) != 200) {
                throw new IOException(ResponseUtil.getMessage(reply));
            }
            return ResponseUtil.getData(reply);
        } finally {
            conn.disconnect();
        }
    }
}
