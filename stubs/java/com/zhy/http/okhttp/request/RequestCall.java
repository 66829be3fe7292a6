// Stands in for OkHttpUtils' RequestCall (com.zhy:okhttputils): runs the request on okhttp3's threads
// and answers on the main thread; a failure or a non-2xx answer goes to onError.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Unlike OkHttpUtils, no onBefore or onAfter hooks run, the id is always 0, and a null
     * callback is not swapped for a default one.
     */
    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        OkHttpUtils.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed , reponse's code is : " + r.code());
                    }
                    final Object result = callback.parseNetworkResponse(r, 0);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, 0);
                        }
                    });
                } catch (Exception e) {
                    onError(call, e);
                }
            }

            private void onError(final Call call, final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, 0);
                    }
                });
            }
        });
    }
}
