/*
 * Status reply whose data carries one string, apkUrl, an application package address kept as the
 * server sends it.
 */
package com.solrivio.bean;

public class InviteViewInfo {

    /**
     * data : {"apkUrl":"http://api.example/api/upload/images/AppTest 2.0.6.apk"}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
        /**
         * apkUrl : http://api.example/api/upload/images/AppTest 2.0.6.apk
         */

        public String apkUrl;
    }
}
