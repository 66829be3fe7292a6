package com.solrivio.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solrivio.R;
import com.solrivio.TestSupport;
import com.solrivio.activity._1MainPageActivity;
import com.solrivio.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import cn.jiguang.verifysdk.api.AuthPageActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void phoneCodeLoginFromHomeTab() {
        TestSupport.server();
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        TextView money = home.findViewById(R.id.tv_my_money);
        money.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        LoginPhoneCodeActvity page = Robolectric.buildActivity(LoginPhoneCodeActvity.class, intent).setup().get();
        String phone = "13900001234";
        ((EditText) page.findViewById(R.id.et_login_phone)).setText(phone);
        page.findViewById(R.id.tv_send_code).performClick();
        TestSupport.waitFor(() -> TestSupport.server().lastCode(phone) != null);
        String code = TestSupport.server().lastCode(phone);
        EditText codeField = page.findViewById(R.id.et_login_code);

        codeField.setText(code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.bt_login).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(page.isFinishing());

        codeField.setText(code);
        page.findViewById(R.id.bt_login).performClick();
        TestSupport.waitFor(page::isFinishing);
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals(phone, PrefUtils.getString(page, "phoneNum", ""));
        assertFalse(PrefUtils.getString(page, "loginToken", "").isEmpty());
        TestSupport.waitFor(() -> money.getText().toString().matches("\\d+"));
    }

    @Test
    public void oneClickLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent intent = shadowOf(login).getNextStartedActivity();
        shadowOf((TelephonyManager) login.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800138000");
        AuthPageActivity auth = Robolectric.buildActivity(AuthPageActivity.class, intent).setup().get();
        assertEquals("138****8000", ((TextView) auth.findViewById(1005)).getText().toString());
        assertEquals("中国联通提供认证服务", ((TextView) auth.findViewById(1006)).getText().toString());
        assertEquals("手机号码登录", ((TextView) ((ViewGroup) auth.findViewById(1002)).getChildAt(2)).getText().toString());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            auth.findViewById(1007).performClick();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8").matches("(?s).*一键登录token为：[0-9a-f-]{36}.*"));
        assertTrue(auth.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LoginActivity wifi = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(LoginPhoneCodeActvity.class.getName(),
                shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
    }
}
