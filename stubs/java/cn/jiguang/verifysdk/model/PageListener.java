// Stand-in for the one-click sign-in SDK: listener of the auth page's events (LoginUIHelper only keeps it).
package cn.jiguang.verifysdk.model;

public interface PageListener {
}
