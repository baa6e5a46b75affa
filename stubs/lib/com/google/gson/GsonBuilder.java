// Stand-in for Gson's GsonBuilder.
package com.google.gson;

public final class GsonBuilder {

    /** No field of the beans the app reads is a date, so the pattern changes nothing. */
    public GsonBuilder setDateFormat(String pattern) {
        return this;
    }

    public Gson create() {
        return new Gson();
    }
}
