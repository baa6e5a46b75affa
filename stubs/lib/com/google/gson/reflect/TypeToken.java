// Stand-in for Gson's TypeToken (b() is getType under its obfuscated name).
package com.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Subclass it with the wanted type as argument; getType() reads that argument back. */
public class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }

    public Type b() {
        return type;
    }
}
