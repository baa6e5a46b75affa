package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import java.util.TreeMap;

public class ToolAgent extends BaseAgent {

    public ToolAgent(Context context) {
        super(context);
    }

    /** The weather where the cloud is; both arguments are unused (callers pass null). */
    public void getAir(String city, String location) {
        post(2900, new TreeMap<String, String>());
    }
}
