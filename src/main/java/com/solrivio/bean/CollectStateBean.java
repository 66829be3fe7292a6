/*
 * Parsed reply with the same record layout as CollectListBean, except that updateDate and
 * updateUser are Object here; result carries the status as text, sample "200".
 */
package com.solrivio.bean;

import java.util.List;

public class CollectStateBean {


    /**
     * data : [{"appUserId":null,"commodityCode":"SP001","commodityDesc":"哇哈哈矿泉水350ml/24瓶 1400mg/箱，","commodityImage":"哈哈哈哈哈哈哈哈哈哈哈","commodityName":"哇哈哈矿泉水350ml/24瓶","commodityPieces":3000,"commodityPrice":"188","commodityRmb":"15.66","commoditySellPieces":null,"commodityStatus":0,"commodityType":2,"createDate":1522750365000,"createUser":"11","detailedPicture":"啊是就是事件级米西阿基西卡","enablePieces":null,"id":37,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null},{"appUserId":null,"commodityCode":"SP001","commodityDesc":"哇哈哈矿泉水350ml/24瓶 1400mg/箱，","commodityImage":"哈哈哈哈哈哈哈哈哈哈哈","commodityName":"哇哈哈矿泉水350ml/24瓶","commodityPieces":3000,"commodityPrice":"188","commodityRmb":"15.66","commoditySellPieces":null,"commodityStatus":0,"commodityType":2,"createDate":1522750490000,"createUser":"11","detailedPicture":"啊是就是事件级米西阿基西卡","enablePieces":null,"id":38,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null}]
     * message :
     * result : 200
     */

    public String message;
    public String result;
    /**
     * Entries can share a commodityCode: the sample holds ids 37 and 38, both SP001, and they
     * differ only in id and createDate, so id is what tells entries apart.
     */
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
         * commoditySellPieces : null
         * commodityStatus : 0
         * commodityType : 2
         * createDate : 1522750365000
         * createUser : 11
         * detailedPicture : 啊是就是事件级米西阿基西卡
         * enablePieces : null
         * id : 37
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
        public String commodityPrice;
        public String commodityRmb;
        /**
         * Object, null in both sample entries.
         */
        public Object commoditySellPieces;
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
         * Object, so it holds whatever the parser yields, including the null seen in the sample.
         */
        public Object updateDate;
        public Object updateUser;
    }
}
