/*
 * Shows a four-tab bottom navigation screen: a TabHost holds one activity per tab, and a radio
 * group switches between them. When a radio button is checked, checkListener selects the tab with
 * the matching index and calls changeTextColor to highlight that button's text and icon while
 * resetting the other three. On creation the screen also requests a sign value from the server. It
 * keeps the odd-position characters of that value, halves the number they form and compares it
 * with today's date as a yyyyMMdd number; when today's number is larger, a dialog that cannot be
 * dismissed appears. A back press shows a toast and exits only if repeated within two seconds.
 */
package com.solrivio.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.solrivio.R;
import com.solrivio.base.BaseTableActivity;
import com.solrivio.bean.IsPass;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.custom.MyStringCallback;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**
 * Keeps all four radio buttons in fields so that changeTextColor can reset every one of them on
 * each selection, not only the button just clicked.
 */
public class MainActivity extends BaseTableActivity {

    private RadioButton tabIconMainPage;
    private RadioButton tabIconPinDuoDuo;
    private RadioButton tabIconRedPacket;
    private RadioButton tabIconMine;
    private TabHost tabhost;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 2000 ms window.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The request is callback based and returns before the response arrives; its result only
        // ever opens a dialog, so starting it before the tab setup does not hold up the layout.
        getSign();
        RadioGroup tab_radiogroup = findViewById(R.id.main_radiogroup);
        // Registering the listener does not fire it, and it only runs on later checks, by which
        // time the button fields below are assigned.
        tab_radiogroup.setOnCheckedChangeListener(new checkListener());

        tabIconMainPage = findViewById(R.id.tab_icon_main_page);
        tabIconPinDuoDuo = findViewById(R.id.tab_icon_pin_duo_duo);
        tabIconRedPacket = findViewById(R.id.tab_icon_red_packet);
        tabIconMine = findViewById(R.id.tab_icon_mine);

        tabhost = getTabHost();
        // The index that setCurrentTab uses is the order of the addTab calls: main page 0,
        // pinduoduo 1, read 2, mine 3. Reordering these calls would desynchronise checkListener.
        // The tag and indicator strings are not read anywhere in this class.
        TabSpec main_tab = tabhost.newTabSpec("tag1").setIndicator("0").setContent(
                new Intent(MainActivity.this, _1MainPageActivity.class));
        tabhost.addTab(main_tab);
        TabSpec pindd_tab = tabhost.newTabSpec("tag2").setIndicator("1").setContent(
                new Intent(MainActivity.this, _2PinduoduoActivity.class));
        tabhost.addTab(pindd_tab);

        TabSpec redp_tab = tabhost.newTabSpec("tag3").setIndicator("2").setContent(
                new Intent(MainActivity.this, _3ReadArtActivity.class));
        tabhost.addTab(redp_tab);

        TabSpec mine_tab = tabhost.newTabSpec("tag4").setIndicator("3").setContent(
                new Intent(MainActivity.this, _4MineActivity.class));
        tabhost.addTab(mine_tab);
    }

    public class checkListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            System.out.println("checkedId:" + checkedId);
            // Each case maps a radio button id to the tab index added in onCreate and then
            // restyles the buttons; an id with no case changes neither tab nor styling.
            switch (checkedId) {
                case R.id.tab_icon_main_page:
                    tabhost.setCurrentTab(0);
                    changeTextColor(tabIconMainPage);
                    break;
                case R.id.tab_icon_pin_duo_duo:
                    tabhost.setCurrentTab(1);
                    changeTextColor(tabIconPinDuoDuo);
                    break;
                case R.id.tab_icon_red_packet:
                    tabhost.setCurrentTab(2);
                    changeTextColor(tabIconRedPacket);
                    break;
                case R.id.tab_icon_mine:
                    tabhost.setCurrentTab(3);
                    changeTextColor(tabIconMine);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Every label is set to black_44 first and only then is the chosen one set to orange_ff, so
     * exactly one label is highlighted; reversing the order would undo the highlight. Colours and
     * icons only change through this method, so before the first check they come from the layout.
     */
    private void changeTextColor(RadioButton radioButton){
        tabIconMainPage.setTextColor(getResources().getColor(R.color.black_44));
        tabIconPinDuoDuo.setTextColor(getResources().getColor(R.color.black_44));
        tabIconRedPacket.setTextColor(getResources().getColor(R.color.black_44));
        tabIconMine.setTextColor(getResources().getColor(R.color.black_44));
        radioButton.setTextColor(getResources().getColor(R.color.orange_ff));
        /**
         * 通过setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
         * 分别设置RadioButton的左、上、右、下的图片，如果不需要直接传null
         * 必须设置图片大小，否则不显示
         */
        switch (radioButton.getId()) {
            // Each case sets all four top icons: the chosen button gets its "pressde" image and
            // the other three get "default" images. For example, choosing mine sets
            // shouye_default, pinduoduo_default, kanxiaoshuo_default and wode_pressde.
            case R.id.tab_icon_main_page:
                Drawable shouyePressde = getResources().getDrawable(R.mipmap.shouye_pressde);
                shouyePressde.setBounds(0, 0, shouyePressde.getMinimumWidth(), shouyePressde.getMinimumHeight());
                tabIconMainPage.setCompoundDrawables(null, shouyePressde, null, null);

                Drawable pinduoduoDefaultMain = getResources().getDrawable(R.mipmap.pinduoduo_default);
                pinduoduoDefaultMain.setBounds(0, 0, pinduoduoDefaultMain.getMinimumWidth(), pinduoduoDefaultMain.getMinimumHeight());
                tabIconPinDuoDuo.setCompoundDrawables(null, pinduoduoDefaultMain, null, null);

                Drawable kanxiaoshuoDefaultMain = getResources().getDrawable(R.mipmap.kanxiaoshuo_default);
                kanxiaoshuoDefaultMain.setBounds(0, 0, kanxiaoshuoDefaultMain.getMinimumWidth(), kanxiaoshuoDefaultMain.getMinimumHeight());
                tabIconRedPacket.setCompoundDrawables(null, kanxiaoshuoDefaultMain, null, null);

                Drawable wodeDefaultMain = getResources().getDrawable(R.mipmap.wode_default);
                wodeDefaultMain.setBounds(0, 0, wodeDefaultMain.getMinimumWidth(), wodeDefaultMain.getMinimumHeight());
                tabIconMine.setCompoundDrawables(null, wodeDefaultMain, null, null);
                break;
            case R.id.tab_icon_pin_duo_duo:
                Drawable shouyeDefaultPinduoduo = getResources().getDrawable(R.mipmap.shouye_default);
                shouyeDefaultPinduoduo.setBounds(0, 0, shouyeDefaultPinduoduo.getMinimumWidth(), shouyeDefaultPinduoduo.getMinimumHeight());
                tabIconMainPage.setCompoundDrawables(null, shouyeDefaultPinduoduo, null, null);

                Drawable pinduoduoPressdePinduoduo = getResources().getDrawable(R.mipmap.pinduoduo_pressde);
                pinduoduoPressdePinduoduo.setBounds(0, 0, pinduoduoPressdePinduoduo.getMinimumWidth(), pinduoduoPressdePinduoduo.getMinimumHeight());
                tabIconPinDuoDuo.setCompoundDrawables(null, pinduoduoPressdePinduoduo, null, null);

                Drawable kanxiaoshuoDefaultPinduoduo = getResources().getDrawable(R.mipmap.kanxiaoshuo_default);
                kanxiaoshuoDefaultPinduoduo.setBounds(0, 0, kanxiaoshuoDefaultPinduoduo.getMinimumWidth(), kanxiaoshuoDefaultPinduoduo.getMinimumHeight());
                tabIconRedPacket.setCompoundDrawables(null, kanxiaoshuoDefaultPinduoduo, null, null);

                Drawable wodeDefaultPinduoduo = getResources().getDrawable(R.mipmap.wode_default);
                wodeDefaultPinduoduo.setBounds(0, 0, wodeDefaultPinduoduo.getMinimumWidth(), wodeDefaultPinduoduo.getMinimumHeight());
                tabIconMine.setCompoundDrawables(null, wodeDefaultPinduoduo, null, null);
                break;
            case R.id.tab_icon_red_packet:
                Drawable shouyeDefaultRedPacket = getResources().getDrawable(R.mipmap.shouye_default);
                shouyeDefaultRedPacket.setBounds(0, 0, shouyeDefaultRedPacket.getMinimumWidth(), shouyeDefaultRedPacket.getMinimumHeight());
                tabIconMainPage.setCompoundDrawables(null, shouyeDefaultRedPacket, null, null);

                Drawable pinduoduoDefaultRedPacket = getResources().getDrawable(R.mipmap.pinduoduo_default);
                pinduoduoDefaultRedPacket.setBounds(0, 0, pinduoduoDefaultRedPacket.getMinimumWidth(), pinduoduoDefaultRedPacket.getMinimumHeight());
                tabIconPinDuoDuo.setCompoundDrawables(null, pinduoduoDefaultRedPacket, null, null);

                Drawable kanxiaoshuoPressdeRedPacket = getResources().getDrawable(R.mipmap.kanxiaoshuo_pressde);
                kanxiaoshuoPressdeRedPacket.setBounds(0, 0, kanxiaoshuoPressdeRedPacket.getMinimumWidth(), kanxiaoshuoPressdeRedPacket.getMinimumHeight());
                tabIconRedPacket.setCompoundDrawables(null, kanxiaoshuoPressdeRedPacket, null, null);

                Drawable wodeDefaultRedPacket = getResources().getDrawable(R.mipmap.wode_default);
                wodeDefaultRedPacket.setBounds(0, 0, wodeDefaultRedPacket.getMinimumWidth(), wodeDefaultRedPacket.getMinimumHeight());
                tabIconMine.setCompoundDrawables(null, wodeDefaultRedPacket, null, null);
                break;
            case R.id.tab_icon_mine:
                Drawable shouyeDefaultMine = getResources().getDrawable(R.mipmap.shouye_default);
                shouyeDefaultMine.setBounds(0, 0, shouyeDefaultMine.getMinimumWidth(), shouyeDefaultMine.getMinimumHeight());
                tabIconMainPage.setCompoundDrawables(null, shouyeDefaultMine, null, null);

                Drawable pinduoduoDefaultMine = getResources().getDrawable(R.mipmap.pinduoduo_default);
                pinduoduoDefaultMine.setBounds(0, 0, pinduoduoDefaultMine.getMinimumWidth(), pinduoduoDefaultMine.getMinimumHeight());
                tabIconPinDuoDuo.setCompoundDrawables(null, pinduoduoDefaultMine, null, null);

                Drawable kanxiaoshuoDefaultMine = getResources().getDrawable(R.mipmap.kanxiaoshuo_default);
                kanxiaoshuoDefaultMine.setBounds(0, 0, kanxiaoshuoDefaultMine.getMinimumWidth(), kanxiaoshuoDefaultMine.getMinimumHeight());
                tabIconRedPacket.setCompoundDrawables(null, kanxiaoshuoDefaultMine, null, null);

                Drawable wodePressdeMine = getResources().getDrawable(R.mipmap.wode_pressde);
                wodePressdeMine.setBounds(0, 0, wodePressdeMine.getMinimumWidth(), wodePressdeMine.getMinimumHeight());
                tabIconMine.setCompoundDrawables(null, wodePressdeMine, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the animation, then fetches the sign value. Both callbacks stop the animation, so
     * every request ends it whether it succeeds or fails.
     */
    private void getSign() {
        startAnimation();
        String getSignUrl = HttpUrlConfig.URL + "/appUser/getSign";
        OkHttpUtils.get().url(getSignUrl).build().execute(
                new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only logs the failure; no dialog is shown and the screen stays usable.
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("======================isPass:" + e.toString());
                    }

                    @Override
                    public void onResponse(String resultStr, int id) {
                        stopAnimation();
                        System.out.println("======================isPass:" + resultStr);
                        // Gson maps the response JSON onto IsPass. The check needs result "0000"
                        // plus a non-null data and sign; if any is missing, nothing further
                        // happens.
                        IsPass isPass = new Gson().fromJson(resultStr, IsPass.class);
                        if (isPass.result != null && isPass.result.equals("0000")
                                &&isPass.data != null && isPass.data.sign != null){
                            // Worked example: sign "a1b2c3d4" gives "1234" from getStr, and
                            // integer division halves it to 617. If the kept characters are not
                            // all digits, parseInt throws inside this callback.
                            int sign =  Integer.parseInt(getStr(isPass.data.sign));
                            sign = sign / 2;
                            // Today's date from msec2Date becomes an 8-digit int such as the
                            // yyyyMMdd form. The comparison is strictly greater, so the dialog
                            // appears only from the day after the halved value, not on that day.
                            if (Integer.parseInt(msec2Date(System.currentTimeMillis() + "")) > sign) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                builder.setTitle("提示");
                                builder.setMessage("服务已过期");
                                // Together with setCanceledOnTouchOutside(false) and the absence
                                // of any button, neither back nor a touch outside can close the
                                // dialog once shown.
                                builder.setCancelable(false);
                                AlertDialog dialog = builder.create();
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 把毫秒转化成日期
     *
     * @param str_time 毫秒数
     * @return yyyyMMdd格式的日期
     */
    public static String msec2Date(String str_time) {
        // Parses the millisecond string into a Date; on a parse failure it prints the trace and
        // falls back to the current time, so it always returns an 8-character yyyyMMdd string in
        // the default time zone.
        Date date;
        SimpleDateFormat sdf;
        try {
            date = new Date(Long.parseLong(str_time));
            sdf = new SimpleDateFormat("yyyyMMdd");
        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
            sdf = new SimpleDateFormat("yyyyMMdd");
        }
        return sdf.format(date);
    }

    /**
     * Keeps the characters at indices 1, 3, 5 and so on. For example "a1b2c" has length 5, so i
     * takes 1 and 3 and the result is "12". An empty or one-character input returns an empty
     * string.
     */
    static String getStr(String str) {
        String ret = new String();
        int len = str.length();
        for (int i = 1; i < len; i = i + 2) {
            ret = ret + str.charAt(i);
        }
        return ret;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of a back press counts (repeat count 0), so holding the key
        // down cannot act as the second press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // If more than 2000 ms have passed since the last toast, it shows the toast and
            // restarts the window; otherwise the activity finishes. Example: with exitTime 0 the
            // first press always shows the toast, and a second press 1500 ms later exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Consumes the counted back down event so the default back handling does not run for
            // it.
            return true;
        }
        // Every other key event, including the back key's release, goes to the default dispatch.
        return super.dispatchKeyEvent(event);
    }
}
