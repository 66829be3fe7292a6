/*
 * Builds the one-click login authorization page inside an activity from the SDK's custom UI
 * config. showAuthPage sets a root layout as the content view, then adds the title bar, the logo,
 * the number, slogan and login-button block, the privacy row and any configured custom views.
 * Views find each other through fixed ids (1001 return button, 1002 title bar, 1003 logo, 1004 to
 * 1007 for the content parts), and several views use BELOW 1002 in their layout rules. The privacy
 * row creates one web dialog per clause and attaches clickable spans whose ranges are computed
 * from the lengths of the pieces that make up its text. The login button and loading view are kept
 * in fields, so startLoading, stopLoading and postLoadingUpdate work only after showAuthPage has
 * built them.
 */
package cn.jiguang.verifysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifySDK;
import cn.jiguang.verifysdk.model.CustomViewItem;
import cn.jiguang.verifysdk.model.PageListener;
import cn.jiguang.verifysdk.utils.Logger;
import cn.jiguang.verifysdk.utils.ResourceUtil;

import java.util.List;

/**
 * Builds the views of the one-click login authorization page.
 */
public class LoginUIHelper {
    /**
     * Multiplies by the display density and adds 0.5 so the cast rounds to nearest; e.g. 49 dp at
     * density 2.75 gives 134.75 + 0.5 = 135.25, which becomes 135 px. If the density can't be
     * read, the dp value is returned truncated, as if the density were 1.
     */
    public static int dipToPx(Context context,float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int)dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The operator span starts at index 5 and covers the operator label; each custom clause span
     * starts one character after the previous span ends, skipping a one-character separator. These
     * offsets only hold while createPrivacyLayout assembles the text in that exact order, so a
     * change to the text there needs matching offsets here.
     */
    private SpannableString buildPrivacySpannable(String content, ClauseWebDialog dialogMain, ClauseWebDialog dialogClauseOne,
                                                  ClauseWebDialog dialogClauseTwo) {
        SpannableString spannableString = new SpannableString(content);
        OperatorClickSpan operatorClickSpan = new OperatorClickSpan(this, dialogMain);
        ClauseClickSpan clauseOneClickSpan = null;
        if (dialogClauseOne != null) {
            clauseOneClickSpan = new ClauseClickSpan(this, dialogClauseOne);
        }
        ClauseTwoClickSpan clauseTwoClickSpan = null;
        if (dialogClauseTwo != null) {
            clauseTwoClickSpan = new ClauseTwoClickSpan(this, dialogClauseTwo);
        }
        String operatorLabel;
        int labelLen = 0;
        int start;
        // Only the label's length is used; it has the same characters that createPrivacyLayout
        // puts after the five-character prefix. An unknown operator gives length 0, so the
        // operator span has zero length.
        if (operator == Operator.OPERATOR_CU) {
            operatorLabel = "\u8054\u901a\u7edf\u4e00\u8ba4\u8bc1\u670d\u52a1\u6761\u6b3e";
        } else if (operator == Operator.OPERATOR_CT) {
            operatorLabel = "\u5929\u7ffc\u8d26\u53f7\u670d\u52a1\u4e0e\u9690\u79c1\u534f\u8bae";
        } else {
            operatorLabel = "";
        }
        labelLen = labelLen + operatorLabel.length();
        // the operator clause follows the 5-character prefix of the text
        start = 5 + labelLen;
        spannableString.setSpan(operatorClickSpan, 5, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // With exactly one clause dialog present, its span starts right after the separator that
        // follows the operator label; with neither present, no clause span is set.
        if (dialogClauseOne == null || dialogClauseTwo == null) {
            if (dialogClauseOne != null) {
                spannableString.setSpan(clauseOneClickSpan, start + 1, start + 1 + uiConfig.getClauseName().length(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (dialogClauseTwo != null) {
                spannableString.setSpan(clauseTwoClickSpan, start + 1, start + 1 + uiConfig.getClauseNameTwo().length(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString.setSpan(clauseOneClickSpan, start + 1, start + 1 + uiConfig.getClauseName().length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Example: an operator label of 10 characters gives start 15; a clause name of length
            // 4 then gives clause one [16, 20), and clause two starts at 21, after the separator
            // between the two names.
            int clauseOneEnd = start + 1 + uiConfig.getClauseName().length();
            spannableString.setSpan(clauseTwoClickSpan, clauseOneEnd + 1, clauseOneEnd + 1 + uiConfig.getClauseNameTwo().length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Places the logo below the title bar with dp size and offset from the config. A hidden logo
     * is made INVISIBLE rather than GONE, so it still takes up its space in the layout. Otherwise
     * a drawable found by name wins over the app icon. If neither exists, a NotFoundException is
     * thrown, which showAuthPage catches and turns into a false result.
     */
    private ImageView createLogoView(Context ctx) {
        ImageView logoView = new ImageView(ctx);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dipToPx(ctx,uiConfig.getLogoWidth()) , dipToPx(ctx,uiConfig.getLogoHeight()));
        layoutParams.addRule(RelativeLayout.BELOW, 1002);
        layoutParams.setMargins(0, dipToPx(ctx,uiConfig.getLogoOffsetY()), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        logoView.setLayoutParams(layoutParams);
        logoView.setId(1003);
        if (uiConfig.isLogoHidden()) {
            logoView.setVisibility(View.INVISIBLE);
        } else {
            // The app icon is the default and is replaced only when a non-empty name resolves to a
            // drawable.
            Drawable imgDrawable = ResourceUtil.getAppIcon(ctx);
            int id = 0;
            if (!TextUtils.isEmpty(logoImageName)) {
                try {
                    id = ResourceUtil.getDrawableId(ctx,logoImageName);
                    imgDrawable = ctx.getResources().getDrawable(id);
                } catch (Throwable e) {
                    Logger.warn(TAG, "logo Image :" + logoImageName + " not found, error is:" + e);
                }
            }
            // A non-zero id from the name lookup takes precedence over the app icon.
            if (id != 0) {
                logoView.setBackgroundResource(id);
            } else if (imgDrawable != null) {
                logoView.setBackgroundDrawable(imgDrawable);
            }else {
                throw new Resources.NotFoundException("app icon resource not found ");
            }
        }
        return logoView;
    }

    /**
     * Creates the title bar with the return button and the navigation text.
     */
    static RelativeLayout createTitleBar(Context ctx, boolean transBackground, String navText, View.OnClickListener listener) {
        // Being static, the method reads the config itself instead of using the instance field.
        JVerifyUIConfig uiConfig = VerifySDK.getInstance().getCustomUIConfig();
        RelativeLayout titleBar = new RelativeLayout(ctx);
        // A fixed 49 dp bar pinned to the top of its parent.
        RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, dipToPx(ctx,49));
        titleBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        titleBar.setLayoutParams(titleBarParams);
        ImageButton returnBtn = new ImageButton(ctx);
        RelativeLayout.LayoutParams returnBtnParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        returnBtnParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        returnBtnParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        returnBtnParams.setMargins(dipToPx(ctx,12), 0, 0, 0);
        returnBtn.setLayoutParams(returnBtnParams);
        // With a null listener, the return button gets no click handler.
        if (listener != null) {
            returnBtn.setOnClickListener(listener);
        }
        // The fixed ids 1001 and 1002 let other views refer to these views in RelativeLayout
        // rules.
        returnBtn.setId(1001);
        returnBtn.setBackgroundColor(Color.TRANSPARENT);
        TextView navTextView = new TextView(ctx);

        RelativeLayout.LayoutParams navTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        navTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        navTextView.setLayoutParams(navTextParams);
        navTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);

        titleBar.addView(returnBtn);
        titleBar.addView(navTextView);
        titleBar.setId(1002);

        titleBar.setBackgroundColor(uiConfig.getNavColor());
        navTextView.setText(navText);
        navTextView.setTextColor(uiConfig.getNavTextColor());
        // The built-in return image is used only when the lookup of the configured path throws.
        int id = 0;
        try {
            id = ResourceUtil.getDrawableId(ctx,uiConfig.getNavReturnImgPath());
        } catch (Exception e) {
            id = ResourceUtil.getDrawableId(ctx,"umcsdk_return_bg");
        }
        returnBtn.setImageResource(id);
        // Transparent mode overrides the nav color that was set above.
        if (transBackground) {
            titleBar.setBackgroundColor(Color.TRANSPARENT);
        }
        return titleBar;
    }

    /**
     * Each configured custom view goes either into the title bar or into the main content, with a
     * click listener that wraps its item. If one item fails, it is logged and the loop moves on to
     * the next. A view can have only one parent, so the views must be detached with
     * removeCustomViews before the same items are added to another page; otherwise addView throws
     * and the item is skipped.
     */
    private void addCustomViews(final Activity activity, final RelativeLayout titlebar,
                                RelativeLayout mainContent) {
        List<CustomViewItem> customViews = uiConfig.getCustomViews();
        for (CustomViewItem customViewItem : customViews) {
            try {
                View customView = customViewItem.view;
                if (!customViewItem.inTitleBar) {
                    customView.setOnClickListener(new CustomViewClickListener(this, customViewItem));
                    mainContent.addView(customView);
                } else {
                    customView.setOnClickListener(new TitleBarCustomViewClickListener(this, customViewItem,  activity, customView));
                    titlebar.addView(customView);
                }
            } catch (Throwable e) {
                Logger.error(TAG, "addCustomView error:" + e);
            }
        }
    }

    /**
     * These are set by createPrivacyLayout. The two clause dialogs stay null when their URL is
     * empty, and buildPrivacySpannable attaches a span only for a non-null dialog.
     */
    ClauseWebDialog dialogMain;
    ClauseWebDialog dialogClauseOne;
    ClauseWebDialog dialogClauseTwo;
    /**
     * Builds the block with the phone number, the slogan and the login button. Each child is
     * placed only by its own configured top offset, not relative to its siblings.
     */
    private RelativeLayout createMainContent(Context ctx) {
        RelativeLayout mainContent = new RelativeLayout(ctx);
        mainContent.setId(1004);
        RelativeLayout.LayoutParams mainContentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mainContentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        mainContent.setLayoutParams(mainContentParams);
        TextView tvPhone = new TextView(ctx);
        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        phoneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneParams.addRule(RelativeLayout.BELOW, 1002);
        phoneParams.setMargins(0, dipToPx(ctx, uiConfig.getNumFieldOffsetY()), 0, 0);
        tvPhone.setGravity(Gravity.CENTER);
        tvPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getNumberSize());
        // Shows the number passed to the constructor exactly as given.
        tvPhone.setText(phoneNumber);
        tvPhone.setId(1005);
        tvPhone.setTextColor(uiConfig.getNumberColor());
        mainContent.addView(tvPhone, phoneParams);

        TextView slogan = new TextView(ctx);
        RelativeLayout.LayoutParams sloganParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sloganParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        sloganParams.addRule(RelativeLayout.BELOW, 1002);
        sloganParams.setMargins(0, dipToPx(ctx, uiConfig.getSloganOffsetY()), 0, 0);
        slogan.setLayoutParams(sloganParams);
        slogan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        slogan.setTextColor(uiConfig.getSloganTextColor());
        slogan.setId(1006);
        // For any operator other than these two, the slogan text stays empty.
        if (operator == Operator.OPERATOR_CU) {
            slogan.setText("\u4e2d\u56fd\u8054\u901a\u63d0\u4f9b\u8ba4\u8bc1\u670d\u52a1");
        } else if (operator == Operator.OPERATOR_CT) {
            slogan.setText("\u5929\u7ffc\u8d26\u53f7\u63d0\u4f9b\u8ba4\u8bc1\u670d\u52a1");
        }
        mainContent.addView(slogan);

        // Kept in a field so startLoading and stopLoading can switch its clickability later.
        loginButton = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams loginButtonParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, dipToPx(ctx, 36));
        loginButtonParams.setMargins(dipToPx(ctx, 46), dipToPx(ctx, uiConfig.getLogBtnOffsetY()), dipToPx(ctx, 46), 0);
        loginButtonParams.addRule(RelativeLayout.BELOW, 1002);
        loginButton.setLayoutParams(loginButtonParams);
        loginButton.setId(1007);

        RelativeLayout.LayoutParams loginTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loginTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        TextView loginTV = new TextView(ctx);
        loginTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        loginTV.setLayoutParams(loginTextParams);
        loginTV.setText((uiConfig.getLogBtnText()));
        loginTV.setTextColor(uiConfig.getLogBtnTextColor());
        loginButton.addView(loginTV);
        // The loading indicator sits at the button's right edge and starts GONE until showLoading
        // is called.
        loadingView = new LoadingImageView(ctx);
        int loadingDrawableId = ResourceUtil.getDrawableId(ctx,"umcsdk_load_dot_white");
        loadingView.setBackgroundResource(loadingDrawableId);
        loadingView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_VERTICAL);
        loadingParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        loadingParams.rightMargin = dipToPx(ctx, 12);
        loginButton.addView(loadingView, loadingParams);

        // Falls back to the built-in button background only when the lookup of the configured path
        // throws.
        int loginBtnBgId = 0;
        try {
            loginBtnBgId = ResourceUtil.getDrawableId(ctx,uiConfig.getLogBtnBackgroundPath());
        } catch (Throwable e) {
            loginBtnBgId = ResourceUtil.getDrawableId(ctx,"umcsdk_login_btn_bg");
        }
        loginButton.setBackgroundResource(loginBtnBgId);
        mainContent.addView(loginButton);
        // With a null listener, the login button gets no click handler.
        if (loginClickListener != null) {
            loginButton.setOnClickListener(loginClickListener);
        }
        return mainContent;
    }

    /**
     * Builds the bottom privacy row: a checkbox inside a larger touch area, followed by the clause
     * text. The operator dialog is always created, and each clause dialog only when its URL is
     * non-empty. Because of this, the dialog fields are ready before buildPrivacySpannable reads
     * them.
     */
    private LinearLayout createPrivacyLayout(Context ctx) {
        // An unknown operator leaves the operator dialog with an empty URL.
        String operatorClauseUrl = "";
        if (operator == Operator.OPERATOR_CU) {
            operatorClauseUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        } else if (operator == Operator.OPERATOR_CT) {
            operatorClauseUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
        }
        dialogMain = new ClauseWebDialog(ctx, android.R.style.Theme_Translucent_NoTitleBar, operatorClauseUrl);
        dialogMain.setOnKeyListener(new OperatorDialogKeyListener(this));

        String clauseOneUrl = uiConfig.getClauseUrl();
        if (!TextUtils.isEmpty(clauseOneUrl)) {
            dialogClauseOne = new ClauseWebDialog(ctx, android.R.style.Theme_Translucent_NoTitleBar, clauseOneUrl);
            dialogClauseOne.setOnKeyListener(new ClauseOneDialogKeyListener(this));
        }

        String clauseTwoUrl = uiConfig.getClauseUrlTwo();
        if (!TextUtils.isEmpty(clauseTwoUrl)) {
            dialogClauseTwo = new ClauseWebDialog(ctx, android.R.style.Theme_Translucent_NoTitleBar, clauseTwoUrl);
            dialogClauseTwo.setOnKeyListener(new ClauseTwoDialogKeyListener(this));
        }
        LinearLayout protocolLLayout = new LinearLayout(ctx);
        protocolLLayout.setOrientation(LinearLayout.HORIZONTAL);
        protocolLLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams llParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        llParam.setMargins(dipToPx(ctx, 42), 0, dipToPx(ctx, 52), dipToPx(ctx, 50));
        llParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        protocolLLayout.setLayoutParams(llParam);


        // The checkbox starts checked, and its listener is attached before privacyState is applied
        // further down.
        final CheckBox cbSelect = new CheckBox(ctx);
        cbSelect.setChecked(true);
        cbSelect.setOnCheckedChangeListener(new PrivacyCheckedChangeListener(this, ctx, cbSelect));

        // A 30 dp square wrapper around the 9 dp checkbox enlarges the tap target; its listener
        // gets the checkbox so it can act on it.
        final LinearLayout checkLayout = new LinearLayout(ctx);
        checkLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llParam2= new LinearLayout.LayoutParams(dipToPx(ctx, 30), dipToPx(ctx, 30));
        checkLayout.setLayoutParams(llParam2);
        checkLayout.setOnClickListener(new CheckAreaClickListener(this, cbSelect));


        LinearLayout.LayoutParams cbLP = new LinearLayout.LayoutParams(dipToPx(ctx, 9), dipToPx(ctx, 9));
        cbLP.setMargins(dipToPx(ctx, 20),dipToPx(ctx, 2),0,0);
        cbSelect.setLayoutParams(cbLP);
        checkLayout.addView(cbSelect);
        protocolLLayout.addView(checkLayout);


        final TextView protocol = new TextView(ctx);
        protocol.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParam.setMargins(dipToPx(ctx, 5),0,0,dipToPx(ctx, 5));
        protocol.setLayoutParams(tvParam);
        protocolLLayout.addView(protocol);
        protocol.setTextColor(uiConfig.getClauseBaseColor());
        try {
            PackageManager packageManager = ctx.getPackageManager();
            packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(ctx.getPackageName(), 0)).toString();
        } catch (Throwable e) {
        }

        // The text is built as a five-character prefix plus the operator label, then the clause
        // names, each preceded by a one-character separator, then a fixed suffix.
        // buildPrivacySpannable computes its span offsets from exactly this layout.
        String preText = "";
        if (operator == Operator.OPERATOR_CT) {
            preText = "\u767b\u5f55\u5373\u540c\u610f\u5929\u7ffc\u8d26\u53f7\u670d\u52a1\u4e0e\u9690\u79c1\u534f\u8bae";
        } else if (operator == Operator.OPERATOR_CU) {
            preText = "\u767b\u5f55\u5373\u540c\u610f\u8054\u901a\u7edf\u4e00\u8ba4\u8bc1\u670d\u52a1\u6761\u6b3e";
        }
        // When both names are set, two separators are used: one before the first name and one
        // between the names. When only one name is set, a single separator goes before it.
        if (!TextUtils.isEmpty(uiConfig.getClauseName()) && !TextUtils.isEmpty(uiConfig.getClauseNameTwo())) {
            preText += "\u548c" + uiConfig.getClauseName() + "\u3001" + uiConfig.getClauseNameTwo();
        } else if (!TextUtils.isEmpty(uiConfig.getClauseName())) {
            preText += "\u548c" + uiConfig.getClauseName();
        } else if (!TextUtils.isEmpty(uiConfig.getClauseNameTwo())) {
            preText += "\u548c"+ uiConfig.getClauseNameTwo();
        }
        preText += "\u5e76\u4f7f\u7528\u672c\u673a\u53f7\u7801\u767b\u5f55";
        protocol.setText(buildPrivacySpannable(preText, dialogMain, dialogClauseOne, dialogClauseTwo));
        protocol.setLineSpacing(8.0f, 1.0f);
        // A transparent highlight hides the background that TextView otherwise paints behind a
        // span while it is pressed.
        protocol.setHighlightColor(ctx.getResources().getColor(
                android.R.color.transparent));
        // LinkMovementMethod is what sends taps to the ClickableSpans; without it the clause
        // ranges don't react.
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        // An empty ColorDrawable removes the default checkbox graphic, so the background resource
        // set below serves as the check image.
        cbSelect.setButtonDrawable(new ColorDrawable());
        int checkImgId = 0;
        try {
            checkImgId = ResourceUtil.getDrawableId(ctx,uiConfig.getCheckedImgPath());
        } catch (Exception e) {
            checkImgId = ResourceUtil.getDrawableId(ctx,"umcsdk_check_image");
        }
        cbSelect.setBackgroundResource(checkImgId);

        // If the default privacy state is false, toggle unchecks the box. The listener is already
        // attached, so it runs for this change too.
        if (!uiConfig.privacyState()) {
            cbSelect.toggle();
        }
        return protocolLLayout;
    }

    /**
     * Detaches each custom view from its parent (cast to RelativeLayout), and skips views that
     * have no parent. Unlike addCustomViews, an exception here ends the loop, so the remaining
     * views stay attached.
     */
    public void removeCustomViews() {
        List<CustomViewItem> customViews = uiConfig.getCustomViews();
        try {
            for (int i = 0; i < customViews.size(); i++) {
                CustomViewItem customViewItem = customViews.get(i);
                View customView = customViewItem.view;
                RelativeLayout parent = ((RelativeLayout) customView.getParent());
                if (parent != null) {
                    parent.removeView(customView);
                }
            }
        } catch (Throwable e) {
            Logger.error(TAG, "removeCustomView error:" + e);
        }
    }

    /**
     * A drawable name for the logo; null or empty means the app icon is used.
     */
    private String logoImageName;

    /**
     * Selects the operator label, slogan and clause URL; the only values handled are the two in
     * Operator.
     */
    private Operator operator;

    /**
     * Used for the login button and, through showAuthPage, also for the title bar's return button.
     */
    private View.OnClickListener loginClickListener;

    PageListener pageListener;

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setLogoImageName(String logoImageName) {
        this.logoImageName = logoImageName;
    }

    private static final String TAG = "LoginUIHelper";
    RelativeLayout loginButton;
    LoadingImageView loadingView;

    /**
     * The config is captured once in the constructor. createTitleBar and the click spans fetch it
     * again themselves.
     */
    JVerifyUIConfig uiConfig ;
    public LoginUIHelper(Operator operator, String phoneNumber,View.OnClickListener loginClickListener) {
        this.phoneNumber = phoneNumber;
        this.operator = operator;
        this.loginClickListener=loginClickListener;
        this.uiConfig = VerifySDK.getInstance().getCustomUIConfig();
    }

    /**
     * An ImageView that plays the loading animation while visible and clears it when hidden.
     */
    class LoadingImageView extends ImageView {
        private Animation loadingAnimation = null;

        public LoadingImageView(Context context) {
            super(context);
            initAnimation(context);
        }

        public void showLoading() {
            setVisibility(View.VISIBLE);
            startAnimation(loadingAnimation);
        }

        public void hideLoading() {
            setVisibility(View.GONE);
            clearAnimation();
        }

        /**
         * The animation is loaded when the view is constructed, so showLoading can start it at
         * once. The linear interpolator keeps its speed constant.
         */
        protected void initAnimation(Context context) {
            loadingAnimation = AnimationUtils.loadAnimation(context,
                    ResourceUtil.getAnimId(context,"umcsdk_anim_loading"));
            loadingAnimation.setInterpolator(new LinearInterpolator());
        }
    }

    /**
     * View.post queues LoadingUpdateTask on the UI thread through the loading view, so loadingView
     * must already exist.
     */
    public void postLoadingUpdate() {
        loadingView.post(new LoadingUpdateTask(this));
    }

    /**
     * Making the button unclickable blocks further login taps while loading is shown.
     */
    public void startLoading() {
        loadingView.showLoading();
        loginButton.setClickable(false);
    }

    public void stopLoading() {
        loadingView.hideLoading();
        loginButton.setClickable(true);
    }

    private String phoneNumber;

    public enum Operator {
        OPERATOR_CU, OPERATOR_CT
    }


    /**
     * Returns false if any build step throws. The root has already been set as the content view by
     * then, so on failure the activity shows the root with its background and whatever children
     * were added before the exception.
     */
    public boolean showAuthPage(Activity activity) {
        // On API 21 and above, the navigation bar is made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        RelativeLayout authRoot = new RelativeLayout(activity);
        RelativeLayout.LayoutParams authRootParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        authRootParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        authRootParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        authRoot.setLayoutParams(authRootParams);
        // Falls back to a white background when the lookup of the configured image throws.
        try {
            authRoot.setBackgroundResource(ResourceUtil.getDrawableId(activity,uiConfig.getAuthBGImgPath()));
        } catch (Throwable e) {
            authRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        activity.setContentView(authRoot);
        // fitsSystemWindows pads the root away from the system bars, which matters once the
        // navigation bar is translucent.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            authRoot.setFitsSystemWindows(true);
        }
        authRoot.setClipToPadding(true);

        try {
            // The same listener the login button uses is passed on to the return button.
            RelativeLayout titlebar = createTitleBar(activity,uiConfig.isNavTransparent(), uiConfig.getNavText(), loginClickListener);
            authRoot.addView(titlebar);
            // This container holds the logo, the content block, the privacy row and the custom
            // views.
            RelativeLayout mainContent = new RelativeLayout(activity);
            RelativeLayout.LayoutParams mainContentParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mainContentParams.addRule(RelativeLayout.BELOW,1002);
            mainContent.setLayoutParams(mainContentParams);
            authRoot.addView(mainContent);
            ImageView logoView = createLogoView(activity);
            mainContent.addView(logoView);
            RelativeLayout contentView = createMainContent(activity);
            mainContent.addView(contentView);

            LinearLayout protocolGroupView = createPrivacyLayout(activity);
            RelativeLayout.LayoutParams privacyParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            privacyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // These params replace the ones createPrivacyLayout set: the privacy row is pinned to
            // the bottom with 52 dp side margins and the configured bottom offset.
            privacyParams.setMargins(dipToPx(activity,52),0,dipToPx(activity,52),
                    dipToPx(activity,uiConfig.getPrivacyOffsetY()));
            protocolGroupView.setLayoutParams(privacyParams);
            mainContent.addView(protocolGroupView);
            // Custom views are added last, so they are drawn above the built-in views.
            addCustomViews(activity,titlebar, mainContent);
        } catch (Throwable e) {
           // Only the exception message is logged; the steps after the failing one are skipped.
           Logger.error(TAG,"UI\u8d44\u6e90\u52a0\u8f7d\u5f02\u5e38 :" + e.getMessage());
          return false;
        }

        return true;
    }
}
