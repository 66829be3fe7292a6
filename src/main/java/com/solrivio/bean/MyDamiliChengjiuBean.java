/*
 * Status reply whose data holds myAchievements as a string, so digits like "65465565" stay as
 * text.
 */
package com.solrivio.bean;

public class MyDamiliChengjiuBean {

    /**
     * data : {"myAchievements":"65465565"}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
        /**
         * myAchievements : 65465565
         */

        public String myAchievements;
    }
}
