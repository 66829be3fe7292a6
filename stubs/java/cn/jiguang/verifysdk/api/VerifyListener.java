// Stand-in for the one-click sign-in SDK: the listener that gets the auth page's answer.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
