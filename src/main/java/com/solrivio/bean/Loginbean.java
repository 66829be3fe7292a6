package com.solrivio.bean;

/**
 * Login response. data is the user record, and most of its fields are null in the sample, which is
 * why they are typed Object.
 */
public class Loginbean {

    /**
     * data : {"appUserEmail":null,"appUserName":null,"appUserPassword":null,"appUserPhone":"13800000002","appUserRealname":null,"appUserStatus":null,"articleTaskCount":null,"certificateNum":null,"certificateType":null,"headPhoto":null,"id":60,"inviteCode":null,"inviteCount":null,"inviter":null,"lastLoginDate":null,"lastLoginIp":null,"money":1038,"oldPassword":null,"registerTime":null,"token":"<token>","userRole":null,"verifCode":"123456","videoTaskCount":null,"wechatId":null,"wechatName":null}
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
         * appUserPhone : 13800000002
         * appUserRealname : null
         * appUserStatus : null
         * articleTaskCount : null
         * certificateNum : null
         * certificateType : null
         * headPhoto : null
         * id : 60
         * inviteCode : null
         * inviteCount : null
         * inviter : null
         * lastLoginDate : null
         * lastLoginIp : null
         * money : 1038
         * oldPassword : null
         * registerTime : null
         * token : <token>
         * userRole : null
         * verifCode : 123456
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
        public Object headPhoto;
        public int id;
        public Object inviteCode;
        public Object inviteCount;
        public Object inviter;
        public Object lastLoginDate;
        public Object lastLoginIp;
        /**
         * Object even though the sample has 1038, so callers must check for null and for the
         * numeric type before using it.
         */
        public Object money;
        public Object oldPassword;
        public Object registerTime;
        /**
         * The token arrives inside the login data, not at the top level of the response.
         */
        public String token;
        public Object userRole;
        /**
         * A String here but Object in OneClickLoginBean.
         */
        public String verifCode;
        public Object videoTaskCount;
        public Object wechatId;
        public Object wechatName;
    }
}
