// Stands in for the maker's cloud user service: accounts, tokens, avatars, and the SMS codes and mails it prints instead of sending.
package com.talvefen.cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

class Accounts {
    static class User {
        String id;
        String account;
        String password;
        String nickname;
        String secret;
        String avatar = "";
        String avatarExt;
        byte[] avatarBytes;
        boolean active;
    }

    private static class Ticket {
        String mobile;
        String code;
        String type;
    }

    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, String> lastMail = new HashMap<>();
    private final CloudServer cloud;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();
    private final Map<String, User> activations = new HashMap<>();
    private final Map<String, User> resets = new HashMap<>();
    private int nextId = 10001;

    Accounts(CloudServer cloud) {
        this.cloud = cloud;
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    JSONObject login(String account, String password) {
        User user = users.get(account);
        if (user == null || !user.password.equals(password)) {
            throw new CloudServer.Fail(30101, "用户名或者密码错误");
        }
        if (!user.active) {
            throw new CloudServer.Fail(30111, "账号尚未激活，请查收激活邮件");
        }
        String token = cloud.hex(16);
        tokens.put(token, user);
        JSONObject json = json(user);
        json.put("token", token);
        json.put("secret", user.secret);
        return json;
    }

    JSONObject registerEmail(String email, String password, String appName) {
        if (email.indexOf('@') < 1) {
            throw new CloudServer.Fail(30103, "邮箱格式不正确");
        }
        User user = create(email, password, email.substring(0, email.indexOf('@')));
        String code = cloud.hex(16);
        activations.put(code, user);
        mail(email, "activate your " + appName + " account", cloud.url() + "/v2.0/user/activate?code=" + code);
        return accountJson(user);
    }

    JSONObject smsCode(String mobile, String countryCode, String type) {
        if (!mobile.matches("[0-9]{5,15}")) {
            throw new CloudServer.Fail(30103, "手机号码不正确");
        }
        if ("1".equals(type) && users.containsKey(mobile)) {
            throw new CloudServer.Fail(30102, "该账号已注册");
        }
        if (!"1".equals(type) && !users.containsKey(mobile)) {
            throw new CloudServer.Fail(30105, "账号不存在");
        }
        Ticket ticket = new Ticket();
        ticket.mobile = mobile;
        ticket.code = String.format("%06d", cloud.random.nextInt(1000000));
        ticket.type = "1".equals(type) ? "1" : "0";
        String id = cloud.hex(12);
        tickets.put(id, ticket);
        lastSms.put(mobile, ticket.code);
        System.out.println("[sms to +" + countryCode + " " + mobile + "] verification code " + ticket.code);
        JSONObject json = new JSONObject(true);
        json.put("ticket", id);
        return json;
    }

    JSONObject registerMobile(String password, String ticket, String code) {
        Ticket checked = check(ticket, code, "1");
        User user = create(checked.mobile, password, checked.mobile);
        user.active = true;
        tickets.remove(ticket);
        return accountJson(user);
    }

    Object resetByMobile(String password, String ticket, String code) {
        User user = users.get(check(ticket, code, "0").mobile);
        user.password = valid(password);
        tickets.remove(ticket);
        return null;
    }

    Object resetByEmail(String email) {
        User user = users.get(email);
        if (user == null) {
            throw new CloudServer.Fail(30105, "账号不存在");
        }
        String code = cloud.hex(16);
        resets.put(code, user);
        mail(email, "open this link with your new password appended", cloud.url() + "/v2.0/user/password/reset?code=" + code + "&password=");
        return null;
    }

    String activate(String code) {
        User user = activations.remove(code);
        if (user == null) {
            return "invalid or used activation link";
        }
        user.active = true;
        return "account " + user.account + " activated";
    }

    String resetByLink(String code, String password) {
        User user = resets.get(code);
        if (user == null) {
            return "invalid or used reset link";
        }
        if (password.length() < 6 || password.length() > 16) {
            return "the new password must have 6 to 16 characters";
        }
        resets.remove(code);
        user.password = password;
        user.active = true;
        return "password of " + user.account + " changed";
    }

    Object changePassword(User user, String oldPassword, String password) {
        if (!user.password.equals(oldPassword)) {
            throw new CloudServer.Fail(30107, "原密码错误");
        }
        user.password = valid(password);
        return null;
    }

    JSONObject nickname(User user, String nickname) {
        if (nickname.trim().isEmpty()) {
            throw new CloudServer.Fail(30108, "昵称不能为空");
        }
        user.nickname = nickname.trim();
        return json(user);
    }

    JSONObject avatar(User user, CloudServer.Upload upload, String nickname) {
        if (upload == null || upload.bytes.length == 0) {
            throw new CloudServer.Fail(30109, "没有收到头像图片");
        }
        String name = upload.filename.toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        user.avatarExt = ext.matches("[a-z]{3,4}") ? ext : "png";
        user.avatarBytes = upload.bytes;
        user.avatar = cloud.url() + "/files/avatar/" + user.id + "." + user.avatarExt;
        if (!nickname.trim().isEmpty()) {
            user.nickname = nickname.trim();
        }
        return json(user);
    }

    Object[] avatarFile(String name) {
        for (User user : users.values()) {
            if (user.avatarBytes != null && name.equals(user.id + "." + user.avatarExt)) {
                return new Object[]{"image/" + (user.avatarExt.equals("jpg") ? "jpeg" : user.avatarExt), user.avatarBytes};
            }
        }
        return null;
    }

    JSONObject json(User user) {
        JSONObject json = new JSONObject(true);
        json.put("user_id", user.id);
        json.put("account", user.account);
        json.put("user_nickname", user.nickname);
        json.put("avatar", user.avatar);
        return json;
    }

    private JSONObject accountJson(User user) {
        JSONObject json = new JSONObject(true);
        json.put("account", user.account);
        return json;
    }

    private User create(String account, String password, String nickname) {
        if (users.containsKey(account)) {
            throw new CloudServer.Fail(30102, "该账号已注册");
        }
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.account = account;
        user.password = valid(password);
        user.nickname = nickname;
        user.secret = cloud.hex(16);
        users.put(account, user);
        return user;
    }

    private Ticket check(String id, String code, String type) {
        Ticket ticket = tickets.get(id);
        if (ticket == null || !ticket.type.equals(type) || !ticket.code.equals(code.trim())) {
            throw new CloudServer.Fail(30106, "验证码错误");
        }
        return ticket;
    }

    private static String valid(String password) {
        if (password.length() < 6 || password.length() > 16) {
            throw new CloudServer.Fail(30104, "密码长度应为6到16位");
        }
        return password;
    }

    private void mail(String email, String text, String link) {
        lastMail.put(email, link);
        System.out.println("[mail to " + email + "] " + text + ": " + link);
    }
}
