/*
 * Base for string callbacks: subclasses write onResponse. An override of onError should call super
 * to keep this log line and the generic toast.
 */
package com.solrivio.custom;

import com.solrivio.utils.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 网络请求回调，请求失败时统一提示
 */
public abstract class MyStringCallback extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
        System.out.println("网络请求失败:" + e.toString());
        ToastUtil.showToast("网络异常，请稍后再试");
    }
}
