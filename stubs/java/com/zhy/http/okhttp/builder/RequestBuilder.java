// Stands in for OkHttpUtils' Get/PostForm/PostString builders (com.zhy:okhttputils).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
    private final String method;
    private final Request.Builder request = new Request.Builder();
    private String content;
    private MediaType mediaType;

    public RequestBuilder(String method) {
        this.method = method;
    }

    public RequestBuilder url(String url) {
        request.url(url);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        request.addHeader(name, value);
        return this;
    }

    public RequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        RequestBody body = null;
        if ("POST".equals(method)) {
            // A null content gives an empty form here instead of the library's error, and a null
            // media type stays unset rather than defaulting to text/plain.
            body = content == null ? new FormBody.Builder().build() : RequestBody.create(mediaType, content);
        }
        return new RequestCall(request.method(method, body).build());
    }
}
