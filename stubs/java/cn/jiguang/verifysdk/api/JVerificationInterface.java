// Stand-in for the one-click sign-in SDK's entry points: usable on a mobile data connection; the auth
// page answers with a fresh token.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JVerificationInterface {
    public static boolean checkVerifyEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        VerifySDK.getInstance().uiConfig = config;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        VerifySDK.getInstance().listener = listener;
        context.startActivity(new Intent(context, AuthPageActivity.class));
    }

    public static void dismissLoginAuthActivity() {
        if (VerifySDK.getInstance().authPage != null) {
            VerifySDK.getInstance().authPage.finish();
        }
    }
}
