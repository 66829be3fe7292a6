// Stand-in for the one-click sign-in SDK: holds the auth page's config, its listener and the open page.
package cn.jiguang.verifysdk.api;

public class VerifySDK {
    private static final VerifySDK instance = new VerifySDK();

    JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().build();
    VerifyListener listener;
    AuthPageActivity authPage;

    public static VerifySDK getInstance() {
        return instance;
    }

    public JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }
}
