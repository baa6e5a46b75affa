// Stand-in for Gson's TypeToken under its obfuscated name (package b = reflect).
package com.google.gson.b;

import com.google.gson.reflect.TypeToken;

public class a_2<T> extends TypeToken<T> {

    protected a_2() {
    }
}
