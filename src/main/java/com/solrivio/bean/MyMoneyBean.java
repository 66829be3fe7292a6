/*
 * Status reply whose data holds money as an int, sample 1038.
 */
package com.solrivio.bean;

public class MyMoneyBean {


    /**
     * data : {"money":1038}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public  static class DataBean {
        /**
         * money : 1038
         */

        public int money;
    }
}
