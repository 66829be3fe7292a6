/*
 * Parsed reply whose data wraps a total count and a dataList of commodity records with the same
 * keys as the collect replies; result carries the status as text, sample "200".
 */
package com.solrivio.bean;

import java.util.List;

public class CommodityDesBean {

    /**
     * data : {"dataList":[{"appUserId":null,"commodityCode":"SP001","commodityDesc":"哇哈哈矿泉水350ml/24瓶 1400mg/箱，","commodityImage":"哈哈哈哈哈哈哈哈哈哈哈","commodityName":"哇哈哈矿泉水350ml/24瓶","commodityPieces":3000,"commodityPrice":"188","commodityRmb":"15.66","commoditySellPieces":0,"commodityStatus":0,"commodityType":2,"createDate":1519126431000,"createUser":"ADMIN","detailedPicture":"啊是就是事件级米西阿基西卡","enablePieces":null,"id":1,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null}],"total":1}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
        /**
         * dataList : [{"appUserId":null,"commodityCode":"SP001","commodityDesc":"哇哈哈矿泉水350ml/24瓶 1400mg/箱，","commodityImage":"哈哈哈哈哈哈哈哈哈哈哈","commodityName":"哇哈哈矿泉水350ml/24瓶","commodityPieces":3000,"commodityPrice":"188","commodityRmb":"15.66","commoditySellPieces":0,"commodityStatus":0,"commodityType":2,"createDate":1519126431000,"createUser":"ADMIN","detailedPicture":"啊是就是事件级米西阿基西卡","enablePieces":null,"id":1,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null}]
         * total : 1
         */

        public int total;
        /**
         * total is sent beside this list rather than computed from it; both are 1 in the sample,
         * but nothing in this type ties them together.
         */
        public List<DataListBean> dataList;

        public static class DataListBean {
            /**
             * appUserId : null
             * commodityCode : SP001
             * commodityDesc : 哇哈哈矿泉水350ml/24瓶 1400mg/箱，
             * commodityImage : 哈哈哈哈哈哈哈哈哈哈哈
             * commodityName : 哇哈哈矿泉水350ml/24瓶
             * commodityPieces : 3000
             * commodityPrice : 188
             * commodityRmb : 15.66
             * commoditySellPieces : 0
             * commodityStatus : 0
             * commodityType : 2
             * createDate : 1519126431000
             * createUser : ADMIN
             * detailedPicture : 啊是就是事件级米西阿基西卡
             * enablePieces : null
             * id : 1
             * pageNo : null
             * pageSize : null
             * updateDate : null
             * updateUser : null
             */

            public Object appUserId;
            public String commodityCode;
            public String commodityDesc;
            public String commodityImage;
            public String commodityName;
            public int commodityPieces;
            /**
             * Text, not numbers: "188" and "15.66" keep their exact digits and need parsing before
             * arithmetic.
             */
            public String commodityPrice;
            public String commodityRmb;
            /**
             * int here, while the collect beans type this key Object, so it reads directly as a
             * number, sample 0.
             */
            public int commoditySellPieces;
            public int commodityStatus;
            public int commodityType;
            public long createDate;
            public String createUser;
            public String detailedPicture;
            public Object enablePieces;
            public int id;
            public Object pageNo;
            public Object pageSize;
            /**
             * Object while createDate is long; the sample sends null.
             */
            public Object updateDate;
            public Object updateUser;
        }
    }
}
