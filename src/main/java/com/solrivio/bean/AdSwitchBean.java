package com.solrivio.bean;

import java.util.List;

/**
 * Switch parameters arrive as a list. result is a string such as "200", so compare it as text.
 */
public class AdSwitchBean {

    /**
     * data : [{"createDate":null,"createUser":null,"paramCharValue":"0","paramCode":"zghl","paramDateValue":null,"paramDesc":"中国红包开关","paramId":1,"paramIntValue":0,"paramName":"中国红包开关"}]
     * message :
     * result : 200
     */

    public String message;
    public String result;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * createDate : null
         * createUser : null
         * paramCharValue : 0
         * paramCode : zghl
         * paramDateValue : null
         * paramDesc : 中国红包开关
         * paramId : 1
         * paramIntValue : 0
         * paramName : 中国红包开关
         */

        public Object createDate;
        public String createUser;
        /**
         * The sample carries the switch value twice: "0" here and 0 in paramIntValue.
         */
        public String paramCharValue;
        public String paramCode;
        public Object paramDateValue;
        public String paramDesc;
        public int paramId;
        public int paramIntValue;
        public String paramName;
    }
}
