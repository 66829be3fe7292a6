// Stand-in for the one-click sign-in SDK's entry points: usable where the operator knows the number (a mobile
// data connection and a SIM with a line number); the auth page answers with a fresh token.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class JVerificationInterface {
    public static boolean checkVerifyEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE
                && number != null && !number.isEmpty();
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
