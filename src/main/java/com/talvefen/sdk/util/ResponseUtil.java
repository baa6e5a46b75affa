/*
 * Reads the fields of a cloud reply's JSON envelope without throwing on a bad body. Each getter
 * parses the body again through parse and falls back to a default (-1, null or a stock message)
 * when the body is null, not a JSON object or lacks the field. normalize combines getCode and
 * getData.
 */
package com.talvefen.sdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the reply envelope {result_code, result_message, result_data}.
 */
public class ResponseUtil {

    /**
     * Null both for a null body and for text fastjson cannot read as an object, such as plain text
     * or a JSON array.
     */
    private static JSONObject parse(String body) {
        try {
            return body == null ? null : JSON.parseObject(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** result_data as JSON text (a string value unquoted), null when absent. */
    public static String getData(String body) {
        JSONObject o = parse(body);
        Object data = o == null ? null : o.get("result_data");
        if (data == null) {
            return null;
        }
        // Example: result_data "abc" returns abc with no quotes; result_data {"a":1} returns the
        // text {"a":1}.
        return data instanceof String ? (String) data : JSON.toJSONString(data);
    }

    /** result_data of a successful reply, "" when the reply failed or carries nothing. */
    public static String normalize(String body) {
        // Example: code 500 with data gives ""; code 200 with no result_data gives "" too.
        String data = getCode(body) == 200 ? getData(body) : null;
        return data == null ? "" : data;
    }

    public static int getCode(String body) {
        JSONObject o = parse(body);
        if (o == null) {
            return -1;
        }
        try {
            // A result_code that is not an integer, such as "x", throws from getInteger and reads
            // as -1.
            Integer code = o.getInteger("result_code");
            return code == null ? -1 : code;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static int getErrorCode(String body) {
        return getCode(body);
    }

    public static String getMessage(String body) {
        JSONObject o = parse(body);
        String message = o == null ? null : o.getString("result_message");
        if (message == null || message.length() == 0) {
            // An unparseable body gets the network-error text; a parsed body with no or empty
            // result_message gets the generic failure text.
            return o == null ? "网络错误，请检查网络" : "请求失败";
        }
        return message;
    }

    public static String getErrorMessage(String body) {
        return getMessage(body);
    }
}
