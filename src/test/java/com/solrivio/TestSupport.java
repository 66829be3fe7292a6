package com.solrivio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.utils.PrefUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * One stand-in server per JVM on a free loopback port, the app pointed at it; logging in through it; waiting for
 * its answers on the main looper.
 */
public class TestSupport {

    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            HttpUrlConfig.URL = "http://127.0.0.1:" + server.port();
        }
        return server;
    }

    /** Asks the server for a code, logs in with it, keeps the token and phone as the login screen does. */
    public static String login(Context context, String phone) {
        post("/appUser/sendCode", "{\"appUserPhone\":\"" + phone + "\"}");
        String answer = post("/appUser/codeLogin",
                "{\"appUserPhone\":\"" + phone + "\",\"code\":\"" + server().lastCode(phone) + "\"}");
        String token = JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        PrefUtils.putString(context, "loginToken", token);
        PrefUtils.putString(context, "phoneNum", phone);
        return token;
    }

    /** Runs the main looper until the condition holds; fails after about 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 5 s");
    }

    private static String post(String path, String json) {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server().port() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        try {
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
