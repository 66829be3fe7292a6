/*
 * Runs the home tab's seven bubbles and its banner against the test server, as a new user in each
 * test. home() builds the screen and waits until the task and wallet replies have both been shown.
 * Tests then click, and check toasts, server balances, started screens and bubble visibility.
 * Clicks go through ShopSupport.click, which resets the debounce and runs the main looper. Waits
 * run the looper in 20 ms steps.
 */
package com.solrivio.activity;

import static com.solrivio.ShopSupport.click;
import static com.solrivio.ShopSupport.post;
import static com.solrivio.ShopSupport.text;
import static com.solrivio.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.solrivio.R;
import com.solrivio.ShopSupport;
import com.solrivio.TestSupport;
import com.solrivio.activity.commodity.CommodityListActivity;
import com.solrivio.activity.login.LoginPhoneCodeActvity;
import com.solrivio.activity.mine.InviteFriendActivity;
import com.solrivio.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home tab's bubbles and the tasks they start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so every test gets a phone number, and thus a user, no
     * other test has used.
     */
    private final String phone = ShopSupport.phone();
    private String token;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // login also saves the token and phone in preferences, which the screen reads when it
        // loads.
        token = TestSupport.login(app, phone);
    }

    private _1MainPageActivity home() {
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        // The first bubble showing 50 and a non-empty balance mark that both server replies have
        // been handled.
        waitFor(() -> text(home, R.id.tv_main_qipao_text1).equals("50") && !text(home, R.id.tv_my_money).isEmpty());
        return home;
    }

    /**
     * Reads the balance from the server rather than from the screen.
     */
    private int money() {
        return post("/wallet/app/queryMoney", "{}", token).getAsJsonObject("data").get("money").getAsInt();
    }

    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * A new user sees the task rewards 10, 30 and 20, while reward bubbles 3 and 6 stay hidden
     * because nothing can be claimed yet.
     */
    @Test
    public void bubblesShowTaskRewards() {
        _1MainPageActivity home = home();
        assertEquals("10", text(home, R.id.tv_main_qipao_text2));
        assertEquals("30", text(home, R.id.tv_main_qipao_text5));
        assertEquals("20", text(home, R.id.tv_main_qipao_text7));
        assertEquals(View.GONE, home.findViewById(R.id.ll_main_qipao_layout3).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_main_qipao_layout6).getVisibility());
    }

    @Test
    public void videoBubbleFinishesTaskThenCoolsDown() {
        _1MainPageActivity home = home();
        // The first click goes through performClick; the second goes through click, because the
        // debounce would drop it otherwise.
        home.findViewById(R.id.ll_main_qipao_layout1).performClick();
        toast("任务完成");
        assertEquals(50, money());
        assertNotEquals("50", text(home, R.id.tv_main_qipao_text1));
        click(home, R.id.ll_main_qipao_layout1);
        assertEquals("任务冷却中...", ShadowToast.getTextOfLatestToast());
        // Eleven simulated seconds must cover the cooldown, after which the bubble shows its
        // reward of 50 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("50", text(home, R.id.tv_main_qipao_text1));
    }

    @Test
    public void claimedRewardsShowDialogAndRefresh() {
        String code = ShopSupport.inviteCode(token);
        String invitee = TestSupport.login(app, ShopSupport.phone());
        post("/appUser/addInviter", "{\"inviter\":\"" + code + "\"}", invitee);
        // The invitee joins under the owner's code and finishes a task, which gives the owner
        // rewards of 5 and 200 to claim.
        post("/articleTask/app/finishTask", "{\"articleTaskId\":0,\"videoTaskId\":1}", invitee);
        token = TestSupport.login(app, phone);
        _1MainPageActivity home = home();
        assertEquals("5", text(home, R.id.tv_main_qipao_text3));
        assertEquals("200", text(home, R.id.tv_main_qipao_text6));
        int[] bubbles = {R.id.ll_main_qipao_layout3, R.id.ll_main_qipao_layout6};
        for (int bubble : bubbles) {
            click(home, bubble);
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.iv_close).performClick();
            // Closing the reward dialog hides that bubble; after both are claimed the balance is 5
            // + 200 = 205.
            waitFor(() -> home.findViewById(bubble).getVisibility() == View.GONE);
        }
        waitFor(() -> text(home, R.id.tv_my_money).equals("205"));
        // The hidden bubble still takes performClick, and since nothing is left to claim the
        // server's refusal is shown.
        click(home, R.id.ll_main_qipao_layout3);
        toast("领取失败  暂无可领取的奖励");
    }

    /**
     * Each click returns the screen it started: the web page with its title extra, the invite
     * screen from bubble 4 and the banner, and the product list from "more".
     */
    @Test
    public void bubblesAndBannerOpenTheirScreens() {
        _1MainPageActivity home = home();
        Intent shop = click(home, R.id.ll_main_qipao_layout2);
        assertEquals("拼多多", shop.getStringExtra("title"));
        assertEquals(WebViewMainActivity.class.getName(), opened(shop));
        assertEquals(InviteFriendActivity.class.getName(), opened(click(home, R.id.ll_main_qipao_layout4)));
        assertEquals(InviteFriendActivity.class.getName(), opened(click(home, R.id.tv_guanggao_tiao)));
        assertEquals(CommodityListActivity.class.getName(), opened(click(home, R.id.tv_more)));
    }

    @Test
    public void readingPagesCreditTaskAndCoolDown() {
        _1MainPageActivity home = home();
        // Each row holds a bubble, its text view and its reward; each pages row holds the expected
        // title, the URL and a pattern for the bubble text two seconds after the reward.
        int[][] cases = {{R.id.ll_main_qipao_layout5, R.id.tv_main_qipao_text5, 30}, {R.id.ll_main_qipao_layout7, R.id.tv_main_qipao_text7, 20}};
        String[][] pages = {{"阅读", "http://127.0.0.1/novel", "2\\d"}, {"看资讯", "http://127.0.0.1/news", "1分"}};
        int before = 0;
        for (int i = 0; i < 2; i++) {
            click(home, cases[i][0]);
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            Activity web = Robolectric.buildActivity(WebViewMainActivity.class, started.intent).setup().get();
            assertEquals(pages[i][0], text(web, R.id.tv_title));
            assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            web.findViewById(R.id.iv_left).performClick();
            assertTrue(web.isFinishing());
            // Cleared so the wait below cannot match a "任务完成" toast left over from the previous
            // row.
            ShadowToast.reset();
            // Even a cancelled result credits the task, so the balance grows to 30 and then to 30
            // + 20 = 50.
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            toast("任务完成");
            assertEquals(before += cases[i][2], money());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // With matches the whole text must fit, for example "28" for the first pattern or
            // exactly "1分" for the second.
            assertTrue(text(home, cases[i][1]).matches(pages[i][2]));
            click(home, cases[i][0]);
            assertEquals("任务冷却中...", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * An invalid token makes the task request fail, so the bubbles have no task data, and each
     * click shows the data-error toast instead of starting a task.
     */
    @Test
    public void taskBubblesAfterAFailedTaskRequestSayTheDataIsWrong() {
        PrefUtils.putString(app, "loginToken", "expired");
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        waitFor(() -> ShadowToast.showedToast("获取失败  请先登录"));
        for (int bubble : new int[]{R.id.ll_main_qipao_layout1, R.id.ll_main_qipao_layout5, R.id.ll_main_qipao_layout7}) {
            // Reset before each click so every bubble's own toast is checked rather than an
            // earlier one.
            ShadowToast.reset();
            click(home, bubble);
            assertEquals("气泡任务数据错误", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void bubblesWithoutLoginOpenLogin() {
        _1MainPageActivity home = home();
        // The token is cleared only after the screen has loaded, which shows that the login check
        // reads preferences at click time.
        PrefUtils.putString(app, "loginToken", "");
        int[] bubbles = {R.id.ll_main_qipao_layout1, R.id.ll_main_qipao_layout2, R.id.ll_main_qipao_layout3,
                R.id.ll_main_qipao_layout4, R.id.ll_main_qipao_layout5, R.id.ll_main_qipao_layout6,
                R.id.ll_main_qipao_layout7, R.id.tv_guanggao_tiao};
        for (int bubble : bubbles) {
            assertEquals(LoginPhoneCodeActvity.class.getName(), opened(click(home, bubble)));
        }
    }
}
