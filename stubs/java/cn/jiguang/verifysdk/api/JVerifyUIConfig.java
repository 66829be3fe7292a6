// Stand-in for the one-click sign-in SDK: the auth page's look, set through its Builder. A null image
// name makes LoginUIHelper fall back to its umcsdk_* drawables.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.verifysdk.model.CustomViewItem;

public class JVerifyUIConfig {
    private int navColor = 0xFF3973FF;
    private String navText = "一键登录";
    private int navTextColor = 0xFF333333;
    private String navReturnImgPath;
    private boolean navTransparent;
    private String authBGImgPath;
    private String logoImgPath;
    private int logoWidth = 70;
    private int logoHeight = 70;
    private int logoOffsetY = 50;
    private boolean logoHidden;
    private int numberColor = 0xFF333333;
    private int numberSize = 18;
    private int numFieldOffsetY = 184;
    private int sloganOffsetY = 224;
    private int sloganTextColor = 0xFFA8A8A8;
    private String logBtnText = "本机号码一键登录";
    private int logBtnTextColor = 0xFFFFFFFF;
    private int logBtnOffsetY = 254;
    private String logBtnImgPath;
    private String clauseName;
    private String clauseUrl;
    private String clauseNameTwo;
    private String clauseUrlTwo;
    private int clauseBaseColor = 0xFFA8A8A8;
    private int clauseColor = 0xFF007AFF;
    private String checkedImgPath;
    private boolean privacyState;
    private int privacyOffsetY = 30;
    private List<CustomViewItem> customViews = new ArrayList<>();

    public int getNavColor() { return navColor; }
    public String getNavText() { return navText; }
    public int getNavTextColor() { return navTextColor; }
    public String getNavReturnImgPath() { return navReturnImgPath; }
    public boolean isNavTransparent() { return navTransparent; }
    public String getAuthBGImgPath() { return authBGImgPath; }
    public String getLogoImgPath() { return logoImgPath; }
    public int getLogoWidth() { return logoWidth; }
    public int getLogoHeight() { return logoHeight; }
    public int getLogoOffsetY() { return logoOffsetY; }
    public boolean isLogoHidden() { return logoHidden; }
    public int getNumberColor() { return numberColor; }
    public int getNumberSize() { return numberSize; }
    public int getNumFieldOffsetY() { return numFieldOffsetY; }
    public int getSloganOffsetY() { return sloganOffsetY; }
    public int getSloganTextColor() { return sloganTextColor; }
    public String getLogBtnText() { return logBtnText; }
    public int getLogBtnTextColor() { return logBtnTextColor; }
    public int getLogBtnOffsetY() { return logBtnOffsetY; }
    public String getLogBtnBackgroundPath() { return logBtnImgPath; }
    public String getClauseName() { return clauseName; }
    public String getClauseUrl() { return clauseUrl; }
    public String getClauseNameTwo() { return clauseNameTwo; }
    public String getClauseUrlTwo() { return clauseUrlTwo; }
    public int getClauseBaseColor() { return clauseBaseColor; }
    public int getClauseColor() { return clauseColor; }
    public String getCheckedImgPath() { return checkedImgPath; }
    public boolean privacyState() { return privacyState; }
    public int getPrivacyOffsetY() { return privacyOffsetY; }
    public List<CustomViewItem> getCustomViews() { return customViews; }

    /**
     * In this stub each setter returns void, so calls cannot be chained, unlike the SDK's Builder,
     * whose setters return the Builder.
     */
    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public void setSloganTextColor(int color) { config.sloganTextColor = color; }
        public void setLogoOffsetY(int offsetY) { config.logoOffsetY = offsetY; }
        public void setNumFieldOffsetY(int offsetY) { config.numFieldOffsetY = offsetY; }
        public void setPrivacyState(boolean state) { config.privacyState = state; }
        public void setLogoImgPath(String name) { config.logoImgPath = name; }
        public void setNavTransparent(boolean transparent) { config.navTransparent = transparent; }
        public void setNavReturnImgPath(String name) { config.navReturnImgPath = name; }
        public void setCheckedImgPath(String name) { config.checkedImgPath = name; }
        public void setNumberColor(int color) { config.numberColor = color; }
        public void setLogBtnImgPath(String name) { config.logBtnImgPath = name; }
        public void setLogBtnTextColor(int color) { config.logBtnTextColor = color; }
        public void setLogBtnText(String text) { config.logBtnText = text; }
        public void setLogBtnOffsetY(int offsetY) { config.logBtnOffsetY = offsetY; }

        public void setAppPrivacyColor(int baseColor, int clauseColor) {
            config.clauseBaseColor = baseColor;
            config.clauseColor = clauseColor;
        }

        public void addNavControlView(View view, JVerifyUIClickCallback callback) {
            config.customViews.add(new CustomViewItem(view, true, false, callback));
        }

        public void addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(new CustomViewItem(view, false, finishFlag, callback));
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
