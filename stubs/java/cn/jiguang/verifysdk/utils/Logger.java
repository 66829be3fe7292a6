// Stand-in for the one-click sign-in SDK's logger: prints to the console.
package cn.jiguang.verifysdk.utils;

public class Logger {
    public static void warn(String tag, String msg) {
        System.out.println(tag + " W: " + msg);
    }

    public static void error(String tag, String msg) {
        System.out.println(tag + " E: " + msg);
    }
}
