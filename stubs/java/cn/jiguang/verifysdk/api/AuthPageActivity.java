// Stand-in for the one-click sign-in SDK's auth page: LoginUIHelper builds it from the config; the login
// button answers 6000 with a fresh token that carries the line number for the server, the return button 6002
// (cancelled).
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.UUID;

import cn.jiguang.verifysdk.ui.LoginUIHelper;

public class AuthPageActivity extends Activity implements View.OnClickListener {
    private String operator;
    private String line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifySDK.getInstance().authPage = this;
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String sim = tm.getSimOperator();
        LoginUIHelper.Operator op = "46003".equals(sim) || "46005".equals(sim) || "46011".equals(sim)
                ? LoginUIHelper.Operator.OPERATOR_CT : LoginUIHelper.Operator.OPERATOR_CU;
        operator = op == LoginUIHelper.Operator.OPERATOR_CT ? "CT" : "CU";
        // the number as the operator shows it: masked in the middle
        line = tm.getLine1Number();
        String number = line;
        if (number != null && number.length() >= 7) {
            number = number.substring(0, 3) + "****" + number.substring(number.length() - 4);
        }
        LoginUIHelper helper = new LoginUIHelper(op, number, this);
        helper.setLogoImageName(VerifySDK.getInstance().getCustomUIConfig().getLogoImgPath());
        helper.showAuthPage(this);
    }

    // the return button (id 1001) and the login button share this listener
    @Override
    public void onClick(View v) {
        if (v.getId() == 1001) {
            VerifySDK.getInstance().listener.onResult(6002, "用户取消获取loginToken", operator);
        } else {
            VerifySDK.getInstance().listener.onResult(6000, line + ":" + UUID.randomUUID(), operator);
        }
        finish();
    }
}
