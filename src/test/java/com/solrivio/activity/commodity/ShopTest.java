/*
 * Robolectric tests walk the points shop: the home tab's grids, goods details with collecting,
 * exchanging a good, phone top-ups and the paged goods list. A user is logged in through
 * TestSupport where needed, or set up with ShopSupport.richUser, whose returned token the money
 * helper uses. money reads balances back from the wallet API to prove a purchase took its price.
 * Loads are asynchronous, so nearly every step waits with waitFor on text, adapters or dialogs
 * before asserting.
 */
package com.solrivio.activity.commodity;

import static com.solrivio.ShopSupport.click;
import static com.solrivio.ShopSupport.post;
import static com.solrivio.ShopSupport.tap;
import static com.solrivio.ShopSupport.text;
import static com.solrivio.ShopSupport.toast;
import static com.solrivio.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrivio.R;
import com.solrivio.ShopSupport;
import com.solrivio.TestSupport;
import com.solrivio.activity._1MainPageActivity;
import com.solrivio.activity.conversion.ConversionHuafeiActivity;
import com.solrivio.activity.login.LoginPhoneCodeActvity;
import com.solrivio.activity.mine.AddressInfoActivity;
import com.solrivio.activity.mine.InviteFriendActivity;
import com.solrivio.adapter.CommodtiyGridViewAdapter;
import com.solrivio.bean.HuafeiListBean;
import com.solrivio.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Application context used to log in, read preferences and build the screens' intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static int money(String token) {
        // Posts an empty JSON body with the user's token and reads data.money as an int. It throws
        // if the reply lacks data or money.
        return post("/wallet/app/queryMoney", "{}", token).getAsJsonObject("data").get("money").getAsInt();
    }

    @Test
    public void gridsOpenDetailsOrTopUpAndLoginFirst() {
        TestSupport.server();
        Activity home = Robolectric.buildActivity(_1MainPageActivity.class).setup().get();
        GridView goods = home.findViewById(R.id.gv_main_page_shop);
        GridView topUps = home.findViewById(R.id.gv_main_page_telephone_charge);
        // Both grids fill asynchronously, so the test waits for their adapters. Before login, the
        // first item of each grid leads to the phone-code login page instead of its target.
        waitFor(() -> goods.getAdapter() != null && topUps.getAdapter() != null);
        assertEquals(LoginPhoneCodeActvity.class.getName(), tap(home, goods, 0).getComponent().getClassName());
        assertEquals(LoginPhoneCodeActvity.class.getName(), tap(home, topUps, 0).getComponent().getClassName());

        // After login the same taps reach their targets. The first good opens details with
        // commondityId 7, and the first top-up passes id 1, a cost of 1000 and its label.
        TestSupport.login(app, ShopSupport.phone());
        Intent details = tap(home, goods, 0);
        assertEquals(CommodityDesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("commondityId", 0));
        Intent topUp = tap(home, topUps, 0);
        assertEquals(ConversionHuafeiActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals(1, topUp.getIntExtra("_id", 0));
        assertEquals(1000, topUp.getIntExtra("damili", 0));
        assertEquals("10元话费", topUp.getStringExtra("phoneCharge"));
    }

    /**
     * Builds a details screen for the id and returns it only once the name field is filled, which
     * marks its load as done.
     */
    private CommodityDesActivity details(int id) {
        CommodityDesActivity des = Robolectric.buildActivity(CommodityDesActivity.class,
                CommodityDesActivity.newIntent(app, id)).setup().get();
        waitFor(() -> !text(des, R.id.tv_commodity_name).isEmpty());
        return des;
    }

    /**
     * Returns the resource id that the collect icon's current drawable was created from, so
     * collected and uncollected mipmaps can be told apart.
     */
    private static int icon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_is_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowGoodsCollectAndBuy() {
        TestSupport.login(app, ShopSupport.phone());
        // Good 9 loads its name, price, stock and description, and starts uncollected.
        CommodityDesActivity des = details(9);
        assertEquals("抽纸3层120抽/6包", text(des, R.id.tv_commodity_name));
        assertEquals("250大米粒", text(des, R.id.tv_need_money));
        assertEquals("库存  800", text(des, R.id.tv_ku_cun));
        assertEquals("原生木浆，柔韧亲肤", text(des, R.id.tv_commodity_des));
        assertEquals(R.mipmap.shoucang_pretermit, icon(des));

        // Collecting toasts and swaps the icon at once. A second details screen for the same good
        // then shows it collected after its own load, so the state is read back rather than held
        // by the first screen.
        click(des, R.id.rl_my_collect);
        toast("已收藏");
        assertEquals(R.mipmap.shoucang_click, icon(des));
        CommodityDesActivity again = details(9);
        waitFor(() -> icon(again) == R.mipmap.shoucang_click);
        // Uncollecting on the second screen toasts and restores the default icon.
        click(again, R.id.rl_my_collect);
        toast("已取消");
        assertEquals(R.mipmap.shoucang_pretermit, icon(again));

        // The buy button passes the good's id, name and 250-point price to the exchange screen.
        Intent buy = click(again, R.id.bt_buy_commodity);
        assertEquals(BuyCommodityActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(9, buy.getIntExtra("_id", 0));
        assertEquals("抽纸3层120抽/6包", buy.getStringExtra("commodityName"));
        assertEquals(250, buy.getIntExtra("damili", 0));
    }

    @Test
    public void buyNeedsBalanceAndAddressThenTakesPoints() {
        // One intent for good 15 at 150 points is reused for both the poor user and the funded
        // user, so both screens exchange the same item.
        Intent intent = BuyCommodityActivity.newIntent(app, 15, "香皂125g/4块", 150);
        TestSupport.login(app, ShopSupport.phone());
        BuyCommodityActivity poor = Robolectric.buildActivity(BuyCommodityActivity.class, intent).setup().get();
        // A user short of points sees the invite text on the button once the loading dialog
        // closes. With no address on file only the add-address link is visible, and the button
        // leads to the invite page.
        waitFor(() -> text(poor, R.id.bt_login).equals("米粒不足，快邀请好友得米粒吧") && !poor.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, poor.findViewById(R.id.tv_go_add_address).getVisibility());
        assertEquals(View.GONE, poor.findViewById(R.id.tv_go_change_address).getVisibility());
        assertEquals(View.GONE, poor.findViewById(R.id.rl_shouhuoren).getVisibility());
        assertEquals(InviteFriendActivity.class.getName(), click(poor, R.id.bt_login).getComponent().getClassName());

        String token = ShopSupport.richUser(app, 1);
        // The controller is kept so this screen can later be cycled through its lifecycle after
        // the address is added.
        ActivityController<BuyCommodityActivity> controller = Robolectric.buildActivity(BuyCommodityActivity.class, intent).setup();
        BuyCommodityActivity buy = controller.get();
        waitFor(() -> text(buy, R.id.bt_login).equals("立即兑换"));
        // With funds but no receiver, the exchange button only toasts a request for receiver
        // details.
        click(buy, R.id.bt_login);
        toast("请添加收货人信息");

        Intent add = click(buy, R.id.tv_go_add_address);
        AddressInfoActivity address = Robolectric.buildActivity(AddressInfoActivity.class, add).setup().get();
        waitFor(() -> !address.loadingDialog.isShowing());
        ((EditText) address.findViewById(R.id.et_shouhuoren)).setText("张三");
        ((EditText) address.findViewById(R.id.et_phone_num)).setText("13900000000");
        ((EditText) address.findViewById(R.id.et_address_des)).setText("人民路1号");
        // The area picker is confirmed without choosing, keeping its initial selection. That
        // selection later forms the front of the shown address, ahead of the typed street.
        click(address, R.id.rl_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_area_confirm).performClick();
        click(address, R.id.bt_submit);
        // Submitting finishes the address screen, and the test waits for that before returning to
        // the exchange screen.
        waitFor(address::isFinishing);

        // Pausing, stopping, restarting and resuming the kept screen makes it show the newly added
        // receiver and address.
        controller.pause().stop().restart().resume();
        waitFor(() -> text(buy, R.id.tv_show_address).equals("北京市北京市东城区人民路1号"));
        assertEquals("张三", text(buy, R.id.tv_shouhuoren));
        assertEquals(View.GONE, buy.findViewById(R.id.tv_go_add_address).getVisibility());
        // With funds and an address the exchange shows the success dialog. The wallet then holds
        // 50 points after the 150-point good, and closing the dialog finishes the screen.
        click(buy, R.id.bt_login);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_success) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(50, money(token));
        done.findViewById(R.id.iv_close).performClick();
        assertTrue(buy.isFinishing());
    }

    @Test
    public void topUpPrefillsPhoneAndTakesPoints() {
        String token = ShopSupport.richUser(app, 5);
        ConversionHuafeiActivity topUp = Robolectric.buildActivity(ConversionHuafeiActivity.class,
                ConversionHuafeiActivity.newIntent(app, 1, 1000, "10元话费")).setup().get();
        waitFor(() -> text(topUp, R.id.bt_login).equals("立即兑换"));
        EditText phone = topUp.findViewById(R.id.et_phone_num);
        // The phone field is prefilled from the stored phoneNum preference. Clearing it makes the
        // exchange toast a request for a number.
        String kept = PrefUtils.getString(app, "phoneNum", "");
        assertEquals(kept, phone.getText().toString());
        phone.setText("");
        click(topUp, R.id.bt_login);
        toast("请输入手机号");
        phone.setText(kept);
        click(topUp, R.id.bt_login);
        // With the number restored the top-up shows the success dialog, and the wallet reads 0
        // after the 1000-point top-up.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_success) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, money(token));
    }

    @Test
    public void goodsListPagesUntilEveryGoodShownOnce() {
        TestSupport.server();
        CommodityListActivity list = Robolectric.buildActivity(CommodityListActivity.class).setup().get();
        CommodtiyGridViewAdapter adapter = (CommodtiyGridViewAdapter) ((GridView) list.findViewById(R.id.lv_commodity)).getAdapter();
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh);
        // The first page fills the adapter with 20 goods. A refresh reloads page one and must
        // still leave 20 rather than appending them.
        waitFor(() -> adapter.getCount() == 20);
        refresh.autoRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(20, adapter.getCount());
        // Loads more at most three times, for pages 2 to 4, and stops early once 23 goods are
        // shown, so a load that adds nothing cannot loop forever.
        for (int page = 2; page < 5 && adapter.getCount() < 23; page++) {
            refresh.autoLoadMore();
            waitFor(() -> !refresh.isLoading());
        }
        // Collecting ids into a set proves all 23 goods are distinct, so no page was added twice.
        Set<Integer> ids = new HashSet<>();
        for (HuafeiListBean.DataBean.DataListBean good : adapter.data) {
            ids.add(good.id);
        }
        assertEquals(23, ids.size());
        // Loading more after the last page only toasts that there is nothing further and leaves
        // the count at 23.
        refresh.autoLoadMore();
        toast("无更多内容");
        assertEquals(23, adapter.getCount());
    }
}
