// Stands in for the appliances: a breaking machine (type 1) or an air purifier (types 2..5) whose state follows the commands.
package com.talvefen.cloud;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

class SimulatedDevice {
    static final String[] NAMES = {"", "breaking machine", "air purifier", "air purifier 900", "air purifier 700", "air purifier 850"};
    private static final long HOUR = 3600000;

    final String id;
    final int type;
    final Set<String> users = new LinkedHashSet<>();
    String title = "";
    String ip = "";
    String wifiPassword = "";
    boolean online;
    int generation;

    // air purifier: pm25 falls while it runs and drifts back to the outdoor level while it is off
    private int status;
    private int speed = 1;
    private int mode = 1;
    private int uv;
    private int plasma;
    private int timing;
    private int lock = 1;
    private long timingAt;
    private long usedMs;
    private long last;
    private double pm25;
    private final double outdoorPm25;
    private final int roomTemp;
    private final int roomHumidity;

    // breaking machine: a program runs for its length from the start time
    private int onOff;
    private int working;
    private int program;
    private long startedAt;
    private int length;

    SimulatedDevice(String id, int type, Random random) {
        this.id = id;
        this.type = type;
        outdoorPm25 = 40 + random.nextInt(160);
        pm25 = outdoorPm25;
        roomTemp = 18 + random.nextInt(10);
        roomHumidity = 35 + random.nextInt(30);
        last = System.currentTimeMillis();
    }

    String hotspot() {
        return "KANGLONG_" + id.substring(id.length() - 4);
    }

    String csv(long now) {
        advance(now);
        if (type == 1) {
            long elapsed = working == 1 ? (now - startedAt) / 1000 : 0;
            int left = working == 1 ? (int) (length - elapsed) : 0;
            int gear = working == 1 ? 1 + program % 3 : 1;
            return onOff + "," + working + "," + program + "," + left + "," + gear + "," + Math.min(95, roomTemp + elapsed / 4);
        }
        int hoursLeft = timing == 0 ? 0 : (int) Math.ceil((timingAt + timing * HOUR - now) / (double) HOUR);
        int humidity = roomHumidity + (type == 4 && uv == 1 && status == 1 ? 15 : 0);
        int filter = (int) Math.max(0, 100 - usedMs / HOUR);
        return status + "," + speed() + "," + mode + "," + roomTemp + "," + humidity + "," + Math.round(pm25) + "," + filter
                + "," + uv + "," + plasma + "," + hoursLeft + "," + lock;
    }

    /** When the device changes by itself next (program end, timer), or 0. */
    long wakeAt() {
        if (type == 1) {
            return working == 1 ? startedAt + length * 1000L : 0;
        }
        return timing > 0 ? timingAt + timing * HOUR : 0;
    }

    /** Applies a command (codes of the contract) and answers the new csv; a rejected command changes nothing. */
    String apply(int code, String value, long now) {
        advance(now);
        if (type == 1) {
            applyBreaking(code, value, now);
        } else {
            applyPurifier(code, CloudServer.number(value), now);
        }
        generation++;
        return csv(now);
    }

    private void applyBreaking(int code, String value, long now) {
        String[] fields = value.split(",");
        if (fields.length < 3 || !fields[0].equals("1")) {
            throw new CloudServer.Fail(20006, "参数错误: " + value);
        }
        if (code == 2) {
            program = range(CloudServer.number(fields[1]), 1, 99);
            onOff = 1;
            working = 1;
            startedAt = now;
            length = 120 + 60 * program;
        } else if (code == 3) {
            working = 0;
            program = 0;
        } else {
            throw new CloudServer.Fail(20006, "未知命令 " + code);
        }
    }

    private void applyPurifier(int code, int value, long now) {
        if (status == 0 && code >= 2 && code <= 5) {
            throw new CloudServer.Fail(20005, "设备已关机");
        }
        switch (code) {
            case 1:
                status = range(value, 0, 1);
                timing = 0;
                break;
            case 2:
                speed = range(value, 1, type >= 4 ? 3 : 4);
                break;
            case 3:
                mode = range(value, 1, 3);
                break;
            case 4:
                uv = range(value, 0, 1);
                break;
            case 5:
                plasma = range(value, 0, 1);
                break;
            case 6:
                timing = range(value, 0, 8);
                timingAt = now;
                break;
            case 7:
                lock = range(value, 0, 1);
                break;
            default:
                throw new CloudServer.Fail(20006, "未知命令 " + code);
        }
    }

    private void advance(long now) {
        if (type == 1) {
            if (working == 1 && now >= wakeAt()) {
                working = 0;
                program = 0;
            }
            return;
        }
        if (timing > 0 && now >= wakeAt()) {
            long end = wakeAt();
            run(end);
            status = 1 - status;
            timing = 0;
        }
        run(now);
    }

    private void run(long now) {
        double seconds = (now - last) / 1000.0;
        if (seconds <= 0) {
            return;
        }
        if (status == 1) {
            usedMs += now - last;
            pm25 = 5 + (pm25 - 5) * Math.exp(-seconds * (speed() + plasma) / 600);
        } else {
            pm25 = outdoorPm25 + (pm25 - outdoorPm25) * Math.exp(-seconds / 1800);
        }
        last = now;
    }

    /** Auto mode picks the speed from the air, sleep mode runs slowest, custom mode keeps the chosen speed. */
    private int speed() {
        int max = type >= 4 ? 3 : 4;
        if (mode == 1) {
            return Math.min(max, pm25 > 150 ? 4 : pm25 > 75 ? 3 : pm25 > 35 ? 2 : 1);
        }
        return mode == 2 ? 1 : speed;
    }

    private static int range(int value, int min, int max) {
        if (value < min || value > max) {
            throw new CloudServer.Fail(20006, "参数错误: " + value);
        }
        return value;
    }
}
