package com.solrivio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the shop and Mine tests do on a user's behalf over the stand-in server, and view look-ups. */
public class ShopSupport {

    private static int next;

    /** A phone number no other test has logged in with. */
    public static synchronized String phone() {
        return "1375529" + String.format("%04d", ++next);
    }

    public static JsonObject post(String path, String json, String token) {
        Request request = new Request.Builder().url("http://127.0.0.1:" + TestSupport.server().port() + path)
                .header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        try {
            return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String inviteCode(String token) {
        return post("/appUser/appUserInfo", "{}", token).getAsJsonObject("data").get("inviteCode").getAsString();
    }

    /** Logs in a new user who earned points the app's way: new users fill its invite code and it claims the reward. */
    public static String richUser(Context context, int invitees) {
        String phone = phone();
        String code = inviteCode(TestSupport.login(context, phone));
        for (int i = 0; i < invitees; i++) {
            post("/appUser/addInviter", "{\"inviter\":\"" + code + "\"}", TestSupport.login(context, phone()));
        }
        String token = TestSupport.login(context, phone);
        post("/wallet/app/receiveAwards/0", "{}", token);
        return token;
    }

    /** Taps a grid item's own view and answers the screen it started, or null. */
    public static Intent tap(Activity activity, AdapterView<?> grid, int position) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        grid.getAdapter().getView(position, null, grid).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks a view, lets the main looper run, and answers the screen it started, or null. Butterknife drops clicks
     * until the looper has run since the last one; an earlier test may have ended before that, so it is let go here.
     */
    public static Intent click(Activity activity, int id) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view under root showing this text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void toast(String text) {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
