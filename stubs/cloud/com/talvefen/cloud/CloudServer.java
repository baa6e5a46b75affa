// Stands in for the maker's cloud: one HTTP server for every API path, the push long poll and the files it serves.
package com.talvefen.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudServer implements HttpHandler {
    // The app's lists (BaseListFragment.getPageSize()) take a first page shorter than this as the last one.
    static final int PAGE_SIZE = 1000;
    private static final long POLL_MS = 20000;
    private static final int KEPT_MESSAGES = 200;
    private static final Object NO_PATH = new Object();

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    static class Upload {
        String filename;
        byte[] bytes;
    }

    private static class Channel {
        int seq;
        final List<Integer> seqs = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
    }

    final Random random = new SecureRandom();
    final ScheduledExecutorService scheduler;
    final Accounts accounts;
    final Devices devices;
    final Content content;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Channel> channels = new HashMap<>();
    private boolean stopped;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    public static CloudServer start(int port) throws IOException {
        CloudServer cloud = new CloudServer(port);
        cloud.server.start();
        System.out.println(cloud.url());
        synchronized (cloud) {
            cloud.devices.printWaiting();
        }
        return cloud;
    }

    private CloudServer(int port) throws IOException {
        ThreadFactory daemons = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "cloud");
                t.setDaemon(true);
                return t;
            }
        };
        executor = Executors.newCachedThreadPool(daemons);
        scheduler = Executors.newSingleThreadScheduledExecutor(daemons);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.setExecutor(executor);
        accounts = new Accounts(this);
        devices = new Devices(this);
        content = new Content(this);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        synchronized (this) {
            stopped = true;
            notifyAll();
        }
        server.stop(0);
        executor.shutdownNow();
        scheduler.shutdownNow();
    }

    /** The code of the last SMS it printed for that mobile, as the phone's owner would read it. */
    public synchronized String lastSmsCode(String mobile) {
        return accounts.lastSms.get(mobile);
    }

    /** The link of the last mail it printed for that address (activation, or password reset ending in "password="). */
    public synchronized String lastMailLink(String email) {
        return accounts.lastMail.get(email);
    }

    public synchronized String waitingHotspot(int type) {
        return devices.waitingHotspot(type);
    }

    /** The router password that the device which waited behind that hotspot joined its Wi-Fi with. */
    public synchronized String wifiPassword(String hotspot) {
        return devices.wifiPassword(hotspot);
    }

    public synchronized void reportFault(String deviceId) {
        devices.reportFault(deviceId);
    }

    public synchronized void setOnline(String deviceId, boolean online) {
        devices.setOnline(deviceId, online);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            if ("GET".equals(ex.getRequestMethod())) {
                Object[] file;
                synchronized (this) {
                    file = get(path, params);
                }
                if (file == null) {
                    send(ex, 404, "text/plain; charset=UTF-8", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, (String) file[0], (byte[]) file[1]);
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Upload upload = null;
            if (type != null && type.startsWith("multipart/form-data")) {
                upload = multipart(body, type, params);
            } else {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            JSONObject reply = new JSONObject(true);
            try {
                Object data = "/v2.0/push/poll".equals(path) ? poll(params) : call(path, params, upload);
                if (data == NO_PATH) {
                    send(ex, 404, "text/plain; charset=UTF-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply.put("result_code", 200);
                reply.put("result_message", "ok");
                reply.put("result_data", data);
            } catch (Fail f) {
                reply.put("result_code", f.code);
                reply.put("result_message", f.getMessage());
                reply.put("result_data", null);
            }
            send(ex, 200, "application/json; charset=UTF-8",
                    JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ex.close();
        }
    }

    private synchronized Object call(String path, Map<String, String> p, Upload upload) {
        Accounts.User user = accounts.byToken(p.get("token"));
        switch (path) {
            case "/v2.0/user/login":
                return accounts.login(arg(p, "account").trim(), arg(p, "password"));
            case "/v2.0/user/register":
                return accounts.registerEmail(arg(p, "email").trim(), arg(p, "password"), arg(p, "app_name"));
            case "/v2.0/user/register/mobile":
                return accounts.registerMobile(arg(p, "password"), arg(p, "ticket"), arg(p, "code"));
            case "/v2.0/sms/code":
                return accounts.smsCode(arg(p, "mobile").trim(), arg(p, "country_code"), arg(p, "type"));
            case "/v2.0/user/password/reset/email":
                return accounts.resetByEmail(arg(p, "email").trim());
            case "/v2.0/user/password/reset/mobile":
                return accounts.resetByMobile(arg(p, "password"), arg(p, "ticket"), arg(p, "code"));
            case "/v2.0/user/password/change":
                return accounts.changePassword(need(user), arg(p, "old_password"), arg(p, "password"));
            case "/v2.0/user/info/update":
                return accounts.nickname(need(user), arg(p, "user_nickname"));
            case "/v2.0/user/info":
                return accounts.json(need(user));
            case "/v2.0/user/avatar":
                return accounts.avatar(need(user), upload, arg(p, "user_nickname"));
            case "/v2.0/device/list":
                return devices.list(need(user));
            case "/v2.0/device/add":
                return devices.bind(need(user), arg(p, "device_id"));
            case "/v2.0/device/remove":
                return devices.remove(need(user), arg(p, "device_id"));
            case "/v2.0/device/edit":
                return devices.rename(need(user), arg(p, "device_id"), arg(p, "title"));
            case "/v2.0/device/status":
                return devices.status(need(user), arg(p, "device_id"));
            case "/v2.0/device/command":
                return devices.command(need(user), arg(p, "device_id"), number(arg(p, "code")), arg(p, "value"));
            case "/v2.0/timer/list":
                return devices.timers(need(user), arg(p, "device_id"), arg(p, "sensor_id"));
            case "/v2.0/timer/save":
                return devices.saveTimer(need(user), arg(p, "device_id"), arg(p, "sensor_id"), arg(p, "timer_id"),
                        arg(p, "title"), arg(p, "timer_data"));
            case "/v2.0/timer/delete":
                return devices.deleteTimer(need(user), arg(p, "device_id"), arg(p, "sensor_id"), arg(p, "timer_id"));
            case "/config/ap":
                return devices.configure(devices.behindHotspot(arg(p, "hotspot")), arg(p, "ssid"), arg(p, "password"));
            case "/config/smart":
                return devices.configure(devices.waitingForSmartConfig(arg(p, "type")), arg(p, "ssid"), arg(p, "password"));
            case "/v2.0/feedback/add":
                return content.feedback(user, arg(p, "type"), arg(p, "phone"), arg(p, "email"), arg(p, "content"));
            case "/v2.0/app/version":
                return content.version();
            case "/v2.0/tool/weather":
                return content.weather(System.currentTimeMillis());
            case "/v2.0/food/menu/list":
                return content.menus(page(p));
            case "/v2.0/food/article/marquee":
                return content.marquee(arg(p, "article_type"));
            case "/v2.0/food/article/list":
                return content.articles(page(p), arg(p, "article_type"));
            case "/v2.0/food/article/share":
                return content.share(arg(p, "article_id"));
            case "/v2.0/food/article/favorite":
                return content.favourite(need(user), arg(p, "article_id"), arg(p, "action"));
            case "/v2.0/food/article/favorite/list":
                return content.favourites(need(user), page(p));
            default:
                return NO_PATH;
        }
    }

    /** GET: the links it prints, and the files it serves; {content type, bytes} or null. */
    private Object[] get(String path, Map<String, String> p) throws IOException {
        if (path.equals("/v2.0/user/activate")) {
            return text(accounts.activate(arg(p, "code")));
        }
        if (path.equals("/v2.0/user/password/reset")) {
            return text(accounts.resetByLink(arg(p, "code"), arg(p, "password")));
        }
        if (path.startsWith("/files/img/") && path.endsWith(".png")) {
            return new Object[]{"image/png", content.image(path.substring(11, path.length() - 4))};
        }
        if (path.startsWith("/files/article/") && path.endsWith(".html")) {
            String html = content.articlePage(path.substring(15, path.length() - 5));
            return html == null ? null : new Object[]{"text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8)};
        }
        if (path.startsWith("/files/avatar/")) {
            return accounts.avatarFile(path.substring(14));
        }
        return null;
    }

    private Object poll(Map<String, String> p) throws InterruptedException {
        synchronized (this) {
            Channel channel = channel(need(accounts.byToken(p.get("token"))).id);
            int since = number(arg(p, "since"));
            if (since < 0 || since > channel.seq) {
                since = channel.seq;
            } else {
                long end = System.currentTimeMillis() + POLL_MS;
                long left = POLL_MS;
                while (channel.seq <= since && !stopped && left > 0) {
                    wait(left);
                    left = end - System.currentTimeMillis();
                }
            }
            JSONArray messages = new JSONArray();
            for (int i = 0; i < channel.seqs.size(); i++) {
                if (channel.seqs.get(i) > since) {
                    messages.add(channel.messages.get(i));
                }
            }
            JSONObject result = new JSONObject(true);
            result.put("seq", channel.seq);
            result.put("messages", messages);
            return result;
        }
    }

    /** Queues "deviceId;option;data" as lowercase hex for each of these users (call with the lock held). */
    void push(Collection<String> userIds, String deviceId, String option, String data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : (deviceId + ";" + option + ";" + data).getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        for (String userId : userIds) {
            Channel channel = channel(userId);
            channel.seqs.add(++channel.seq);
            channel.messages.add(hex.toString());
            if (channel.seqs.size() > KEPT_MESSAGES) {
                channel.seqs.remove(0);
                channel.messages.remove(0);
            }
        }
        notifyAll();
    }

    private Channel channel(String userId) {
        Channel channel = channels.get(userId);
        if (channel == null) {
            channel = new Channel();
            channels.put(userId, channel);
        }
        return channel;
    }

    String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    private static Accounts.User need(Accounts.User user) {
        if (user == null) {
            throw new Fail(401, "请先登录");
        }
        return user;
    }

    private static String arg(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null ? "" : value;
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int page(Map<String, String> p) {
        return Math.max(0, number(arg(p, "page_number")));
    }

    private static Object[] text(String text) {
        return new Object[]{"text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8)};
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /** Text parts go into params; the file part "avatar" is returned. */
    private static Upload multipart(byte[] body, String type, Map<String, String> params) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Upload upload = null;
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length + 2;
            int next = indexOf(body, mark, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = NAME.matcher(head);
            Matcher filename = FILENAME.matcher(head);
            if (name.find()) {
                if (filename.find()) {
                    if ("avatar".equals(name.group(1))) {
                        upload = new Upload();
                        upload.filename = filename.group(1);
                        upload.bytes = data;
                    }
                } else {
                    params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        return upload;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
