package com.solrivio.iinterface;

/**
 * Login result callback; WXEntryActivity calls loginFailed when WeChat authorization fails.
 */
public interface LoginCallBack {
    void loginSuccess();

    void loginFailed();
}
