/*
 * Status reply whose data wraps its own message field, separate from the top-level message; sample
 * "000".
 */
package com.solrivio.bean;

public class InviteInfoBean {

    /**
     * data : {"message":"000"}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
        /**
         * message : 000
         */

        public String message;
    }
}
