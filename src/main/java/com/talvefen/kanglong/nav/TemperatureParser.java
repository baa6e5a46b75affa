package com.talvefen.kanglong.nav;

import android.text.TextUtils;

public class TemperatureParser {

    /**
     * Signed text such as "-5" is not digits-only and yields 0.
     */
    public static int parse(String mTemp) {
        if (TextUtils.isDigitsOnly(mTemp)) {
            return Integer.parseInt(mTemp);
        } else {
            return 0;
        }
    }

}
