/*
 * Parsed reply listing commodity records: result carries the status as text (sample "200"),
 * message a note, and data the records in server order.
 */
package com.solrivio.bean;

import java.util.List;

public class CollectListBean {

    /**
     * data : [{"appUserId":null,"commodityCode":"SP001","commodityDesc":"哇哈哈矿泉水350ml/24瓶 1400mg/箱，","commodityImage":"哈哈哈哈哈哈哈哈哈哈哈","commodityName":"哇哈哈矿泉水350ml/24瓶","commodityPieces":3000,"commodityPrice":"188","commodityRmb":"15.66","commoditySellPieces":0,"commodityStatus":0,"commodityType":2,"createDate":1519126431000,"createUser":"ADMIN","detailedPicture":"啊是就是事件级米西阿基西卡","enablePieces":null,"id":1,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null}]
     * message :
     * result : 200
     */

    public String message;
    public String result;
    public List<DataBean> data;

    public static class DataBean {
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
         * Price and its Rmb figure are strings, so text such as "15.66" is kept exactly as sent
         * and must be parsed before any arithmetic.
         */
        public String commodityPrice;
        public String commodityRmb;
        /**
         * Typed Object because this key arrives as 0 in this reply's sample and as null in
         * CollectStateBean's.
         */
        public Object commoditySellPieces;
        public int commodityStatus;
        public int commodityType;
        /**
         * Thirteen-digit millisecond stamp, too large for int, hence long.
         */
        public long createDate;
        public String createUser;
        public String detailedPicture;
        public Object enablePieces;
        public int id;
        public Object pageNo;
        public Object pageSize;
        /**
         * Typed long though the sample sends null; with no initializer it reads 0 until a value is
         * assigned.
         */
        public long updateDate;
        public String updateUser;
    }
}
