package com.solrivio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solrivio.config.HttpUrlConfig;
import com.solrivio.utils.PrefUtils;

import java.util.function.BooleanSupplier;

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
        ShopSupport.post("/appUser/sendCode", "{\"appUserPhone\":\"" + phone + "\"}", "");
        String token = ShopSupport.post("/appUser/codeLogin",
                "{\"appUserPhone\":\"" + phone + "\",\"code\":\"" + server().lastCode(phone) + "\"}", "")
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
}
