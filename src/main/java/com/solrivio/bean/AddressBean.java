package com.solrivio.bean;

/**
 * Response for a single address; data is one object here, not a list.
 */
public class AddressBean {

    /**
     * data : {"address":"示例市示例路1号","addressDetail":null,"appUserId":1,"createDate":1522745577000,"id":1,"name":"张三","phone":"13800000001","token":null,"updateDate":null}
     * message :
     * result : 200
     */

    public String message;
    public String result;
    public DataBean data;

    public static class DataBean {
        /**
         * address : 示例市示例路1号
         * addressDetail : null
         * appUserId : 1
         * createDate : 1522745577000
         * id : 1
         * name : 张三
         * phone : 13800000001
         * token : null
         * updateDate : null
         */

        public String address;
        public Object addressDetail;
        public int appUserId;
        /**
         * Epoch milliseconds. 1522745577000 exceeds int's maximum of 2147483647, hence long.
         */
        public long createDate;
        public int id;
        public String name;
        public String phone;
        public Object token;
        public Object updateDate;
    }
}
