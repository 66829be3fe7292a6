/*
 * Status reply whose data describes one published build: package address, version text, creation
 * time as a long millisecond stamp, creator, id and explanation text.
 */
package com.solrivio.bean;

public class UpdateVersionBean {


    /**
     * data : {"apkUrl":"http://api.example/api/upload/images/AppTest 2.0.6.apk","appVersion":"3.0.1","createDate":1521274838000,"createUser":"Admin","id":5,"versionExplain":"版本说明"}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
        /**
         * apkUrl : http://api.example/api/upload/images/AppTest 2.0.6.apk
         * appVersion : 3.0.1
         * createDate : 1521274838000
         * createUser : Admin
         * id : 5
         * versionExplain : 版本说明
         */

        public String apkUrl;
        /**
         * Dotted text rather than a number, so comparing two values needs each part parsed.
         */
        public String appVersion;
        public long createDate;
        public String createUser;
        public int id;
        public String versionExplain;
    }
}
