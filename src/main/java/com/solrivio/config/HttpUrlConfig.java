/*
 * Base server URL, read once at class load; it is not final, so it can be repointed at runtime.
 */
package com.solrivio.config;

/**
 * 服务器地址，默认本机（系统属性 solrivio.url 可改）
 */
public class HttpUrlConfig {
    public static String URL = System.getProperty("solrivio.url", "http://127.0.0.1:8089");
}
