/*
 * Drives the home screen of a rewards app. On create it checks network and storage permission,
 * shows a one-time consent dialog, requests invite-bonus text, a server-issued expiry value and
 * the ad switches, and loads two commodity grids. When a login token is stored in preferences,
 * onStart and pull-to-refresh also fetch the balance and the bubble tasks; the reply is kept in
 * mainTaskBean and decides which bubble layouts show and what reward each displays. Tapping a
 * bubble opens a web page for a result, plays a rewarded video ad, or claims an award. Finishing a
 * reading, news or video task calls finishTask and starts a CountDownTimer; the three DTIsFinish
 * flags hold that cool-down state for the click handler, the timers and the task refresh.
 */
package com.solrivio.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.solrivio.R;
import com.solrivio.activity.commodity.CommodityListActivity;
import com.solrivio.activity.login.Login;
import com.solrivio.activity.mine.InviteFriendActivity;
import com.solrivio.adapter.MainCommodtiyGridViewAdapter;
import com.solrivio.adapter.MainHuafeiGridViewAdapter;
import com.solrivio.application.MyApplication;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.AdSwitchBean;
import com.solrivio.bean.CommonBean;
import com.solrivio.bean.HuafeiListBean;
import com.solrivio.bean.InviteBean;
import com.solrivio.bean.IsPass;
import com.solrivio.bean.MainTaskBean;
import com.solrivio.bean.MyMoneyBean;
import com.solrivio.config.AppConfig;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.config.TTAdManagerHolder;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.iinterface.GridViewOnClick;
import com.solrivio.iinterface.LoginCallBack;
import com.solrivio.utils.AdUtil;
import com.solrivio.utils.DialogUtils;
import com.solrivio.utils.NetWorkUtils;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.solrivio.utils.WindowUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Implements GridViewOnClick so the grid adapters can report taps back here, and LoginCallBack so
 * Login.login can refresh the balance and tasks once the user signs in.
 */
public class _1MainPageActivity extends BaseActivity implements GridViewOnClick, LoginCallBack {

    /**
     * Seven bubble layouts, each a tap target in onClick; getTaskDetail changes the visibility of
     * all of them except layout 4.
     */
    @BindView(R.id.ll_main_qipao_layout1)
    LinearLayout llMainQipaoLayout1;
    @BindView(R.id.ll_main_qipao_layout2)
    LinearLayout llMainQipaoLayout2;
    @BindView(R.id.ll_main_qipao_layout3)
    LinearLayout llMainQipaoLayout3;
    @BindView(R.id.ll_main_qipao_layout4)
    LinearLayout llMainQipaoLayout4;
    @BindView(R.id.ll_main_qipao_layout5)
    LinearLayout llMainQipaoLayout5;
    @BindView(R.id.ll_main_qipao_layout6)
    LinearLayout llMainQipaoLayout6;
    @BindView(R.id.ll_main_qipao_layout7)
    LinearLayout llMainQipaoLayout7;
    /**
     * Filled by getHuafeiCommodities with commodityType 1 items.
     */
    @BindView(R.id.gv_main_page_telephone_charge)
    GridView gvMainPageTelephoneCharge;
    /**
     * Filled by getCommodities with commodityType 0 items.
     */
    @BindView(R.id.gv_main_page_shop)
    GridView gv_main_page_shop;
    /**
     * Reward text for the bubbles; 1, 5 and 7 are overwritten by their timers with the remaining
     * time while cooling down.
     */
    @BindView(R.id.tv_main_qipao_text1)
    TextView tvMainQipaoText1;
    @BindView(R.id.tv_main_qipao_text2)
    TextView tvMainQipaoText2;
    @BindView(R.id.tv_main_qipao_text3)
    TextView tvMainQipaoText3;
    @BindView(R.id.tv_main_qipao_text5)
    TextView tvMainQipaoText5;
    @BindView(R.id.tv_main_qipao_text6)
    TextView tvMainQipaoText6;
    @BindView(R.id.tv_main_qipao_text7)
    TextView tvMainQipaoText7;
    /**
     * Shows the balance, or the literal "未登录" when no token is stored; onClick compares against
     * that literal to decide whether tapping opens login.
     */
    @BindView(R.id.tv_my_money)
    TextView tvMyMoney;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Banner text built by inviteReward; tapping it opens the invite page once logged in.
     */
    @BindView(R.id.tv_guanggao_tiao)
    TextView tv_guanggao_tiao;
    @BindView(R.id.tv_ad_hint)
    TextView tvAdHint;
    /**
     * Link targets copied from the latest task reply; a later reply with a null link keeps the
     * earlier value.
     */
    private String videoUrl;
    /**
     * Opened by bubble 5 when non-empty.
     */
    private String xiaoShuoUrl;
    /**
     * Opened by bubble 7 when non-empty.
     */
    private String newsUrl;
    private String shoppingUrl;
    /**
     * Latest parsed task reply, replaced on every getTaskDetail response; the click handler,
     * onActivityResult, the timers and the video callback all read it later.
     */
    private MainTaskBean mainTaskBean;

    /**
     * Created in onCreate and shared by the banner, the dialog banner and the reward video loads.
     */
    private TTAdNative mTTAdNative;
    /**
     * Kept as fields so onDestroy can cancel any timer still running.
     */
    private CountDownTimer xiaoShuoTimer;
    private CountDownTimer videoTimer;
    private CountDownTimer newsTimer;
    private long startTime = 0;
    /**
     * Holds a loaded reward video only between its load callback and its show call, then cleared.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * true means the bubble may be tapped; set false when a cool-down starts and back to true in
     * the timer's onFinish.
     */
    private boolean xiaoshuoDTIsFinish = true;
    private boolean videoDTIsFinish = true;
    private boolean newsDTIsFinish = true;
    /**
     * Banner ad container; getAdSwitch also swaps its background depending on the banner switch.
     */
    @BindView(R.id.container)
    LinearLayout mExpressContainer;
    /**
     * Time of the last back press that showed the exit toast; 0 until then.
     */
    private long exitTime = 0;
    private TTNativeExpressAd mTTAd;
    /**
     * Set by the download listener of the reward video once a download reports progress, cleared
     * when it goes idle.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so the window is set up before any
        // content is attached.
        WindowUtils.fullScreen(this);
        super.onCreate(savedInstanceState);
        //设置布局内容偏移
        ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
        // Clears any padding on the system content frame before the layout is inflated into it.
        contentFrameLayout.setPadding(0, 0, 0, 0);
        setContentView(R.layout.activity_main_page);
        // Must follow setContentView because ButterKnife resolves the @BindView ids from the
        // inflated layout; every view field used below depends on it.
        ButterKnife.bind(this);
        // Created before the calls below, since isFirstUse and getAdSwitch can load a banner
        // through it.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // If storage permission is missing, a separate permission screen is launched on top; this
        // screen still continues its own setup.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, PermissionActivity.class));
        }
        // checkNetWork loads the grids only when online; the later requests are sent either way
        // and report failure through their own callbacks.
        checkNetWork();
        initRefresh();
        isFirstUse();
        inviteReward();
        getSign();//用户到期
        getAdSwitch();//获取广告开关
    }

    /**
     * Shows the consent dialog until the user presses its button once; the preference key is
     * written only in the OK handler, so the dialog returns on every launch until then.
     */
    private void isFirstUse() {
        String firstUse = PrefUtils.getString(context, "firstUse", "");
        if (!TextUtils.isEmpty(firstUse)) {
            return;
        }
        DialogUtils.showOneButton1(this, "温馨提示",
                "感谢您使用大米宝！\n1,、大米宝非常重视您的个人信息保护和隐私保护，在您使用前，请认真阅读《用户协议》和《大米宝隐私政策》包含的内容。\n2、我们会始终采取行业领先的防护措施来保护您的隐私安全。\n",
                "知道了",
                null, new DialogUtils.OnButtonOkClickListener() {
                    @Override
                    public void OnButtonOkClick(Dialog dialog) {
                        dialog.dismiss();
                        // Loads the banner only if the switch is already on; if getAdSwitch has
                        // not replied yet, AppConfig still holds its earlier value.
                        if (AppConfig.isShowBannerAd) {
                            AdUtil.loadExpressAd(mTTAdNative, mExpressContainer);
                        }
                        PrefUtils.putString(context, "firstUse", "firstUse");
                    }
                }, null);
    }

    /**
     * Offline, the dialog's only button exits the whole app through MyApplication.exit; online,
     * the grids are set up and both commodity lists are requested.
     */
    private void checkNetWork() {
        if (!NetWorkUtils.isNetworkConnected(this)) {
            //无网络
            DialogUtils.showOneButton(this, "提示",
                    "无法连接网络，请检查您的网络设置",
                    "知道了",
                    null, new DialogUtils.OnButtonOkClickListener() {
                        @Override
                        public void OnButtonOkClick(Dialog dialog) {
                            dialog.dismiss();
                            ((MyApplication) getApplication()).exit();
                        }
                    }, null);
        } else {
            initGridView();
            getHuafeiCommodities();
            getCommodities();
        }

    }

    /**
     * Runs each time the screen comes back, for example after the web page or the login screen, so
     * the balance and tasks are refreshed then; offline it does nothing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!NetWorkUtils.isNetworkConnected(this)) {
            return;
        }
        String loginToken = PrefUtils.getString(context, "loginToken", "");
        if (!TextUtils.isEmpty(loginToken)) {
            //登录
            getMyMoney();
            getTaskDetail();
        } else {
            //未登录
            tvMyMoney.setText("未登录");
        }
    }

    /**
     * The grids are made non-focusable and focus is requested on the balance text, so neither grid
     * holds the initial focus.
     */
    private void initGridView() {
        gvMainPageTelephoneCharge.setFocusable(false);
        gvMainPageTelephoneCharge.setFocusableInTouchMode(true);
        gv_main_page_shop.setFocusable(false);
        gv_main_page_shop.setFocusableInTouchMode(true);
        //当可获取焦点设置成false时，使用requestFocus()请求点来获取焦点
        tvMyMoney.setFocusable(true);
        tvMyMoney.setFocusableInTouchMode(true);
        tvMyMoney.requestFocus();
    }

    /**
     * Logged in, the spinner is stopped at once and six requests are sent; getTaskDetail also
     * stops it when it replies. Logged out, only the balance text is reset and the commodity lists
     * are not reloaded.
     */
    private void initRefresh() {
        //设置刷新状态的回调
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String loginToken = PrefUtils.getString(context, "loginToken", "");
                if (!TextUtils.isEmpty(loginToken)) {
                    //登录
                    srlRefresh.setRefreshing(false);
                    getMyMoney();
                    getTaskDetail();
                    getHuafeiCommodities();
                    getCommodities();
                    getSign();//用户到期
                    getAdSwitch();//获取广告开关

                } else {
                    //未登录
                    tvMyMoney.setText("未登录");
                    srlRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Handles only request code 1; permissions and grantResults are walked in parallel, so
     * grantResults[i] belongs to permissions[i], and each granted one gets a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //用户选择了同意
                    Toast.makeText(this, "权限" + permissions[i] + "申请成功", Toast.LENGTH_SHORT).show();
                } else {
                    System.out.println("-----------" + "未授权");
                }
            }
        }

    }

    //阅读页关闭：完成任务，气泡开始冷却
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 5 and 7 match those used by bubbles 5 and 7 in onClick. The result code is
        // ignored, so any return from the page counts as done: the article or news id is sent in
        // the first slot with 0 for the video id, and the cool-down starts.
        if (requestCode == 5) {
            finishTask(mainTaskBean.data.articleTask.id, 0);
            xiaoShuoQipaoDaojishi();
        } else if (requestCode == 7) {
            finishTask(mainTaskBean.data.newsTask.id, 0);
            zixuQipaoDaojishi();
        }
    }

    //页面销毁：停止气泡倒计时
    @Override
    protected void onDestroy() {
        // Cancels any timer still running; otherwise its onTick and onFinish would keep writing to
        // views of a destroyed screen.
        super.onDestroy();
        if (xiaoShuoTimer != null) {
            xiaoShuoTimer.cancel();
        }
        if (videoTimer != null) {
            videoTimer.cancel();
        }
        if (newsTimer != null) {
            newsTimer.cancel();
        }
    }

    //gridview设置监听事件
    @Override
    public void itemOnClick(String text, int position) {
        switch (text) {
            case "huafei":
                break;
            case "commodtiy":

                break;
        }
    }

    /**
     * Every target except tv_more and tv_my_money first needs a stored login token; without one it
     * starts Login with this as the callback and returns before the rest of the branch runs.
     */
    @OnClick({R.id.tv_my_money, R.id.ll_main_qipao_layout1, R.id.ll_main_qipao_layout2, R.id.ll_main_qipao_layout3, R.id.ll_main_qipao_layout4, R.id.ll_main_qipao_layout5,
            R.id.ll_main_qipao_layout6, R.id.ll_main_qipao_layout7, R.id.tv_guanggao_tiao, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击我的大米粒
            case R.id.tv_my_money:
                //是否登录
                if (tvMyMoney.getText().toString().equals("未登录")) {
                    Login.login(this, this);
                }
                break;
            case R.id.ll_main_qipao_layout2:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                // Opens a fixed external page with task id 100; it is not started for a result, so
                // no finishTask or cool-down follows.
                startActivity(WebViewMainActivity.newIntent(this, "https://p.pinduoduo.com/X5PrZGvp", "拼多多", 100));
                break;
            case R.id.ll_main_qipao_layout1:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                // Checks run in order: cool-down over, then video task data present, then the
                // rewarded video loads; credit comes later in onVideoComplete.
                if (videoDTIsFinish) {
                    if (mainTaskBean != null && mainTaskBean.data != null && mainTaskBean.data.videoTask != null) {
                        loadAd();
                    } else {
                        ToastUtil.showToast("气泡任务数据错误");
                    }
                } else {
                    ToastUtil.showToast("任务冷却中...");
                }
                break;
            case R.id.ll_main_qipao_layout3:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                // Claims award type "1", the bubble that shows rewardPlus; a success opens
                // showDialog.
                getReceiveAwards("1");
                break;
            case R.id.ll_main_qipao_layout4:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                // Opens the invite page, the same target as the banner text.
                startActivity(new Intent(this, InviteFriendActivity.class));
                break;
            case R.id.ll_main_qipao_layout5:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                // The article page is started with request code 5 so onActivityResult can report
                // the task and start the cool-down.
                if (xiaoshuoDTIsFinish) {
                    if (mainTaskBean != null && mainTaskBean.data != null && mainTaskBean.data.articleTask != null) {
                        if (!TextUtils.isEmpty(xiaoShuoUrl)) {
                            startActivityForResult(WebViewMainActivity.newIntent(this, xiaoShuoUrl, "阅读", mainTaskBean.data.articleTask.id), 5);
                        } else {
                            ToastUtil.showToast("无小说链接");
                        }
                    } else {
                        ToastUtil.showToast("气泡任务数据错误");
                    }
                } else {
                    ToastUtil.showToast("任务冷却中...");
                }
                break;
            case R.id.ll_main_qipao_layout6:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                // Claims award type "0", the bubble that shows inviteReward.
                getReceiveAwards("0");
                break;
            case R.id.ll_main_qipao_layout7:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                if (newsDTIsFinish) {
                    if (mainTaskBean != null && mainTaskBean.data != null && mainTaskBean.data.newsTask != null) {
                        if (!TextUtils.isEmpty(newsUrl)) {
                            // Started with request code 7, which onActivityResult maps to the news
                            // task.
                            startActivityForResult(WebViewMainActivity.newIntent(this, newsUrl, "看资讯", mainTaskBean.data.newsTask.id), 7);
                        } else {
                            ToastUtil.showToast("无资讯链接");
                        }
                    } else {
                        ToastUtil.showToast("气泡任务数据错误");
                    }
                } else {
                    ToastUtil.showToast("任务冷却中...");
                }
                break;
            case R.id.tv_guanggao_tiao:
                if (TextUtils.isEmpty(PrefUtils.getString(context, "loginToken", ""))) {
                    Login.login(this, this);
                    return;
                }
                startActivity(new Intent(this, InviteFriendActivity.class));
                break;
            case R.id.tv_more:
                //商品列表页
                startActivity(new Intent(this, CommodityListActivity.class));
                break;
        }
    }

    /**
     * Starts the news cool-down. intervalTime 0 sets the flag false with no timer, so nothing in
     * this class sets it back to true and bubble 7 stays locked while the screen lives. timeType 0
     * passes the value as seconds; any other timeType treats it as minutes, so intervalTime 5
     * becomes 300 seconds.
     */
    public void zixuQipaoDaojishi() {
        if (mainTaskBean.data.newsTask.appTaskPushConfig.intervalTime == 0) {
            newsDTIsFinish = false;
        } else {
            if (mainTaskBean.data.newsTask.appTaskPushConfig.timeType == 0) {
                newsCountDownTime(mainTaskBean.data.newsTask.appTaskPushConfig.intervalTime,
                        mainTaskBean.data.newsTask.appTaskPushConfig.timeType);
            } else {
                newsCountDownTime(mainTaskBean.data.newsTask.appTaskPushConfig.intervalTime * 60,
                        mainTaskBean.data.newsTask.appTaskPushConfig.timeType);
            }
            newsDTIsFinish = false;
        }
    }

    /**
     * Same cool-down rules as zixuQipaoDaojishi, for the reading bubble and its articleTask
     * config.
     */
    public void xiaoShuoQipaoDaojishi() {
        if (mainTaskBean.data.articleTask.appTaskPushConfig.intervalTime == 0) {
            xiaoshuoDTIsFinish = false;
        } else {
            if (mainTaskBean.data.articleTask.appTaskPushConfig.timeType == 0) {
                xiaoShuoCountDownTime(mainTaskBean.data.articleTask.appTaskPushConfig.intervalTime,
                        mainTaskBean.data.articleTask.appTaskPushConfig.timeType);
            } else {
                xiaoShuoCountDownTime(mainTaskBean.data.articleTask.appTaskPushConfig.intervalTime * 60,
                        mainTaskBean.data.articleTask.appTaskPushConfig.timeType);
            }
            xiaoshuoDTIsFinish = false;
        }
    }

    /**
     * countDownValue is in seconds and becomes milliseconds, with one tick per second. timeType 0
     * shows whole seconds left, rounded down, so 4500 ms shows "4". Other types show minutes
     * rounded up: 61000 ms gives (61000+59999)/60000 = 2, while 60000 ms gives 1.
     */
    private void xiaoShuoCountDownTime(long countDownValue, final int timeType) {
        xiaoShuoTimer = new CountDownTimer(countDownValue * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timeType == 0) {
                    tvMainQipaoText5.setText(millisUntilFinished / 1000 + "");
                } else {
                    tvMainQipaoText5.setText((millisUntilFinished + 59999) / 60000 + "分");
                }
            }

            @Override
            public void onFinish() {
                // When the timer ends, the reward amount is shown again and the bubble can be
                // tapped.
                tvMainQipaoText5.setText(mainTaskBean.data.articleTask.appTaskPushConfig.taskReward + "");
                xiaoshuoDTIsFinish = true;
            }
        };
        xiaoShuoTimer.start();

    }

    private void videoCountDownTime(long countDownValue, final int timeType) {

        // CountDownTimer.start returns the timer itself, so the field holds the running timer for
        // onDestroy.
        videoTimer = new CountDownTimer(countDownValue * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timeType == 0) {
                    tvMainQipaoText1.setText(millisUntilFinished / 1000 + "");
                } else {
                    tvMainQipaoText1.setText((millisUntilFinished + 59999) / 60000 + "分");
                }
            }

            @Override
            public void onFinish() {
                // The video bubble reads taskReward straight from videoTask, while the reading and
                // news bubbles read it from appTaskPushConfig.
                tvMainQipaoText1.setText(mainTaskBean.data.videoTask.taskReward + "");
                videoDTIsFinish = true;
            }
        }.start();

    }

    private void newsCountDownTime(long countDownValue, final int timeType) {

        // Same timing and display rules as xiaoShuoCountDownTime, shown on bubble 7.
        newsTimer = new CountDownTimer(countDownValue * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timeType == 0) {
                    tvMainQipaoText7.setText(millisUntilFinished / 1000 + "");
                } else {
                    tvMainQipaoText7.setText((millisUntilFinished + 59999) / 60000 + "分");
                }
            }

            @Override
            public void onFinish() {
                // Restores the news reward text and unlocks bubble 7.
                tvMainQipaoText7.setText(mainTaskBean.data.newsTask.appTaskPushConfig.taskReward + "");
                newsDTIsFinish = true;
            }
        }.start();

    }

    @Override
    public void loginSuccess() {
        System.out.println("-----------" + "loginSuccess" + "-----------");
        //登录成功
        getTaskDetail();
        getMyMoney();
    }

    @Override
    public void loginFailed() {
        System.out.println("-----------" + "loginFailed" + "-----------");
    }

    //获取首页气泡任务数值
    private void getTaskDetail() {
        // startAnimation and stopAnimation come from BaseActivity; each request here pairs them,
        // with stop called in both the error and the response path.
        startAnimation();
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/taskInfo/app/userTaskOfHead")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        srlRefresh.setRefreshing(false);
                        stopAnimation();
                        System.out.println("获取首页气泡任务值:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        srlRefresh.setRefreshing(false);
                        stopAnimation();
                        System.out.println("获取首页气泡任务值:" + response);
                        Gson gson = new Gson();
                        // The field is overwritten before the result is checked, so after a failed
                        // reply later bubble taps see incomplete data and show the data-error
                        // toast.
                        mainTaskBean = gson.fromJson(response, MainTaskBean.class);
                        // Success means a parsed body whose result equals "0000"; Gson returns
                        // null for an empty body, which the null check covers.
                        if (mainTaskBean != null && mainTaskBean.result != null && mainTaskBean.result.equals("0000")) {
                            if (mainTaskBean.data != null) {
                                //商品点击点赞可获得奖励金额
                                if (mainTaskBean.data.shoppingReward > 0) {
                                    // A positive reward shows its value; zero or less hides layout
                                    // 2, and this method never makes it visible again.
                                    tvMainQipaoText2.setText(mainTaskBean.data.shoppingReward + "");
                                } else {
                                    llMainQipaoLayout2.setVisibility(View.GONE);
                                }
                                //领取奖励红包可获得奖励金额
                                if (mainTaskBean.data.rewardPlus > 0) {
                                    llMainQipaoLayout3.setVisibility(View.VISIBLE);
                                    tvMainQipaoText3.setText(mainTaskBean.data.rewardPlus + "");
                                } else {
                                    llMainQipaoLayout3.setVisibility(View.GONE);
                                }
                                //邀请好友可获得奖励金额（0代表不显示）
                                if (mainTaskBean.data.inviteReward > 0) {
                                    llMainQipaoLayout6.setVisibility(View.VISIBLE);
                                    tvMainQipaoText6.setText(mainTaskBean.data.inviteReward + "");
                                } else {
                                    llMainQipaoLayout6.setVisibility(View.GONE);
                                }
                                //视频观看时可获粒子可获得金额
                                if (mainTaskBean.data.videoTask != null) {
                                    llMainQipaoLayout1.setVisibility(View.VISIBLE);
                                    // The reward text is written only when no cool-down is
                                    // running, so a refresh does not overwrite the countdown on
                                    // the bubble.
                                    if (videoDTIsFinish) {
                                        tvMainQipaoText1.setText(mainTaskBean.data.videoTask.taskReward + "");
                                    }
                                    //视频地址
                                    if (mainTaskBean.data.videoTask.videoUrl != null) {
                                        videoUrl = mainTaskBean.data.videoTask.videoUrl;
                                    }
                                } else {
                                    llMainQipaoLayout1.setVisibility(View.GONE);
                                }

                                if (mainTaskBean.data.articleTask != null) {
                                    llMainQipaoLayout5.setVisibility(View.VISIBLE);
                                    if (xiaoshuoDTIsFinish) {
                                        // Same guard as the video bubble, so a running reading
                                        // countdown stays on screen.
                                        tvMainQipaoText5.setText(mainTaskBean.data.articleTask.appTaskPushConfig.taskReward + "");
                                    }
                                    if (mainTaskBean.data.articleTask.articleUrl != null) {
                                        xiaoShuoUrl = mainTaskBean.data.articleTask.articleUrl;
                                    }
                                } else {
                                    llMainQipaoLayout5.setVisibility(View.GONE);
                                }
                                //资讯观看时可获得金额
                                if (mainTaskBean.data.newsTask != null) {
                                    llMainQipaoLayout7.setVisibility(View.VISIBLE);
                                    if (newsDTIsFinish) {
                                        // Same guard for the news countdown.
                                        tvMainQipaoText7.setText(mainTaskBean.data.newsTask.appTaskPushConfig.taskReward + "");
                                    }
                                    //资讯地址
                                    if (mainTaskBean.data.newsTask.articleUrl != null) {
                                        newsUrl = mainTaskBean.data.newsTask.articleUrl;
                                    }
                                } else {
                                    llMainQipaoLayout7.setVisibility(View.GONE);
                                }

                            } else {
                                // A "0000" result with no data counts as a server data error.
                                ToastUtil.showToast("获取失败," + "服务端数据异常");
                            }
                        } else {
                            if (mainTaskBean != null) {
                                // Shows the server's message for a non-"0000" result; the plain
                                // toast covers a body Gson could not parse into an object.
                                ToastUtil.showToast("获取失败  " + mainTaskBean.message);
                            } else {
                                ToastUtil.showToast("获取失败");
                            }

                        }
                    }
                });
    }

    //获取商品列表
    private void getHuafeiCommodities() {
        // Requests page 1 with up to 20 items of commodityType 1 as a JSON body; unlike the user
        // requests, no token header is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("commodityType", 1);
        map.put("pageNo", 1);
        map.put("pageSize", 20);
        startAnimation();
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/commodities/queryCommodities")
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("商品话费列表:" + response);
                        Gson gson = new Gson();
                        HuafeiListBean huafeiListBean = gson.fromJson(response, HuafeiListBean.class);
                        // Each successful reply builds a new adapter that replaces the grid's
                        // previous one; any failure toasts the server message.
                        if (huafeiListBean.result != null && huafeiListBean.result.equals("0000")) {
                            if (huafeiListBean.data != null) {
                                // The activity is passed as the click listener, so grid taps
                                // arrive in itemOnClick with the key "huafei".
                                MainHuafeiGridViewAdapter mainHuafeiGridViewAdapter = new MainHuafeiGridViewAdapter(_1MainPageActivity.this,
                                        huafeiListBean.data.dataList, _1MainPageActivity.this);
                                gvMainPageTelephoneCharge.setAdapter(mainHuafeiGridViewAdapter);
                            } else {
                                ToastUtil.showToast(huafeiListBean.message);
                            }
                        } else {
                            ToastUtil.showToast(huafeiListBean.message);
                        }
                    }
                });
    }

    //获取商品列表
    private void getCommodities() {
        // Same request as getHuafeiCommodities but with commodityType 0, filling the shop grid;
        // both replies use the HuafeiListBean shape.
        Map<String, Object> map = new HashMap<>();
        map.put("commodityType", 0);
        map.put("pageNo", 1);
        map.put("pageSize", 20);
        startAnimation();
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/commodities/queryCommodities")
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("商品列表:" + response);
                        Gson gson = new Gson();
                        HuafeiListBean hlBean = gson.fromJson(response, HuafeiListBean.class);
                        if (hlBean.result != null && hlBean.result.equals("0000")) {
                            if (hlBean.data != null) {
                                // The adapter reports taps to itemOnClick with the key
                                // "commodtiy".
                                MainCommodtiyGridViewAdapter mainCommodtiyGridViewAdapter = new MainCommodtiyGridViewAdapter(_1MainPageActivity.this,
                                        hlBean.data.dataList, _1MainPageActivity.this);
                                gv_main_page_shop.setAdapter(mainCommodtiyGridViewAdapter);
                            } else {
                                ToastUtil.showToast(hlBean.message);
                            }
                        } else {
                            ToastUtil.showToast(hlBean.message);
                        }
                    }
                });
    }

    //获取我的大米粒余额
    private void getMyMoney() {
        // On success the balance replaces the text shown, including the "未登录" marker, after which
        // tapping the balance no longer opens login.
        startAnimation();
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/wallet/app/queryMoney")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("获取大米粒余额:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("获取大米粒余额:" + response);
                        Gson gson = new Gson();
                        MyMoneyBean mmBean = gson.fromJson(response, MyMoneyBean.class);
                        if (mmBean.result != null && mmBean.result.equals("0000")) {
                            if (mmBean.data != null) {
                                tvMyMoney.setText(mmBean.data.money + "");
                            } else {
                                ToastUtil.showToast(mmBean.message);
                            }
                        } else {
                            ToastUtil.showToast(mmBean.message);
                        }
                    }
                });
    }

    //领取奖励
    private void getReceiveAwards(String type) {
        startAnimation();
        // type becomes the last path segment, "0" or "1" as sent by the two award bubbles; success
        // only opens the dialog, and the refresh follows when it is closed.
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/wallet/app/receiveAwards/" + type)
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("领取奖励:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("领取奖励:" + response);
                        Gson gson = new Gson();
                        CommonBean commonBean = gson.fromJson(response, CommonBean.class);
                        if (commonBean.result != null && commonBean.result.equals("0000")) {
                            showDialog();
                        } else {
                            ToastUtil.showToast("领取失败  " + commonBean.message);
                        }
                    }
                });
    }

    /**
     * Shows the award dialog, loads a banner into it when the banner switch is on, and refreshes
     * tasks and balance when the close icon is tapped.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(context, R.style.login_dialog_style);
        dialog.setContentView(R.layout.dialog_get_data);
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout containerView = dialog.findViewById(R.id.container);
        ImageView close = dialog.findViewById(R.id.iv_close);
        if (AppConfig.isShowBannerAd) {
            AdUtil.loadExpressAd(mTTAdNative, containerView);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //刷新界面
                getTaskDetail();
                getMyMoney();
            }
        });
        // Outside taps are ignored, so the close icon, which also triggers the refresh, is the
        // intended way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds a vertical rewarded-video ad request with a slot id, user id, reward name and amount,
     * then loads it asynchronously and shows it as soon as it arrives.
     */
    private void loadAd() {
        //激励视频广告位id
        String codeId = "YOUR_REWARD_VIDEO_CODE_ID";
        //支持链接Deeplink
        boolean supportDeepLink = true;
        //奖励的名称
        String rewardName = "金币";
        //奖励的数量
        int rewardAmount = 3;
        //用户id,必传参数
        String userId = "YOUR_USER_ID";
        //附加参数，可选
        String mediaExtra = "media_extra";
        //竖向视频
        int orientation = TTAdConstant.VERTICAL;

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(supportDeepLink)
                .setRewardName(rewardName)
                .setRewardAmount(rewardAmount)
                .setUserID(userId)
                .setImageAcceptedSize(400, 400)
                .setMediaExtra(mediaExtra)
                .setOrientation(orientation)
                .build();

        // Load errors only show a toast; the bubble stays unlocked because the cool-down starts
        // only on completion.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                ToastUtil.showToast("广告加载失败  " + message);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                mttRewardVideoAd = ttRewardVideoAd;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                        // Only a finished video credits the task: the video id goes in the second
                        // slot with 0 for the article id, and the cool-down uses videoTask's own
                        // interval and timeType, seconds for 0, otherwise minutes times 60.
                        // Closing or skipping early starts no cool-down.
                        if (mainTaskBean.data.videoTask != null) {
                            finishTask(0, mainTaskBean.data.videoTask.id);
                            if (mainTaskBean.data.videoTask.timeType == 0) {
                                videoCountDownTime(mainTaskBean.data.videoTask.intervalTime, mainTaskBean.data.videoTask.timeType);
                            } else {
                                videoCountDownTime(mainTaskBean.data.videoTask.intervalTime * 60, mainTaskBean.data.videoTask.timeType);
                            }
                            videoDTIsFinish = false;
                        }
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // The download listener only tracks whether a download has reported progress.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }
                });
                //获取到广告后直接展示
                if (mttRewardVideoAd != null) {
                    // The ad is shown at once and the reference is dropped, so each tap on bubble
                    // 1 loads a fresh ad.
                    mttRewardVideoAd.showRewardVideoAd(_1MainPageActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                }
            }

        });
    }

    //finish任务
    private void finishTask(int articleTaskId, int videoTaskId) {
        // Exactly one of the two ids is meaningful for each caller, and the other is 0. The reply
        // only shows a toast; callers start the cool-down whether or not the server accepts it,
        // and errors are not retried.
        Map<String, Object> map = new HashMap<>();
        map.put("articleTaskId", articleTaskId);
        map.put("videoTaskId", videoTaskId);
        String json = new Gson().toJson(map);
        System.out.println("-------完成任务:" + json);
        OkHttpUtils.postString()
                .url(HttpUrlConfig.URL + "/articleTask/app/finishTask")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        System.out.println("完成任务:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("完成任务:" + response);
                        Gson gson = new Gson();
                        CommonBean commonBean = gson.fromJson(response, CommonBean.class);
                        if (commonBean.result != null && commonBean.result.equals("0000")) {
                            ToastUtil.showToast("任务完成");
                        } else {
                            ToastUtil.showToast(commonBean.message);
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press counts; repeat count 0 ignores auto-repeat
        // while the key is held.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // The first press always toasts, because exitTime starts at 0. Presses 1500 ms apart
            // finish the screen; presses 3000 ms apart toast again and reset the timestamp.
            if (System.currentTimeMillis() - this.exitTime > 2000) {
                //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                this.exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // The back press is consumed here; other keys return false without calling the
            // superclass handler.
            return true;
        }
        return false;
    }

    //获取奖励加成信息
    private void inviteReward() {
        // Sends the token if present and, on success, builds the banner text from the new-user
        // bonus and the percentage share.
        startAnimation();
        OkHttpUtils.post()
                .url(HttpUrlConfig.URL + "/inviteReward/app/inviteRewardInfo")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("获取奖励加成信息:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("获取奖励加成信息:" + response);
                        Gson gson = new Gson();
                        InviteBean inviteBean = gson.fromJson(response, InviteBean.class);
                        if (inviteBean.result != null && inviteBean.result.equals("0000")) {
                            if (inviteBean.data != null) {
                                tv_guanggao_tiao.setText("邀请好友+" + inviteBean.data.newUserInward +
                                        "大米粒，并获得对方的" + inviteBean.data.inwardPlus + "%收益");
                            } else {
                                ToastUtil.showToast(inviteBean.message);
                            }
                        } else {
                            ToastUtil.showToast(inviteBean.message);
                        }
                    }
                });
    }

    //    获取用户到期时间
    private void getSign() {
        // Fetches a value with no token and runs it through getStr, then halves the number and
        // compares it with today's date written as a yyyyMMdd integer. If today's number is
        // larger, a dialog with no buttons opens that cannot be cancelled or dismissed by an
        // outside tap.
        startAnimation();
        OkHttpUtils.get()
                .url(HttpUrlConfig.URL + "/appUser/getSign")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        Gson gson = new Gson();
                        IsPass isPass = gson.fromJson(response, IsPass.class);
                        if (isPass.result != null && isPass.result.equals("0000") && isPass.data != null && isPass.data.sign != null) {
                            // Integer.parseInt throws if the decoded text is not all digits or is
                            // too large for an int; this happens inside onResponse.
                            int sign = Integer.parseInt(getStr(isPass.data.sign));
                            int i = sign / 2;
                            // The current time becomes a yyyyMMdd string in the device's default
                            // time zone and then an int, so later dates always give larger
                            // numbers.
                            int nowTime = Integer.parseInt(msec2Date("" + System.currentTimeMillis()));
                            if (nowTime > i) {
                                //弹出不可取消的提示框
                                AlertDialog.Builder builder = new AlertDialog.Builder(_1MainPageActivity.this);
                                // setCancelable(false)让弹窗不消失
                                builder.setTitle("提示").setMessage("服务已过期").setCancelable(false);
                                final AlertDialog dialog = builder.create();
                                dialog.show();
                                // 设置点击屏幕Dialog不消失
                                dialog.setCanceledOnTouchOutside(false);

                            }
                        }
                    }
                });
    }

    //获取广告开关状态
    private void getAdSwitch() {
        // Scans the parameter list for two codes: openAdvert sets the dialog-ad flag and
        // bannerSwith sets the banner flag. For both, 0 turns the ad on and 1 turns it off; any
        // other value leaves the setting unchanged.
        startAnimation();
        OkHttpUtils.get()
                .url(HttpUrlConfig.URL + "/sysParam/app/queryOpenAdvert")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("广告开关:" + response);
                        Gson gson = new Gson();
                        AdSwitchBean adSwitchBean = gson.fromJson(response, AdSwitchBean.class);
                        // Here, unlike the other requests, result is compared without a null
                        // check, so a reply without a result fails at equals.
                        if (adSwitchBean != null && adSwitchBean.result.equals("0000")) {
                            if (adSwitchBean.data != null) {
                                for (int i = 0; i < adSwitchBean.data.size(); i++) {
                                    if (adSwitchBean.data.get(i).paramCode != null && "openAdvert".equals(adSwitchBean.data.get(i).paramCode)) {
                                        if (adSwitchBean.data.get(i).paramIntValue == 0) {
                                            AppConfig.isShowDialogAd = true;
                                        } else if (adSwitchBean.data.get(i).paramIntValue == 1) {
                                            AppConfig.isShowDialogAd = false;
                                        }
                                    }
                                    if (adSwitchBean.data.get(i).paramCode != null && "bannerSwith".equals(adSwitchBean.data.get(i).paramCode)) {
                                        if (adSwitchBean.data.get(i).paramIntValue == 0) {
                                            AppConfig.isShowBannerAd = true;
                                            // Turning the banner on clears the placeholder
                                            // background and loads an ad into the container at
                                            // once.
                                            mExpressContainer.setBackground(null);
                                            AdUtil.loadExpressAd(mTTAdNative, mExpressContainer);
                                        } else if (adSwitchBean.data.get(i).paramIntValue == 1) {
                                            //不显示广告
                                            mExpressContainer.setBackgroundResource(R.mipmap.guanggao);
                                            AppConfig.isShowBannerAd = false;
                                        }
                                    }
                                }
                            } else {
                                ToastUtil.showToast(adSwitchBean.message);
                            }
                        } else if (adSwitchBean != null) {
                            ToastUtil.showToast(adSwitchBean.message);
                        }
                    }
                });
    }

    /**
     * Turns a millisecond timestamp string into yyyyMMdd in the default time zone; if the string
     * does not parse as a long, it falls back to the current date rather than failing.
     */
    public static String msec2Date(String time_stamp) {
        try {
            Date date = new Date(Long.parseLong(time_stamp));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(new Date());
        }
    }

    /**
     * Keeps the characters at odd indices 1, 3, 5 and so on, so "a1b2c3" gives "123"; input of
     * length 0 or 1 gives an empty string, and null input throws.
     */
    static String getStr(String represStr) {
        String strVal = new String();
        int representationStrLen = represStr.length();
        for (int i = 1; i < representationStrLen; i += 2) {
            strVal += represStr.charAt(i);
        }
        return strVal;
    }


}
