/*
 * Parsed reply for a paged commodity listing: data holds total and dataList, and each entry
 * carries stock, price, timing and audit fields. All five sample entries carry commodityType 3,
 * while the records in the collect and description replies carry 2. Prices and Rmb figures arrive
 * as strings, and update fields may be null. result carries the status as text, sample "200".
 */
package com.solrivio.bean;

import java.util.List;

public class HuafeiListBean {

    /**
     * data : {"dataList":[{"appUserId":null,"commodityCode":"HF001","commodityDesc":"10元话费","commodityImage":"http://203.0.113.10:9091/images\\HF001.jpg","commodityName":"10元话费","commodityPieces":2992,"commodityPrice":"10","commodityRmb":"15.667","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522638786000,"createUser":"ADMIN","detailedPicture":"充值编码：SP001","enablePieces":null,"id":1,"pageNo":null,"pageSize":null,"updateDate":1522738768000,"updateUser":"11"},{"appUserId":null,"commodityCode":"HF002","commodityDesc":"20元话费","commodityImage":"http://203.0.113.10:9091/img/HF002.jpg","commodityName":"20元话费","commodityPieces":2993,"commodityPrice":"20","commodityRmb":"30","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522755330000,"createUser":"ADMIN","detailedPicture":"充值编码：SP002","enablePieces":null,"id":2,"pageNo":null,"pageSize":null,"updateDate":1522755394000,"updateUser":"11"},{"appUserId":null,"commodityCode":"HF003","commodityDesc":"30元话费","commodityImage":"http://203.0.113.10:9091/img/HF003.jpg","commodityName":"30元话费","commodityPieces":1997,"commodityPrice":"30","commodityRmb":"30","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522755977000,"createUser":"222","detailedPicture":"充值编码SP003","enablePieces":null,"id":3,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null},{"appUserId":null,"commodityCode":"HF004","commodityDesc":"50元话费","commodityImage":"http://203.0.113.10:9091/img/HF004.jpg","commodityName":"50元话费","commodityPieces":2997,"commodityPrice":"50","commodityRmb":"50","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522756039000,"createUser":"222","detailedPicture":"充值编码SP004","enablePieces":null,"id":4,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null},{"appUserId":null,"commodityCode":"hf0035","commodityDesc":"100元话费","commodityImage":"http://203.0.113.10:9091/img/hf0035.jpg","commodityName":"100元话费","commodityPieces":2999,"commodityPrice":"100","commodityRmb":"100","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522757952000,"createUser":"222","detailedPicture":"充值编码hf005","enablePieces":null,"id":37,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null}],"total":5}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    /**
     * Status code as text, so compare it with "200" as a string, not as a number.
     */
    public String result;

    public static class DataBean {
        /**
         * dataList : [{"appUserId":null,"commodityCode":"HF001","commodityDesc":"10元话费","commodityImage":"http://203.0.113.10:9091/images\\HF001.jpg","commodityName":"10元话费","commodityPieces":2992,"commodityPrice":"10","commodityRmb":"15.667","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522638786000,"createUser":"ADMIN","detailedPicture":"充值编码：SP001","enablePieces":null,"id":1,"pageNo":null,"pageSize":null,"updateDate":1522738768000,"updateUser":"11"},{"appUserId":null,"commodityCode":"HF002","commodityDesc":"20元话费","commodityImage":"http://203.0.113.10:9091/img/HF002.jpg","commodityName":"20元话费","commodityPieces":2993,"commodityPrice":"20","commodityRmb":"30","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522755330000,"createUser":"ADMIN","detailedPicture":"充值编码：SP002","enablePieces":null,"id":2,"pageNo":null,"pageSize":null,"updateDate":1522755394000,"updateUser":"11"},{"appUserId":null,"commodityCode":"HF003","commodityDesc":"30元话费","commodityImage":"http://203.0.113.10:9091/img/HF003.jpg","commodityName":"30元话费","commodityPieces":1997,"commodityPrice":"30","commodityRmb":"30","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522755977000,"createUser":"222","detailedPicture":"充值编码SP003","enablePieces":null,"id":3,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null},{"appUserId":null,"commodityCode":"HF004","commodityDesc":"50元话费","commodityImage":"http://203.0.113.10:9091/img/HF004.jpg","commodityName":"50元话费","commodityPieces":2997,"commodityPrice":"50","commodityRmb":"50","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522756039000,"createUser":"222","detailedPicture":"充值编码SP004","enablePieces":null,"id":4,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null},{"appUserId":null,"commodityCode":"hf0035","commodityDesc":"100元话费","commodityImage":"http://203.0.113.10:9091/img/hf0035.jpg","commodityName":"100元话费","commodityPieces":2999,"commodityPrice":"100","commodityRmb":"100","commoditySellPieces":null,"commodityStatus":0,"commodityType":3,"createDate":1522757952000,"createUser":"222","detailedPicture":"充值编码hf005","enablePieces":null,"id":37,"pageNo":null,"pageSize":null,"updateDate":null,"updateUser":null}]
         * total : 5
         */

        public int total;
        /**
         * Server order is kept: sample ids run 1, 2, 3, 4, 37, so id is not a list index. total
         * sits beside the list and is 5 for the five sample entries.
         */
        public List<DataListBean> dataList;

        public static class DataListBean {
            /**
             * appUserId : null
             * commodityCode : HF001
             * commodityDesc : 10元话费
             * commodityImage : http://203.0.113.10:9091/images\HF001.jpg
             * commodityName : 10元话费
             * commodityPieces : 2992
             * commodityPrice : 10
             * commodityRmb : 15.667
             * commoditySellPieces : null
             * commodityStatus : 0
             * commodityType : 3
             * createDate : 1522638786000
             * createUser : ADMIN
             * detailedPicture : 充值编码：SP001
             * enablePieces : null
             * id : 1
             * pageNo : null
             * pageSize : null
             * updateDate : 1522738768000
             * updateUser : 11
             */

            public Object appUserId;
            /**
             * Codes are not uniform in case or length; the sample mixes HF001 with hf0035.
             */
            public String commodityCode;
            public String commodityDesc;
            /**
             * Full image address string, used as sent.
             */
            public String commodityImage;
            public String commodityName;
            /**
             * Piece count as an int, sample 2992 on the first entry.
             */
            public int commodityPieces;
            /**
             * Price and Rmb are separate strings that need not match: the first entry has price
             * "10" and Rmb "15.667", the fourth has "50" and "50".
             */
            public String commodityPrice;
            /**
             * A string keeps all three decimals of "15.667" exactly; float or double cannot
             * represent that value exactly.
             */
            public String commodityRmb;
            /**
             * Object, null in every sample entry.
             */
            public Object commoditySellPieces;
            public int commodityStatus;
            /**
             * 3 in every sample entry.
             */
            public int commodityType;
            /**
             * Thirteen-digit millisecond stamp, so it needs long.
             */
            public long createDate;
            public String createUser;
            /**
             * Despite the name, the sample values are plain text codes, not picture addresses.
             */
            public String detailedPicture;
            public Object enablePieces;
            public int id;
            public Object pageNo;
            public Object pageSize;
            /**
             * long although the last three sample entries send null; with no initializer it reads
             * 0 until a value is assigned.
             */
            public long updateDate;
            /**
             * Text, null in the last three samples, while the first two carry "11".
             */
            public String updateUser;
        }
    }
}
