/*
 * Robolectric tests cover the start screen with its tab bar, the home tab, and the permission and
 * advert screens, checking dialogs, toasts, preferences and loaded content. setUp calls
 * TestSupport.server() before each test. Three helpers let the tests look inside the screens.
 * notice finds a showing alert by part of its message, tab builds the page behind the selected tab
 * from its intent, and icon compares a tab button's top drawable with a resource. Most checks wait
 * with waitFor until asynchronous loads reach the screen, and tests that need a user log in first,
 * which changes what the home tab shows.
 */
package com.solrivio.activity;

import static com.solrivio.ShopSupport.text;
import static com.solrivio.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.solrivio.R;
import com.solrivio.ShopSupport;
import com.solrivio.TestSupport;
import com.solrivio.activity.advert.AdvertActivity;
import com.solrivio.config.AppConfig;
import com.solrivio.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The start, the tabs and the home tab's loading. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Robolectric's application object, used here to grant or deny permissions, read preferences,
     * build intents and load drawables.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test. The storage-write permission is granted after the server call so
        // screens skip the permission request path that permissionAskedWhenMissing reaches by
        // denying it again.
        TestSupport.server();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The shown AlertDialog with this message, or null. */
    static AlertDialog notice(String message) {
        // Walks every dialog shown so far and returns the first AlertDialog still showing whose
        // message contains the text. A dismissed notice is skipped, so tests can wait for a fresh
        // one. Returns null when nothing matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && shadowOf((AlertDialog) d).getMessage().toString().contains(message)) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /**
     * Takes the content intent of the selected tab spec and builds the activity class it names
     * with that same intent, so the test can inspect the tab's page. asSubclass throws if the
     * named class is not an Activity.
     */
    private static Activity tab(MainActivity main) throws Exception {
        Intent intent = shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * True when the button's top compound drawable (index 1 of the left, top, right, bottom array)
     * shares its constant state with the given mipmap. This is how selected and default tab icons
     * are told apart.
     */
    private boolean icon(RadioButton button, int mipmap) {
        return button.getCompoundDrawables()[1].getConstantState()
                == app.getResources().getDrawable(mipmap).getConstantState();
    }

    @Test
    public void tabsSwitchColoursIconsAndShowTheirPages() throws Exception {
        TestSupport.login(app, ShopSupport.phone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost host = main.getTabHost();
        RadioButton home = main.findViewById(R.id.tab_icon_main_page);
        RadioButton mine = main.findViewById(R.id.tab_icon_mine);
        // The mine button selects tab index 3, whose content intent names _4MineActivity. Its tag
        // is kept so a later click can be shown to move away from it.
        mine.performClick();
        assertEquals(3, host.getCurrentTab());
        String mineTag = host.getCurrentTabTag();
        assertEquals(_4MineActivity.class.getName(),
                shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent().getComponent().getClassName());
        // The selected button turns 0xFFFF7F00 while home falls back to 0xFF444444, and the icons
        // swap to the pressed and default mipmaps the same way.
        assertEquals(0xFFFF7F00, mine.getCurrentTextColor());
        assertEquals(0xFF444444, home.getCurrentTextColor());
        assertTrue(icon(mine, R.mipmap.wode_pressde) && icon(home, R.mipmap.shouye_default));

        // The shop tab's page shows a fixed title and loads a fixed external address into its
        // WebView during setup.
        main.findViewById(R.id.tab_icon_pin_duo_duo).performClick();
        Activity shop = tab(main);
        assertEquals("拼多多", text(shop, R.id.tv_title));
        assertEquals("https://p.pinduoduo.com/X5PrZGvp", shadowOf((WebView) shop.findViewById(R.id.web_view)).getLastLoadedUrl());

        main.findViewById(R.id.tab_icon_red_packet).performClick();
        assertTrue(icon((RadioButton) main.findViewById(R.id.tab_icon_red_packet), R.mipmap.kanxiaoshuo_pressde));
        assertNotEquals(mineTag, host.getCurrentTabTag());
        Activity read = tab(main);
        assertEquals("阅读", text(read, R.id.tv_title));
        WebView web = read.findViewById(R.id.web_view);
        // The reading tab's WebView is pointed at the local server later than setup, so the test
        // polls with waitFor instead of asserting at once.
        waitFor(() -> "http://127.0.0.1/novel".equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void expiryNoticeStaysOnStartAndHomeTab() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The start screen and the home tab each raise the same non-cancelable notice. The first
        // is dismissed so that notice, which skips dialogs no longer showing, can only find the
        // one raised by the home tab.
        waitFor(() -> notice("服务已过期") != null);
        assertFalse(shadowOf(notice("服务已过期")).isCancelable());
        notice("服务已过期").dismiss();
        Robolectric.buildActivity(_1MainPageActivity.class).setup();
        waitFor(() -> notice("服务已过期") != null);
        assertFalse(shadowOf(notice("服务已过期")).isCancelable());
    }

    @Test
    public void backTwiceLeaves() {
        Activity[] screens = {Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(_1MainPageActivity.class).setup().get()};
        for (Activity screen : screens) {
            // The toast record is cleared for each screen so getTextOfLatestToast reads that
            // screen's toast. The first back press only shows the hint and keeps the screen open,
            // and an immediate second press finishes it.
            ShadowToast.reset();
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void firstUseNoticeOnce() {
        Robolectric.buildActivity(_1MainPageActivity.class).setup();
        AlertDialog first = notice("感谢您使用大米宝");
        assertFalse(shadowOf(first).isCancelable());
        // The notice cannot be cancelled, so the positive button is the way out. Idling the main
        // looper runs the posted work before the stored firstUse flag is checked. A second home
        // tab built afterwards shows no notice because the flag is already set.
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("firstUse", PrefUtils.getString(app, "firstUse", ""));
        Robolectric.buildActivity(_1MainPageActivity.class).setup();
        assertNull(notice("感谢您使用大米宝"));
    }

    @Test
    public void noNetworkNoticeClosesEveryScreen() {
        // The web screen is built while the network is still up. The active network is set to null
        // only afterwards, before the home tab is created.
        Activity web = Robolectric.buildActivity(WebViewMainActivity.class,
                WebViewMainActivity.newIntent(app, "about:blank", "网页")).setup().get();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        // Pressing the positive button of the home tab's offline notice finishes both screens, so
        // it closes screens beyond the one showing it.
        notice("无法连接网络").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing() && web.isFinishing());
    }

    @Test
    public void homeTabLoadsGridsBalanceBannerAndAd() {
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        GridView huafei = home.findViewById(R.id.gv_main_page_telephone_charge);
        GridView shop = home.findViewById(R.id.gv_main_page_shop);
        LinearLayout ad = home.findViewById(R.id.container);
        // Waits until both grids have adapters, the ad container holds exactly one child and the
        // banner text is non-empty, since each of these arrives from its own load. Without a login
        // the balance shows the not-logged-in text.
        waitFor(() -> huafei.getAdapter() != null && shop.getAdapter() != null && ad.getChildCount() == 1
                && text(home, R.id.tv_guanggao_tiao).length() > 0);
        assertEquals(6, huafei.getAdapter().getCount());
        assertEquals(6, shop.getAdapter().getCount());
        assertEquals("邀请好友+200大米粒，并获得对方的10%收益", text(home, R.id.tv_guanggao_tiao));
        assertEquals("未登录", text(home, R.id.tv_my_money));
        assertTrue(AppConfig.isShowBannerAd && AppConfig.isShowDialogAd);
    }

    @Test
    public void pullToRefreshReloadsBalance() {
        String token = TestSupport.login(app, ShopSupport.phone());
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        // A freshly logged-in user starts at 0. Finishing the task with videoTaskId 1 through the
        // API adds 50, which only shows once a refresh reloads the balance.
        waitFor(() -> text(home, R.id.tv_my_money).equals("0"));
        ShopSupport.post("/articleTask/app/finishTask", "{\"articleTaskId\":0,\"videoTaskId\":1}", token);
        // The refresh listener is read from the layout's private mListener field and called
        // directly instead of simulating a pull gesture.
        SwipeRefreshLayout srl = home.findViewById(R.id.srl_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(srl, "mListener")).onRefresh();
        waitFor(() -> text(home, R.id.tv_my_money).equals("50"));
    }

    @Test
    public void permissionAskedWhenMissing() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        _1MainPageActivity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        // With the permission denied, the home tab's next started activity is the permission
        // screen. Building it from that intent shows it requests exactly that permission. A
        // granted result for request code 1 then finishes it.
        Intent asked = shadowOf(home).getNextStartedActivity();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(permission).getLastRequestedPermission().requestedPermissions[0]);
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(permission.isFinishing());
    }

    @Test
    public void selectingAPageOnBaseScreensKeepsThemRunning() {
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onPageSelected(1) is called directly on the advert screen and the start screen, and
        // neither one finishes.
        advert.onPageSelected(1);
        main.onPageSelected(1);
        assertFalse(advert.isFinishing() || main.isFinishing());
    }

    @Test
    public void advertPageTitleAndBack() {
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class).setup().get();
        assertEquals("激励视频", text(advert, R.id.tv_title));
        // The left icon in the advert screen's title bar finishes it.
        ShopSupport.click(advert, R.id.iv_left);
        assertTrue(advert.isFinishing());
    }
}
