package com.talvefen.kanglong.nav;

import android.text.TextUtils;

public class TemperatureParser {

    /**
     * Empty text, and signed text such as "-5", is not a number of digits and yields 0.
     */
    public static int parse(String mTemp) {
        if (mTemp.length() > 0 && TextUtils.isDigitsOnly(mTemp)) {
            return Integer.parseInt(mTemp);
        } else {
            return 0;
        }
    }

}
