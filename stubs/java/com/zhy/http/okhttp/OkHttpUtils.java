// Stands in for OkHttpUtils (com.zhy:okhttputils): request builders handed on to okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.RequestBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    public static final OkHttpClient client = new OkHttpClient();

    public static RequestBuilder get() {
        return new RequestBuilder("GET");
    }

    /** A form post; the app adds no params, so it sends an empty form body. */
    public static RequestBuilder post() {
        return new RequestBuilder("POST");
    }

    /** A post whose body is content() with mediaType(). */
    public static RequestBuilder postString() {
        return new RequestBuilder("POST");
    }
}
