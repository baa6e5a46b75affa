// Stand-in for Gson's Gson.fromJson, built on org.json: JSON keys map to field names.
// The served gson jar can't be used: the code calls b() on the real-named com.google.gson.reflect.TypeToken and subclasses the obfuscated com.google.gson.b.a_2.
package com.google.gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Fills beans field by field (private fields too, no setters), with strings, ints, nested beans
 * and lists: the field types of the beans the app reads. Null or empty JSON gives null.
 */
public final class Gson {

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> classOfT) {
        return (T) fromJson(json, (Type) classOfT);
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type typeOfT) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return (T) convert(new JSONTokener(json).nextValue(), typeOfT);
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + typeOfT + " from JSON", e);
        }
    }

    private Object convert(Object value, Type type) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (Collection.class.isAssignableFrom(raw)) {
            JSONArray array = (JSONArray) value;
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), element));
            }
            return list;
        }
        if (raw == String.class) {
            return value.toString();
        }
        if (raw == int.class) {
            return (value instanceof Number ? (Number) value : new BigDecimal(value.toString())).intValue();
        }
        JSONObject object = (JSONObject) value;
        Constructor<?> constructor = raw.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object bean = constructor.newInstance();
        for (Class<?> c = raw; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || !object.has(field.getName())) {
                    continue;
                }
                Object fieldValue = convert(object.get(field.getName()), field.getGenericType());
                if (fieldValue != null) {
                    field.setAccessible(true);
                    field.set(bean, fieldValue);
                }
            }
        }
        return bean;
    }
}
