// Stand-in for Gson's GsonBuilder.
package com.google.gson;

public final class GsonBuilder {

    private String datePattern;

    public GsonBuilder setDateFormat(String pattern) {
        datePattern = pattern;
        return this;
    }

    public Gson create() {
        return new Gson(datePattern);
    }
}
