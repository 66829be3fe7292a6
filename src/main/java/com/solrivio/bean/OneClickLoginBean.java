package com.solrivio.bean;

/**
 * One-click login response: the same user record as Loginbean, plus deviceId.
 */
public class OneClickLoginBean {


    /**
     * data : {"appUserEmail":null,"appUserName":null,"appUserPassword":null,"appUserPhone":"13800000003","appUserRealname":null,"appUserStatus":null,"articleTaskCount":null,"certificateNum":null,"certificateType":null,"deviceId":null,"headPhoto":null,"id":67,"inviteCode":null,"inviteCount":null,"inviter":null,"lastLoginDate":null,"lastLoginIp":null,"money":null,"oldPassword":null,"registerTime":null,"token":"<token>","userRole":null,"verifCode":null,"videoTaskCount":null,"wechatId":null,"wechatName":null}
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
         * appUserPhone : 13800000003
         * appUserRealname : null
         * appUserStatus : null
         * articleTaskCount : null
         * certificateNum : null
         * certificateType : null
         * deviceId : null
         * headPhoto : null
         * id : 67
         * inviteCode : null
         * inviteCount : null
         * inviter : null
         * lastLoginDate : null
         * lastLoginIp : null
         * money : null
         * oldPassword : null
         * registerTime : null
         * token : <token>
         * userRole : null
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
        public Object appUserStatus;
        public Object articleTaskCount;
        public Object certificateNum;
        public Object certificateType;
        public Object deviceId;
        public Object headPhoto;
        public int id;
        public Object inviteCode;
        public Object inviteCount;
        public Object inviter;
        public Object lastLoginDate;
        public Object lastLoginIp;
        /**
         * Null in this sample and typed Object, so check it before use.
         */
        public Object money;
        public Object oldPassword;
        public Object registerTime;
        /**
         * Besides appUserPhone and id, the token is the only populated value in the sample.
         */
        public String token;
        public Object userRole;
        /**
         * Object here but String in Loginbean; the sample has null.
         */
        public Object verifCode;
        public Object videoTaskCount;
        public Object wechatId;
        public Object wechatName;
    }
}
