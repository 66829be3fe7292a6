/*
 * Shows the invite-a-friend screen. On creation it may load an express ad into the container, then
 * starts four independent requests: one fills the invite code, one the invite count text, one the
 * reward description and one the app download link. The invite code and download link are kept in
 * fields, and the copy and share buttons read them. Because the requests finish asynchronously in
 * no fixed order, the buttons refuse to act while a value they need is still empty. Sharing shows
 * an instruction dialog and, on confirm, sends a text message through the WeChat SDK. Each request
 * starts the loading animation and stops it in both callbacks.
 */
package com.solrivio.activity.mine;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.solrivio.R;
import com.solrivio.base.BaseActivity;
import com.solrivio.bean.InviteBean;
import com.solrivio.bean.InviteInfoBean;
import com.solrivio.bean.InviteViewInfo;
import com.solrivio.bean.UpdateVersionBean;
import com.solrivio.bean.UserInfoBean;
import com.solrivio.config.AppConfig;
import com.solrivio.config.HttpUrlConfig;
import com.solrivio.config.TTAdManagerHolder;
import com.solrivio.custom.MyStringCallback;
import com.solrivio.utils.AdUtil;
import com.solrivio.utils.DialogUtils;
import com.solrivio.utils.PrefUtils;
import com.solrivio.utils.ToastUtil;
import com.solrivio.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_invite_friend)
    Button btInviteFriend;
    @BindView(R.id.tv_ad_hint)
    TextView tvAdHint;
    @BindView(R.id.tv_invite_get_damili)
    TextView tv_invite_get_damili;
    @BindView(R.id.container)
    LinearLayout container;//信息流容器
    @BindView(R.id.tv_my_invite_code)
    TextView tvMyInviteCode;//我的邀请码。
    @BindView(R.id.tv_invite_people_num)
    TextView tvInvitePeopleNum;//邀请好友人数。
    /**
     * Filled from the apkUrl of a successful download or version response and null until then; the
     * share button checks it so no message is sent without a link.
     */
    private String downLoadApkUrl;//下载地址
    /**
     * Taken from the user-info response and only overwritten with a non-null value, so a later
     * response without a code keeps the earlier one.
     */
    private String inviteCode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);
        initTitle();
        // The ad is requested only when the config flag is on; the SDK permission request is
        // issued before the express ad is loaded into container.
        if (AppConfig.isShowBannerAd) {
            TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);
            AdUtil.loadExpressAd(mTTAdNative, container);
        }
        // These four calls are started back to back without waiting on one another, so the views
        // they fill can update in any order.
        getUserInfo();
        getInviteInfo();
        inviteReward();
        getDownLoadView();
    }

    private void initTitle() {
        ivLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("邀请好友");
    }

    @OnClick({R.id.iv_left, R.id.bt_invite_friend,R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // inviteCode is null until getUserInfo has succeeded; nothing is copied before then.
            case R.id.tv_copy://复制按钮
                if (TextUtils.isEmpty(inviteCode)) {
                    ToastUtil.showToast("无邀请码");
                    break;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", inviteCode));
                ToastUtil.showToast("邀请码已复制");
                break;
            case R.id.bt_invite_friend:
                // Both values are embedded in the shared text, so sharing stays blocked until
                // getUserInfo and a download-link request have each succeeded.
                if (TextUtils.isEmpty(inviteCode) || TextUtils.isEmpty(downLoadApkUrl)) {
                    ToastUtil.showToast("无邀请码或下载链接");
                    break;
                }
                // The OK listener dismisses the dialog before calling textShare(0), which selects
                // the single-chat scene rather than the timeline.
                DialogUtils.showOneButton(
                        InviteFriendActivity.this,
                        "如何分享", //title
                        "1. 选择微信群或者微信好友。\n\n" +
                                "2. 您已复制信息，在聊天窗口长按“粘贴”并发送即可。\n\n" +
                                "3. 好友下载APP后请在“我的”→补填邀请码页面填写好友的邀请码\n",//message
                        "去粘贴分享",
                        null,
                        new DialogUtils.OnButtonOkClickListener() {
                            @Override
                            public void OnButtonOkClick(Dialog dialog) {
                                dialog.dismiss();
                                textShare(0);
                            }
                        }, null);
                break;
        }
    }


    //检测apk版本是否和服务器相同。
    private void checkApkVersion() {
        startAnimation();
        OkHttpUtils
                .post()
                .url(HttpUrlConfig.URL + "/version/app/queryLastVersion")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        ToastUtils.showToast(context,"系统异常，操作失败");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("检查apk版本是否跟服务器相同:" + response);
                        stopAnimation();
                        UpdateVersionBean updateVersionBean = new Gson().fromJson(response, UpdateVersionBean.class);
                        if (updateVersionBean.result != null && updateVersionBean.result.equals("0000")) {
                            downLoadApkUrl =  updateVersionBean.data.apkUrl;
                        }
                    }
                });
    }

    //微信分享
    public void textShare(int choose) {
        String APP_ID = "YOUR_WECHAT_APP_ID";//微信APP_ID
        // The third argument asks the SDK to check the app signature before registering the API
        // object.
        IWXAPI api = WXAPIFactory.createWXAPI(InviteFriendActivity.this, APP_ID, true);
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = "点击【" + downLoadApkUrl + "】\n下载【大米宝】APP\n 填我的邀请码【" + inviteCode+ "】,注册后3天内填写才有效哦~" +"\n刷刷就能赚钱，咱俩一起赚\n";

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "大米宝邀请好友";

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = choose==0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }



    //邀请奖励
    private void inviteReward() {
        startAnimation();
        OkHttpUtils
                .post()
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
                        InviteBean inviteBean = new Gson().fromJson(response, InviteBean.class);
                        // Same success rule as the other requests here: only result "0000" with
                        // non-null data updates the view; any other outcome shows the server's
                        // message as a toast.
                        if (inviteBean.result != null && inviteBean.result.equals("0000")) {
                            if (inviteBean.data != null) {
                               tv_invite_get_damili.setText("邀请一位新用户获得" + inviteBean.data.newUserInward+"米粒，并享受新用户米粒收益的"+inviteBean.data.inwardPlus+"%加成，享受其收益"+inviteBean.data.inwardPlus+"%的部分将在产生收益行为的第二日进行结算");
                            }else{
                                ToastUtil.showToast(inviteBean.message);
                            }
                        }else {
                            ToastUtil.showToast(inviteBean.message);
                        }
                    }
                });
    }

    //获取用户信息。
    private void getUserInfo() {
        startAnimation();
        OkHttpUtils
                .post()
                .url(HttpUrlConfig.URL + "/appUser/appUserInfo")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("用户信息界面获取用户信息:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("用户信息界面获取用户信息:" + response);
                        UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                        if (userInfoBean.result != null && userInfoBean.result.equals("0000")) {
                            if (userInfoBean.data != null) {
                                // A null code keeps any earlier value, but the label is still set;
                                // if no code has ever arrived, string concatenation renders it as
                                // null.
                                if (userInfoBean.data.inviteCode != null) {
                                    inviteCode = userInfoBean.data.inviteCode;
                                }
                                tvMyInviteCode.setText("我的邀请码:"+inviteCode);
                            } else {
                                ToastUtil.showToast(userInfoBean.message);
                            }
                        } else {
                            ToastUtil.showToast(userInfoBean.message);
                        }
                    }
                });
    }


    //获取下载页面信息。
    private void getDownLoadView() {
        startAnimation();
        OkHttpUtils
                .post()
                .url(HttpUrlConfig.URL + "/version/app/download")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("获取下载界面:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("获取下载界面:" + response);
                        InviteViewInfo inviteViewInfo = new Gson().fromJson(response, InviteViewInfo.class);
                        if (inviteViewInfo.result != null && inviteViewInfo.result.equals("0000")) {
                            // A success response without apkUrl is handled like a failure and
                            // shows the message, leaving downLoadApkUrl unchanged.
                            if (inviteViewInfo.data != null && inviteViewInfo.data.apkUrl!=null) {
                                downLoadApkUrl = inviteViewInfo.data.apkUrl;
                            }else{
                                ToastUtil.showToast(inviteViewInfo.message);
                            }
                        }else {
                            ToastUtil.showToast(inviteViewInfo.message);
                        }
                    }
                });
    }


    //获取邀请信息。
    private void getInviteInfo() {
        startAnimation();
        OkHttpUtils
                .post()
                .url(HttpUrlConfig.URL + "/inviteReward/app/inviteInfo")
                .addHeader("token", PrefUtils.getString(context, "loginToken", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        stopAnimation();
                        System.out.println("获取邀请信息:" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopAnimation();
                        System.out.println("获取邀请信息:" + response);
                        InviteInfoBean inviteInfoBean = new Gson().fromJson(response, InviteInfoBean.class);
                        if (inviteInfoBean.result != null && inviteInfoBean.result.equals("0000")) {
                            if (inviteInfoBean.data != null) {
                                // The invite-count text arrives in data.message and is shown as
                                // is; a null message leaves the previous label text in place.
                                if (inviteInfoBean.data.message!=null) {
                                    tvInvitePeopleNum.setText("" + inviteInfoBean.data.message);
                                }
                            }else{
                                ToastUtil.showToast(inviteInfoBean.message);
                            }
                        }else {
                            ToastUtil.showToast(inviteInfoBean.message);
                        }
                    }
                });
    }
}
