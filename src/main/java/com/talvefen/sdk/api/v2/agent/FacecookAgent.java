/*
 * Requests one page of the food menu list (action 2920), passing the page number as given; the
 * page comes back to BaseAgent's listeners.
 */
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import java.util.TreeMap;

public class FacecookAgent extends BaseAgent {

    public FacecookAgent(Context context) {
        super(context);
    }

    public void getFoodList(String pageNumber) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page_number", pageNumber);
        post(2920, params);
    }
}
