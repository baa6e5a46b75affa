// Stands in for the maker's cloud device service: Wi-Fi setup of waiting devices, binding per user, commands, status and timers.
package com.talvefen.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class Devices {
    private final CloudServer cloud;
    private final SimulatedDevice[] waiting = new SimulatedDevice[6];
    private final Map<String, SimulatedDevice> devices = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> timers = new HashMap<>();
    private int nextIp = 100;

    Devices(CloudServer cloud) {
        this.cloud = cloud;
        for (int type = 1; type <= 5; type++) {
            waiting[type] = create(type);
        }
    }

    void printWaiting() {
        for (int type = 1; type <= 5; type++) {
            printWaiting(waiting[type]);
        }
    }

    String waitingHotspot(int type) {
        return waiting[type].hotspot();
    }

    SimulatedDevice behindHotspot(String hotspot) {
        for (int type = 1; type <= 5; type++) {
            if (waiting[type].hotspot().equals(hotspot)) {
                return waiting[type];
            }
        }
        throw new CloudServer.Fail(20010, "没有设备在热点 " + hotspot + " 后等待配置");
    }

    /** Smart config reaches the first waiting device, or the waiting device of the given type ("1".."5"). */
    SimulatedDevice waitingForSmartConfig(String type) {
        int wanted = type.isEmpty() ? 1 : CloudServer.number(type);
        if (wanted < 1 || wanted > 5) {
            throw new CloudServer.Fail(20010, "没有该类型的设备在等待配置: " + type);
        }
        return waiting[wanted];
    }

    /** The device joins the router and comes online under its id; a new device of its type waits in its place. */
    JSONObject configure(SimulatedDevice device, String ssid, String password) {
        if (ssid.isEmpty()) {
            throw new CloudServer.Fail(20011, "路由器名称为空");
        }
        device.wifiPassword = password;
        device.ip = "192.168.1." + nextIp++;
        device.online = true;
        devices.put(device.id, device);
        waiting[device.type] = create(device.type);
        System.out.println("device " + device.id + " (" + SimulatedDevice.NAMES[device.type] + ") joined Wi-Fi \"" + ssid
                + "\" at " + device.ip + " and is online");
        printWaiting(waiting[device.type]);
        JSONObject json = new JSONObject(true);
        json.put("device_id", device.id);
        json.put("device_info", String.valueOf(device.type));
        return json;
    }

    JSONArray list(Accounts.User user) {
        JSONArray list = new JSONArray();
        for (SimulatedDevice device : devices.values()) {
            if (device.users.contains(user.id)) {
                list.add(json(device));
            }
        }
        JSONObject group = new JSONObject(true);
        group.put("list", list);
        JSONArray groups = new JSONArray();
        groups.add(group);
        return groups;
    }

    JSONObject bind(Accounts.User user, String id) {
        SimulatedDevice device = devices.get(id);
        if (device == null) {
            throw new CloudServer.Fail(20001, "设备不存在或尚未联网");
        }
        if (!device.users.add(user.id)) {
            throw new CloudServer.Fail(20002, "设备已添加");
        }
        return json(device);
    }

    Object remove(Accounts.User user, String id) {
        mine(user, id).users.remove(user.id);
        return null;
    }

    JSONObject rename(Accounts.User user, String id, String title) {
        SimulatedDevice device = mine(user, id);
        device.title = title.trim();
        return json(device);
    }

    JSONObject status(Accounts.User user, String id) {
        SimulatedDevice device = mine(user, id);
        long now = System.currentTimeMillis();
        JSONObject json = new JSONObject(true);
        json.put("online", device.online ? "1" : "0");
        json.put("ip", device.ip);
        json.put("s00", now / 1000 + "," + device.csv(now));
        return json;
    }

    String command(Accounts.User user, String id, int code, String value) {
        final SimulatedDevice device = mine(user, id);
        if (!device.online) {
            throw new CloudServer.Fail(20004, "设备离线");
        }
        long now = System.currentTimeMillis();
        String csv = device.apply(code, value, now);
        cloud.push(device.users, device.id, "0", csv);
        final long wakeAt = device.wakeAt();
        if (wakeAt > 0) {
            final int generation = device.generation;
            cloud.scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (cloud) {
                        if (device.generation == generation && device.online) {
                            cloud.push(device.users, device.id, "0", device.csv(System.currentTimeMillis()));
                        }
                    }
                }
            }, wakeAt - now + 20, TimeUnit.MILLISECONDS);
        }
        return csv;
    }

    String wifiPassword(String hotspot) {
        for (SimulatedDevice device : devices.values()) {
            if (device.hotspot().equals(hotspot)) {
                return device.wifiPassword;
            }
        }
        return null;
    }

    void setOnline(String id, boolean online) {
        SimulatedDevice device = provisioned(id);
        if (device.online != online) {
            device.online = online;
            cloud.push(device.users, id, "-1", online ? "1" : "0");
        }
    }

    void reportFault(String id) {
        cloud.push(provisioned(id).users, id, "see", "1");
    }

    JSONObject timers(Accounts.User user, String id, String sensorId) {
        JSONObject json = new JSONObject(true);
        json.put("datas", timerList(mine(user, id), sensorId));
        return json;
    }

    JSONObject saveTimer(Accounts.User user, String id, String sensorId, String timerId, String title, String data) {
        List<JSONObject> list = timerList(mine(user, id), sensorId);
        if (!data.matches("\\(.*\\)")) {
            throw new CloudServer.Fail(20012, "定时数据格式错误");
        }
        if (timerId.isEmpty()) {
            int max = 0;
            for (JSONObject timer : list) {
                max = Math.max(max, CloudServer.number(timer.getString("timer_id")));
            }
            timerId = String.format("%02d", max + 1);
        }
        JSONObject timer = find(list, timerId);
        if (timer == null) {
            timer = new JSONObject(true);
            timer.put("timer_id", timerId);
            list.add(timer);
            Collections.sort(list, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return a.getString("timer_id").compareTo(b.getString("timer_id"));
                }
            });
        }
        timer.put("title", title.isEmpty() ? timerId : title);
        timer.put("timer_data", data);
        return timer;
    }

    Object deleteTimer(Accounts.User user, String id, String sensorId, String timerId) {
        List<JSONObject> list = timerList(mine(user, id), sensorId);
        if (!list.remove(find(list, timerId))) {
            throw new CloudServer.Fail(20013, "定时不存在");
        }
        return null;
    }

    private List<JSONObject> timerList(SimulatedDevice device, String sensorId) {
        String key = device.id + "/" + sensorId;
        List<JSONObject> list = timers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            timers.put(key, list);
        }
        return list;
    }

    private static JSONObject find(List<JSONObject> list, String timerId) {
        for (JSONObject timer : list) {
            if (timer.getString("timer_id").equals(timerId)) {
                return timer;
            }
        }
        return null;
    }

    private SimulatedDevice mine(Accounts.User user, String id) {
        SimulatedDevice device = devices.get(id);
        if (device == null || !device.users.contains(user.id)) {
            throw new CloudServer.Fail(20003, "不是你的设备: " + id);
        }
        return device;
    }

    private SimulatedDevice provisioned(String id) {
        SimulatedDevice device = devices.get(id);
        if (device == null) {
            throw new IllegalArgumentException("no such device: " + id);
        }
        return device;
    }

    private JSONObject json(SimulatedDevice device) {
        JSONObject json = new JSONObject(true);
        json.put("id", device.id);
        json.put("title", device.title);
        json.put("type", device.type);
        json.put("online", device.online ? "1" : "0");
        json.put("about", SimulatedDevice.NAMES[device.type]);
        return json;
    }

    private SimulatedDevice create(int type) {
        while (true) {
            String id = String.format("%012X", cloud.random.nextLong() & 0xFFFFFFFFFFFFL);
            boolean taken = devices.containsKey(id);
            for (SimulatedDevice other : waiting) {
                taken |= other != null && other.hotspot().endsWith(id.substring(8));
            }
            if (!taken) {
                return new SimulatedDevice(id, type, cloud.random);
            }
        }
    }

    private static void printWaiting(SimulatedDevice device) {
        System.out.println("waiting for Wi-Fi setup: hotspot " + device.hotspot() + "  type " + device.type + " ("
                + SimulatedDevice.NAMES[device.type] + ")");
    }
}
