/*
 * Sends a feedback entry (action 2602) through BaseAgent, whose listeners get the reply.
 */
package com.talvefen.sdk.api.v2.base;

import android.content.Context;

import com.talvefen.sdk.api.v2.agent.BaseAgent;

import java.util.TreeMap;

public class ToolAPIHelper extends BaseAgent {

    public ToolAPIHelper(Context context) {
        super(context);
    }

    public void addSuggestion(String type, String phone, String email, String content) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", type);
        // phone and email are optional and left out when null; type and content are always put.
        if (phone != null) {
            params.put("phone", phone);
        }
        if (email != null) {
            params.put("email", email);
        }
        params.put("content", content);
        post(2602, params);
    }
}
