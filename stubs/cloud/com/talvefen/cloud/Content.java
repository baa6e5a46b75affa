// Stands in for the maker's cloud content and tool services: articles and food menus (from content.txt), favourites, placeholder images, feedback, weather, app version.
package com.talvefen.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.imageio.ImageIO;

class Content {
    private static final String DATA = "stubs/cloud/com/talvefen/cloud/content.txt";

    private final CloudServer cloud;
    private final List<String[]> articles = new ArrayList<>();
    private final List<String[]> menus = new ArrayList<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();

    Content(CloudServer cloud) {
        this.cloud = cloud;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(open(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] fields = line.split("\t");
                if (fields[0].equals("article") && fields.length == 8) {
                    articles.add(fields);
                } else if (fields[0].equals("menu") && fields.length == 5) {
                    menus.add(fields);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** content.txt beside this class: as a class path resource, else from the source folder (working directory or above the class folder). */
    private static InputStream open() throws IOException {
        InputStream in = Content.class.getResourceAsStream("content.txt");
        if (in != null) {
            return in;
        }
        File file = new File(DATA);
        if (!file.exists()) {
            try {
                file = new File(new File(Content.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "../../" + DATA);
            } catch (Exception e) {
                throw new IOException("content.txt not found", e);
            }
        }
        return new FileInputStream(file);
    }

    // article: 0 "article", 1 id, 2 type, 3 action, 4 marquee, 5 image, 6 title, 7 text
    JSONObject marquee(String type) {
        JSONArray datas = new JSONArray();
        for (String[] article : articles) {
            if (article[4].equals("1") && (type.isEmpty() || type.equals(article[2]))) {
                datas.add(articleJson(article));
            }
        }
        return datas(datas);
    }

    JSONObject articles(int page, String type) {
        List<String[]> chosen = new ArrayList<>();
        for (String[] article : articles) {
            if (type.isEmpty() || type.equals(article[2])) {
                chosen.add(article);
            }
        }
        return articlePage(chosen, page);
    }

    JSONObject share(String id) {
        JSONObject json = new JSONObject(true);
        json.put("share_url", detailUrl(article(id)[1]));
        return json;
    }

    Object favourite(Accounts.User user, String id, String action) {
        article(id);
        Set<String> set = favourites.get(user.id);
        if (set == null) {
            set = new LinkedHashSet<>();
            favourites.put(user.id, set);
        }
        if (action.equals("1")) {
            set.add(id);
        } else if (action.equals("0")) {
            set.remove(id);
        } else {
            throw new CloudServer.Fail(20006, "参数错误: action " + action);
        }
        return null;
    }

    JSONObject favourites(Accounts.User user, int page) {
        List<String[]> chosen = new ArrayList<>();
        Set<String> set = favourites.get(user.id);
        if (set != null) {
            for (String id : set) {
                chosen.add(article(id));
            }
        }
        return articlePage(chosen, page);
    }

    // menu: 0 "menu", 1 id, 2 image, 3 name, 4 description
    JSONObject menus(int page) {
        JSONArray datas = new JSONArray();
        for (int i = page * CloudServer.PAGE_SIZE; i < Math.min(menus.size(), (page + 1) * CloudServer.PAGE_SIZE); i++) {
            String[] menu = menus.get(i);
            JSONObject json = new JSONObject(true);
            json.put("food_menu_id", menu[1]);
            json.put("food_menu_name", menu[3]);
            json.put("description", menu[4]);
            json.put("img_url", imageUrl(menu[2]));
            datas.add(json);
        }
        return datas(datas);
    }

    String articlePage(String id) {
        for (String[] article : articles) {
            if (article[1].equals(id)) {
                return "<html><head><meta charset=\"utf-8\"><title>" + article[6] + "</title></head><body><h1>" + article[6]
                        + "</h1><img src=\"" + imageUrl(article[5]) + "\"><p>" + article[7] + "</p></body></html>";
            }
        }
        return null;
    }

    /** A plain placeholder: one colour derived from the name. */
    byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            System.setProperty("java.awt.headless", "true");
            BufferedImage image = new BufferedImage(480, 270, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return png;
    }

    Object feedback(Accounts.User user, String type, String phone, String email, String content) {
        if (content.trim().isEmpty()) {
            throw new CloudServer.Fail(20020, "反馈内容不能为空");
        }
        JSONObject json = new JSONObject(true);
        json.put("user_id", user == null ? "" : user.id);
        json.put("type", type);
        json.put("phone", phone);
        json.put("email", email);
        json.put("content", content);
        feedback.add(json);
        System.out.println("[feedback " + feedback.size() + "] " + json);
        return null;
    }

    /** Follows the season and the hour of day, with a little noise fixed per hour. */
    JSONObject weather(long now) {
        ZonedDateTime time = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault());
        Random random = new Random(time.toLocalDate().toEpochDay() * 24 + time.getHour());
        double season = -Math.cos(2 * Math.PI * (time.getDayOfYear() - 15) / 365.0);
        double day = -Math.cos(2 * Math.PI * (time.getHour() - 4) / 24.0);
        JSONObject json = new JSONObject(true);
        json.put("temperature_current", String.valueOf(Math.round(16 + 12 * season + 5 * day) + random.nextInt(3) - 1));
        json.put("humidity", (60 - Math.round(15 * day) + random.nextInt(11) - 5) + "%");
        return json;
    }

    /** The latest version is the one the server was started with: -Dcloud.app.version (default 2), -Dcloud.app.version.name (default 1.1). */
    JSONObject version() {
        String name = System.getProperty("cloud.app.version.name", "1.1");
        JSONObject json = new JSONObject(true);
        json.put("version", Integer.getInteger("cloud.app.version", 2));
        json.put("version_name", name);
        json.put("url", cloud.url() + "/files/app/kanglong-" + name + ".apk");
        json.put("description", "Kanglong " + name);
        return json;
    }

    private String[] article(String id) {
        for (String[] article : articles) {
            if (article[1].equals(id)) {
                return article;
            }
        }
        throw new CloudServer.Fail(20021, "文章不存在: " + id);
    }

    private JSONObject articlePage(List<String[]> chosen, int page) {
        JSONArray datas = new JSONArray();
        for (int i = page * CloudServer.PAGE_SIZE; i < Math.min(chosen.size(), (page + 1) * CloudServer.PAGE_SIZE); i++) {
            datas.add(articleJson(chosen.get(i)));
        }
        return datas(datas);
    }

    private JSONObject articleJson(String[] article) {
        JSONObject json = new JSONObject(true);
        json.put("article_id", article[1]);
        json.put("article_type", article[2]);
        json.put("action", article[3]);
        json.put("detail_url", detailUrl(article[1]));
        json.put("thumb_url", imageUrl(article[5]));
        json.put("article_title", article[6]);
        return json;
    }

    private static JSONObject datas(JSONArray datas) {
        JSONObject json = new JSONObject(true);
        json.put("datas", datas);
        return json;
    }

    private String detailUrl(String id) {
        return cloud.url() + "/files/article/" + id + ".html";
    }

    private String imageUrl(String name) {
        return cloud.url() + "/files/img/" + name + ".png";
    }
}
