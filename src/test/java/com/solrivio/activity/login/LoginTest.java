/*
 * Robolectric tests cover logging in from the home tab, by SMS code and by the one-click
 * verification screen, checking toasts, stored preferences and the balance the home tab shows
 * afterwards. The one-click tests set the device number through the TelephonyManager shadow and
 * build the verification screen from the intent the home tab started. They reach its views by
 * fixed ids. One test points HttpUrlConfig.URL at a local server that returns an HTML error page,
 * then restores it.
 */
package com.solrivio.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solrivio.R;
import com.solrivio.ShopSupport;
import com.solrivio.TestSupport;
import com.solrivio.activity.WebViewMainActivity;
import com.solrivio.activity._1MainPageActivity;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.iinterface.LoginCallBack;
import com.solrivio.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import cn.jiguang.verifysdk.api.AuthPageActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void phoneCodeLoginFromHomeTab() {
        TestSupport.server();
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        TextView money = home.findViewById(R.id.tv_my_money);
        // Without a login, tapping the balance starts the phone-code login page, which is built
        // here from the started intent.
        money.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        LoginPhoneCodeActvity page = Robolectric.buildActivity(LoginPhoneCodeActvity.class, intent).setup().get();
        String phone = "13900001234";
        ((EditText) page.findViewById(R.id.et_login_phone)).setText(phone);
        page.findViewById(R.id.tv_send_code).performClick();
        // Sending the code is asynchronous, so the test polls the server for the code it recorded
        // for this number.
        TestSupport.waitFor(() -> TestSupport.server().lastCode(phone) != null);
        String code = TestSupport.server().lastCode(phone);
        EditText codeField = page.findViewById(R.id.et_login_code);

        // Picks a code sure to differ from the real one: 111111 if the real code is 000000, else
        // 000000. The login must toast an error and leave the page open.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.bt_login).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(page.isFinishing());

        codeField.setText(code);
        page.findViewById(R.id.bt_login).performClick();
        // The real code finishes the page and stores the phone number and a non-empty loginToken.
        // The home balance turns into digits once it reloads.
        TestSupport.waitFor(page::isFinishing);
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals(phone, PrefUtils.getString(page, "phoneNum", ""));
        assertFalse(PrefUtils.getString(page, "loginToken", "").isEmpty());
        TestSupport.waitFor(() -> money.getText().toString().matches("\\d+"));
    }

    @Test
    public void oneClickLoginAnsweredByAnErrorPageFails() throws IOException {
        TestSupport.server();
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        shadowOf((TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(ShopSupport.phone());
        // Port 0 lets the system pick a free port. The handler answers every path with status 200
        // and an HTML body, so the status looks successful but the body is not the JSON the client
        // reads.
        HttpServer errorPage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        errorPage.createContext("/", exchange -> {
            byte[] html = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        errorPage.start();
        // The base URL is a static field, so it is swapped here. The finally block puts it back
        // and stops the server even if the wait fails.
        String url = HttpUrlConfig.URL;
        HttpUrlConfig.URL = "http://127.0.0.1:" + errorPage.getAddress().getPort();
        boolean[] failed = {false};
        try {
            // Login.login is called directly with a callback that only records failure. It starts
            // the verification screen, which is built from that intent before view 1007 is
            // clicked.
            Login.login(home, new LoginCallBack() {
                @Override
                public void loginSuccess() {
                }

                @Override
                public void loginFailed() {
                    failed[0] = true;
                }
            });
            Robolectric.buildActivity(AuthPageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get()
                    .findViewById(1007).performClick();
            TestSupport.waitFor(() -> failed[0]);
        } finally {
            HttpUrlConfig.URL = url;
            errorPage.stop(0);
        }
        // The failure path toasts a network error and stores no loginToken.
        assertTrue(ShadowToast.showedToast("网络异常，请稍后再试"));
        assertEquals("", PrefUtils.getString(home, "loginToken", ""));
    }

    @Test
    public void oneClickLoginFromHomeTab() throws IOException {
        TestSupport.server();
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        String phone = ShopSupport.phone();
        shadowOf((TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        TextView money = home.findViewById(R.id.tv_my_money);

        // a phone that logged in before sees the agreements; the return button leads to the phone-code page
        PrefUtils.putString(home, "phoneNum", "13900000000");
        money.performClick();
        AuthPageActivity auth = Robolectric.buildActivity(AuthPageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The privacy link opens the web screen with its title and the bundled asset. The asset is
        // read whole, since the \A delimiter matches only the start of input, to confirm it holds
        // the heading.
        ShopSupport.find(auth.getWindow().getDecorView(), "《大米宝隐私政策》").performClick();
        WebViewMainActivity page = Robolectric.buildActivity(WebViewMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("大米宝隐私政策", ShopSupport.text(page, R.id.tv_title));
        assertEquals("file:///android_asset/web/yinsizhengce.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(new Scanner(page.getAssets().open("web/yinsizhengce.html"), "UTF-8").useDelimiter("\\A").next()
                .contains("<h1>大米宝隐私政策</h1>"));
        auth.findViewById(1001).performClick();
        assertEquals(LoginPhoneCodeActvity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // a phone that never logged in: 一键登录 logs in the number behind the token
        PrefUtils.putString(home, "phoneNum", "");
        money.performClick();
        auth = Robolectric.buildActivity(AuthPageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // View 1005 shows the number as its first three digits, four asterisks and everything from
        // index 7, so 13900001234 appears as 139****1234. The agreement link is absent here.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) auth.findViewById(1005)).getText().toString());
        assertNull(ShopSupport.find(auth.getWindow().getDecorView(), "《用户协议》"));
        auth.findViewById(1007).performClick();
        // After view 1007 is clicked, the balance turning into digits marks the login as done. The
        // stored token is then checked against the user info API, which must report the same
        // phone.
        TestSupport.waitFor(() -> money.getText().toString().matches("\\d+"));
        assertTrue(ShadowToast.showedToast("登录成功"));
        String token = PrefUtils.getString(home, "loginToken", "");
        assertEquals(phone, ShopSupport.post("/appUser/appUserInfo", "{}", token)
                .getAsJsonObject("data").get("appUserPhone").getAsString());
    }
}
