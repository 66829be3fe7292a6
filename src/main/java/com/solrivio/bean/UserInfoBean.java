package com.solrivio.bean;

/**
 * Full user record. Unlike the login beans, appUserStatus and userRole are int here and the dates
 * are long.
 */
public class UserInfoBean {


    /**
     * data : {"appUserEmail":null,"appUserName":null,"appUserPassword":null,"appUserPhone":"13800000004","appUserRealname":null,"appUserStatus":1,"articleTaskCount":null,"certificateNum":null,"certificateType":null,"headPhoto":null,"id":1,"inviteCode":"ABC123","inviteCount":null,"inviter":"user01","lastLoginDate":1522746242000,"lastLoginIp":"0:0:0:0:0:0:0:1","money":2164,"oldPassword":null,"registerTime":1522735228000,"token":null,"userRole":0,"verifCode":null,"videoTaskCount":null,"wechatId":null,"wechatName":null}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
        /**
         * appUserEmail : null
         * appUserName : null
         * appUserPassword : null
         * appUserPhone : 13800000004
         * appUserRealname : null
         * appUserStatus : 1
         * articleTaskCount : null
         * certificateNum : null
         * certificateType : null
         * headPhoto : null
         * id : 1
         * inviteCode : ABC123
         * inviteCount : null
         * inviter : user01
         * lastLoginDate : 1522746242000
         * lastLoginIp : 0:0:0:0:0:0:0:1
         * money : 2164
         * oldPassword : null
         * registerTime : 1522735228000
         * token : null
         * userRole : 0
         * verifCode : null
         * videoTaskCount : null
         * wechatId : null
         * wechatName : null
         */

        public Object appUserEmail;
        public Object appUserName;
        public Object appUserPassword;
        public String appUserPhone;
        public Object appUserRealname;
        /**
         * Primitive, so a null status or role cannot be held; 0 is also a real sample value, as
         * userRole shows.
         */
        public int appUserStatus;
        public Object articleTaskCount;
        public Object certificateNum;
        public Object certificateType;
        public String headPhoto;
        public int id;
        public String inviteCode;
        public Object inviteCount;
        public String inviter;
        /**
         * Epoch milliseconds; 13 digits need a long.
         */
        public long lastLoginDate;
        public String lastLoginIp;
        /**
         * Object even though the sample has 2164, so check for null and the numeric type first.
         */
        public Object money;
        public Object oldPassword;
        public long registerTime;
        /**
         * Null here and typed Object; the login beans carry the token as a String.
         */
        public Object token;
        public int userRole;
        public Object verifCode;
        public Object videoTaskCount;
        public Object wechatId;
        public Object wechatName;
    }
}
