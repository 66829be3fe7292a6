/*
 * Status reply whose data carries one text code, sign, sample "000".
 */
package com.solrivio.bean;

public class IsPass {

    /**
     * result : 200
     * data : {"sign":"000"}
     */

    public String message;
    public String result;
    public DataBean data;

    public static class DataBean {
        /**
         * sign : 000
         */

        public String sign;
    }
}
