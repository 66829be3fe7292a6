/*
 * Parsed reply for a list of purchase records. data holds total beside dataList. Each record links
 * a user, an address and a commodity by numeric keys and gives amount, count, date and status.
 * result carries the status as text, sample "200".
 */
package com.solrivio.bean;

import java.util.List;

public class OrderBean {


    /**
     * data : {"dataList":[{"address":null,"addressId":1,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":15,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746183000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":2,"appUserId":2,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":14,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746189000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":1,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":13,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746193000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":2,"appUserId":2,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":12,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746197000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":10,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":1,"commodityName":"哇哈哈纯净水","commodityType":null,"id":11,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":100,"purchaseCount":10,"purchaseDate":1522746200000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":10,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":1,"commodityName":"哇哈哈纯净水","commodityType":null,"id":10,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":100,"purchaseCount":10,"purchaseDate":1522746204000,"recordStatus":1,"shippingAddress":null}],"total":6}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    public String result;

    public static class DataBean {
        /**
         * dataList : [{"address":null,"addressId":1,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":15,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746183000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":2,"appUserId":2,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":14,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746189000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":1,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":13,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746193000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":2,"appUserId":2,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":10,"commodityName":"哇哈哈矿泉水350ml/24瓶","commodityType":null,"id":12,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":1,"purchaseCount":1,"purchaseDate":1522746197000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":10,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":1,"commodityName":"哇哈哈纯净水","commodityType":null,"id":11,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":100,"purchaseCount":10,"purchaseDate":1522746200000,"recordStatus":1,"shippingAddress":null},{"address":null,"addressId":10,"appUserId":1,"buyCommodities":null,"commodities":null,"commodityCode":null,"commodityId":1,"commodityName":"哇哈哈纯净水","commodityType":null,"id":10,"name":null,"pageNo":null,"pageSize":null,"phone":null,"purchaseAmount":100,"purchaseCount":10,"purchaseDate":1522746204000,"recordStatus":1,"shippingAddress":null}]
         * total : 6
         */

        public int total;
        /**
         * Records stay in server order: sample ids run 15 down to 10 while purchaseDate rises, and
         * total is 6 for six entries.
         */
        public List<DataListBean> dataList;

        /**
         * One purchase; many fields are Object and null in the sample, so only the int and long
         * fields and commodityName carry values there.
         */
        public static class DataListBean {
            /**
             * address : null
             * addressId : 1
             * appUserId : 1
             * buyCommodities : null
             * commodities : null
             * commodityCode : null
             * commodityId : 10
             * commodityName : 哇哈哈矿泉水350ml/24瓶
             * commodityType : null
             * id : 15
             * name : null
             * pageNo : null
             * pageSize : null
             * phone : null
             * purchaseAmount : 1
             * purchaseCount : 1
             * purchaseDate : 1522746183000
             * recordStatus : 1
             * shippingAddress : null
             */

            public Object address;
            /**
             * Numeric address key, sample 1, 2 or 10; the address text fields, address and
             * shippingAddress, are null in every sample record.
             */
            public int addressId;
            /**
             * User key; the sample mixes users 1 and 2 in one list, so this type does not limit
             * entries to a single user.
             */
            public int appUserId;
            public Object buyCommodities;
            public Object commodities;
            /**
             * Object and null in the sample, so commodityId is the populated link to the
             * commodity.
             */
            public Object commodityCode;
            /**
             * Sample 10 for the first four records and 1 for the last two.
             */
            public int commodityId;
            /**
             * Name text carried on each record beside commodityId.
             */
            public String commodityName;
            public Object commodityType;
            public int id;
            public Object name;
            public Object pageNo;
            public Object pageSize;
            /**
             * Typed String while name is Object; both are null in every sample record.
             */
            public String phone;
            /**
             * purchaseAmount and purchaseCount are separate ints: sample pairs are 1 and 1, and
             * 100 and 10, so neither is derived from the other here.
             */
            public int purchaseAmount;
            public int purchaseCount;
            /**
             * Thirteen-digit millisecond stamp, hence long; sample values rise as ids fall.
             */
            public long purchaseDate;
            /**
             * int status, 1 in all six samples.
             */
            public int recordStatus;
            public Object shippingAddress;
        }
    }
}
