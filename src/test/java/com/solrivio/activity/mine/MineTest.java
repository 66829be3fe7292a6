/*
 * Robolectric tests for the shop app's personal screens: the collected-goods grid, the shipping
 * address form with its area picker, the mine tab, the orders list, invite-friend and the
 * inviter-code form. Each test first builds server-side state through TestSupport and ShopSupport,
 * by logging in and posting requests with the returned token. It then builds the activity with
 * Robolectric and polls with waitFor until the asynchronous responses reach the views. Views are
 * driven directly: text typed into EditTexts, clicks by id, grid taps and list-item clicks inside
 * dialogs fetched from ShadowDialog. Outcomes are checked against view texts, toasts, the Intents
 * that clicks start and follow-up server queries.
 */
package com.solrivio.activity.mine;

import static com.solrivio.ShopSupport.click;
import static com.solrivio.ShopSupport.find;
import static com.solrivio.ShopSupport.post;
import static com.solrivio.ShopSupport.tap;
import static com.solrivio.ShopSupport.text;
import static com.solrivio.ShopSupport.toast;
import static com.solrivio.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.solrivio.R;
import com.solrivio.ShopSupport;
import com.solrivio.TestSupport;
import com.solrivio.activity._4MineActivity;
import com.solrivio.activity.commodity.CommodityDesActivity;
import com.solrivio.activity.login.LoginPhoneCodeActvity;
import com.solrivio.utils.DateUtil;
import com.solrivio.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * The Robolectric application, used as the Context for logins, preferences, intents and the
     * clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces an EditText's text by id; an empty string lets a test reach the blank-field checks
     * that run on submit.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Commodities 8 and 10 are collected before the list opens, so the first load must show two;
     * commodity 12 is collected afterwards and must appear only after a refresh.
     */
    @Test
    public void collectedListRefreshesAndOpensDetails() {
        String token = TestSupport.login(app, ShopSupport.phone());
        post("/commodities/collectionCommodity", "{\"id\":8}", token);
        post("/commodities/collectionCommodity", "{\"id\":10}", token);
        // setup() runs create, start and resume, so the first list request is already under way
        // here.
        CollectListActivity list = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.lv_commodity);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        post("/commodities/collectionCommodity", "{\"id\":12}", token);
        SwipeRefreshLayout srl = list.findViewById(R.id.srl_refresh);
        // setRefreshing only shows the spinner and does not call the listener, so the test reads
        // the private mListener field and calls onRefresh itself, as a pull gesture would.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(srl, "mListener")).onRefresh();
        // The refresh counts as done only when the third item is shown and the activity has
        // stopped the spinner.
        waitFor(() -> grid.getAdapter().getCount() == 3 && !srl.isRefreshing());
        // Position 1 is expected to hold commodity 10, the second one collected, so the grid keeps
        // the order 8, 10, 12.
        Intent details = tap(list, grid, 1);
        assertEquals(CommodityDesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(10, details.getIntExtra("commondityId", 0));
    }

    /**
     * Opens the area dialog, clicks one item per level (province, city, district) at the given
     * positions, checks the district list's visibility and confirms. Two positions mean the chosen
     * city is expected to have no districts, so that list must be GONE; three mean it must be
     * VISIBLE. For example, (1, 2) gives 广东省-东莞市 with the district list hidden.
     */
    private AddressInfoActivity pickArea(AddressInfoActivity address, int... positions) {
        click(address, R.id.rl_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        int[] lists = {R.id.lv_province, R.id.lv_city, R.id.lv_district};
        for (int i = 0; i < positions.length; i++) {
            ListView list = picker.findViewById(lists[i]);
            // The item view is passed as null, and the position doubles as the id; the list's
            // click listener is expected to need only these.
            list.performItemClick(null, positions[i], positions[i]);
        }
        assertEquals(positions.length == 2 ? View.GONE : View.VISIBLE, picker.findViewById(R.id.lv_district).getVisibility());
        picker.findViewById(R.id.bt_area_confirm).performClick();
        // Confirming must also close the picker.
        assertFalse(picker.isShowing());
        return address;
    }

    @Test
    public void addressShowsSavedChecksFieldsPicksAreaAndSubmits() {
        String token = TestSupport.login(app, ShopSupport.phone());
        // A saved address is posted first, so the form opens filled in from the server.
        post("/address/app/addAddress", "{\"name\":\"李四\",\"phone\":\"13900000001\",\"address\":\"旧地址\"}", token);
        // With this origin extra the form is expected to stay open after a successful submit.
        Intent intent = new Intent(app, AddressInfoActivity.class).putExtra("fromActivity", "_4MineActivity");
        AddressInfoActivity address = Robolectric.buildActivity(AddressInfoActivity.class, intent).setup().get();
        // Waiting on the detail text shows that the saved address has loaded, so the receiver name
        // can then be checked without waiting.
        waitFor(() -> text(address, R.id.tv_address_des2).equals("旧地址"));
        assertEquals("李四", text(address, R.id.et_shouhuoren));
        // Submit checks run in a fixed order: receiver, phone, area, then detail. Each blank field
        // is filled in before the next check is tested.
        type(address, R.id.et_shouhuoren, "");
        click(address, R.id.bt_submit);
        toast("请填写收货人");
        type(address, R.id.et_shouhuoren, "王五");
        type(address, R.id.et_phone_num, "");
        click(address, R.id.bt_submit);
        toast("请填写手机号");
        type(address, R.id.et_phone_num, "13900000002");
        click(address, R.id.bt_submit);
        toast("请选择省市县/区");

        // Province 2, city 1, district 1 gives 浙江省-宁波市-江北区. The two-level pick that follows must
        // replace it.
        pickArea(address, 2, 1, 1);
        assertEquals("浙江省-宁波市-江北区", text(address, R.id.tv_address1));
        pickArea(address, 1, 2);
        assertEquals("广东省-东莞市", text(address, R.id.tv_address1));
        // Reopening the picker must keep the last choice, with the city list checked at position
        // 2.
        click(address, R.id.rl_address);
        ListView city = ShadowDialog.getLatestDialog().findViewById(R.id.lv_city);
        assertEquals(2, city.getCheckedItemPosition());
        // The picker is dismissed without confirming, so the chosen area stays as it was.
        ShadowDialog.getLatestDialog().dismiss();

        // The detail field is still blank from the prefilled form reload, so this submit must stop
        // at the detail check.
        click(address, R.id.bt_submit);
        toast("请填写详细地址");
        type(address, R.id.et_address_des, "人民路2号");
        click(address, R.id.bt_submit);
        toast("提交成功");
        assertFalse(address.isFinishing());
        // The server is expected to store province, city and detail joined without separators,
        // unlike the dashed label shown on screen.
        assertEquals("广东省东莞市人民路2号",
                post("/address/app/queryAddress", "{}", token).getAsJsonObject("data").get("address").getAsString());
    }

    @Test
    public void mineTabShowsUserAndOpensItsScreens() {
        // Only the server is started and no one is logged in, so the tab must show the logged-out
        // state.
        TestSupport.server();
        _4MineActivity out = Robolectric.buildActivity(_4MineActivity.class).setup().get();
        assertEquals("未登录", text(out, R.id.tv_act_user_name));
        // While logged out, the order and balance taps must lead to the phone-code login screen,
        // and the settings tap must start no screen, so click gives null.
        assertEquals(LoginPhoneCodeActvity.class.getName(), click(out, R.id.rl_my_order).getComponent().getClassName());
        assertEquals(LoginPhoneCodeActvity.class.getName(), click(out, R.id.tv_my_money).getComponent().getClassName());
        assertNull(click(out, R.id.iv_setting));

        // richUser logs in a user whose balance the tab is expected to show as 200 in both money
        // fields.
        ShopSupport.richUser(app, 1);
        _4MineActivity mine = Robolectric.buildActivity(_4MineActivity.class).setup().get();
        waitFor(() -> text(mine, R.id.tv_my_money).equals("200"));
        assertEquals("200", text(mine, R.id.tv_account_balance));
        // The name label is expected to show the phone number stored under phoneNum in the
        // preferences.
        waitFor(() -> text(mine, R.id.tv_act_user_name).equals(PrefUtils.getString(app, "phoneNum", "")));
        assertEquals(MyOrderActivity.class.getName(), click(mine, R.id.rl_my_order).getComponent().getClassName());
        assertEquals(CollectListActivity.class.getName(), click(mine, R.id.rl_my_collect).getComponent().getClassName());
        assertEquals(ButianYaoqingmaActivity.class.getName(), click(mine, R.id.rl_yaoqingma).getComponent().getClassName());
        Intent address = click(mine, R.id.rl_my_address);
        assertEquals(AddressInfoActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("_4MineActivity", address.getStringExtra("fromActivity"));
        // The personal-info row is expected to start no screen.
        assertNull(click(mine, R.id.rl_my_infomation));
    }

    @Test
    public void achievementsShowAllPointsEarned() {
        String token = ShopSupport.richUser(app, 1);
        // One commodity 15 is bought before the tab opens; the achievements dialog is then
        // expected to contain the text 大米粒：200.
        post("/purchaseRecord/app/buyCommodity", "{\"buyCommodities\":[{\"commodityId\":15,\"purchaseCount\":1}]}", token);
        _4MineActivity mine = Robolectric.buildActivity(_4MineActivity.class).setup().get();
        click(mine, R.id.bt_check_my_damili_chengjiu);
        // find searches the dialog's view tree for that exact text, and waitFor retries until the
        // data has arrived.
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大米粒：200") != null);
    }

    @Test
    public void myOrdersListBoughtGoods() {
        String token = ShopSupport.richUser(app, 1);
        // One commodity 15 is bought for 150 with a shipping address, which should give exactly
        // one order row.
        post("/purchaseRecord/app/buyCommodity", "{\"buyCommodities\":[{\"commodityId\":15,\"purchaseAmount\":150,"
                + "\"purchaseCount\":1}],\"shippingAddress\":{\"name\":\"张三\",\"phone\":\"13900000000\",\"address\":\"北京\"}}", token);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertEquals("我的订单", text(orders, R.id.tv_title));
        ListView list = orders.findViewById(R.id.lv_my_order);
        waitFor(() -> list.getAdapter() != null);
        // Row 0 is built straight from the adapter, so no layout pass is needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("香皂125g/4块", text(row, R.id.tv_title));
        assertEquals("大米粒  150", text(row, R.id.tv_money));
        // The expected time is the server's purchaseDate passed through DateUtil.msec2Date, so the
        // test holds whatever format that method gives.
        assertEquals(DateUtil.msec2Date(post("/purchaseRecord/app/queryPurchaseRecord", "{\"pageNo\":1,\"pageSize\":20}", token)
                .getAsJsonObject("data").getAsJsonArray("dataList").get(0).getAsJsonObject().get("purchaseDate").getAsString()),
                text(row, R.id.tv_time));
        assertEquals("未发货", text(row, R.id.tv_state));
        // The back arrow must finish the activity.
        click(orders, R.id.iv_left);
        assertTrue(orders.isFinishing());
    }

    @Test
    public void inviteFriendShowsCodeCopiesAndShares() {
        String token = TestSupport.login(app, ShopSupport.phone());
        // A second user logs in and adds the first user's code as inviter, which should raise the
        // first user's invite count to 1.
        String code = ShopSupport.inviteCode(token);
        post("/appUser/addInviter", "{\"inviter\":\"" + code + "\"}", TestSupport.login(app, ShopSupport.phone()));
        // The second login became the current user, so the inviter's token is put back before the
        // screen opens.
        PrefUtils.putString(app, "loginToken", token);
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        waitFor(() -> text(invite, R.id.tv_my_invite_code).equals("我的邀请码:" + code));
        waitFor(() -> text(invite, R.id.tv_invite_people_num).equals("1"));
        // startsWith is used because the reward text continues after this sentence.
        waitFor(() -> text(invite, R.id.tv_invite_get_damili).startsWith("邀请一位新用户获得200米粒"));
        click(invite, R.id.tv_copy);
        toast("邀请码已复制");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Sharing also needs the download link, which comes by a request of its own.
        waitFor(() -> OkHttpUtils.client.dispatcher().runningCallsCount() == 0);
        // Runs the main-thread callbacks of the finished requests, so the download link is stored
        // before the share button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(invite, R.id.bt_invite_friend);
        Dialog share = ShadowDialog.getLatestDialog();
        // Clicking the dialog's 去粘贴分享 entry is expected to close the dialog and hand the request
        // to the WeChat SDK.
        find(share.getWindow().getDecorView(), "去粘贴分享").performClick();
        waitFor(() -> !share.isShowing());
        // WeChat is absent, so the real SDK refuses the request it was handed, and says so.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq")));
    }

    @Test
    public void inviteFriendWithoutCodeDoesNotShare() {
        TestSupport.server();
        // An expired token is expected to make the load fail with 请先登录, leaving no invite code.
        PrefUtils.putString(app, "loginToken", "expired");
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        waitFor(() -> ShadowToast.showedToast("请先登录"));
        // Without a code or link, share must show only the toast and never open the dialog
        // containing 去粘贴分享.
        click(invite, R.id.bt_invite_friend);
        assertTrue(ShadowToast.showedToast("无邀请码或下载链接"));
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> find(d.getWindow().getDecorView(), "去粘贴分享") != null));
    }

    @Test
    public void fillInviterCodeOnceWithinThreeDays() {
        // The first login is the inviter; the second becomes the current user, who fills in the
        // inviter's code.
        String inviter = TestSupport.login(app, ShopSupport.phone());
        TestSupport.login(app, ShopSupport.phone());
        ButianYaoqingmaActivity fill = Robolectric.buildActivity(ButianYaoqingmaActivity.class).setup().get();
        click(fill, R.id.bt_submit);
        toast("请填写邀请码");
        type(fill, R.id.et_add_invite_code, ShopSupport.inviteCode(inviter));
        click(fill, R.id.bt_submit);
        toast("邀请成功");
        assertTrue(fill.isFinishing());
        // One accepted invite is expected to give the inviter an inviteReward of 200.
        assertEquals(200, post("/taskInfo/app/userTaskOfHead", "{}", inviter).getAsJsonObject("data").get("inviteReward").getAsInt());

        // Reopening as the same user must show that a code was already filled in and disable
        // submit.
        ButianYaoqingmaActivity filled = Robolectric.buildActivity(ButianYaoqingmaActivity.class).setup().get();
        waitFor(() -> text(filled, R.id.tv_butian_hint).equals("您已填过邀请码"));
        assertFalse(filled.findViewById(R.id.bt_submit).isEnabled());
        // This fixed number is expected to belong to a user registered more than three days ago,
        // so the code field must be disabled instead.
        TestSupport.login(app, "13800000001");
        ButianYaoqingmaActivity late = Robolectric.buildActivity(ButianYaoqingmaActivity.class).setup().get();
        waitFor(() -> text(late, R.id.tv_butian_hint).equals("您的注册时间已超过3天"));
        assertFalse(late.findViewById(R.id.et_add_invite_code).isEnabled());
    }
}
