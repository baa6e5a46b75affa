// Stand-in for fastjson's JSON under its obfuscated name a; the real fastjson 1.2.83 does the work.
package com.alibaba.fastjson;

public class a {

    public static JSONObject parseObject(String text) {
        return JSON.parseObject(text);
    }
}
