/*
 * Status reply whose data object is empty, so only result and message carry information.
 */
package com.solrivio.bean;

public class InviteCodeBean {


    /**
     * data : {}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
    }
}
