/*
 * Status reply whose data holds two ints, newUserInward and inwardPlus, sample 9999 and 2.
 */
package com.solrivio.bean;

public class InviteBean {


    /**
     * result : 200
     * data : {"newUserInward":9999,"inwardPlus":2}
     */

    public String message;
    public String result;
    public DataBean data;

    public static class DataBean {
        /**
         * newUserInward : 9999
         * inwardPlus : 2
         */

        public int newUserInward;
        public int inwardPlus;
    }
}
