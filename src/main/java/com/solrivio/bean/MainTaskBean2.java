/*
 * Flat form of the task reply. articleTask and newsTask carry intervalTime, pushQuantity,
 * taskReward and timeType directly as ints, with no nested push config and no type key. Beside
 * them sit a videoTask shaped like MainTaskBean's and three int reward totals. Sample values:
 * article 900, 3, 1700, 1; news 3600, 5, 2000, 0; video 3600, 3, 2000, 0.
 */
package com.solrivio.bean;

public class MainTaskBean2 {

    /**
     * data : {"articleTask":{"articleId":2,"articleTitle":"大米营都市车行社区机统一管理服务采购，天猫欢迎您入驻！","articleUrl":"http://api.example/c_experience1","createDate":1521508325000,"createUser":"ADMIN","finishedCount":0,"id":1,"intervalTime":900,"pushQuantity":3,"taskName":"首单实体可获赠纯净水一箱","taskReward":1700,"taskStatus":1,"timeType":1,"updateDate":1521512988000,"updateUser":"ADMIN"},"inviteReward":2000,"newsTask":{"articleId":1,"articleTitle":"胖虎怎么了1","articleUrl":"http:/api.example/himati/news_info?id=1&token=11","createDate":1521452050000,"createUser":"ADMIN","finishedCount":0,"id":4,"intervalTime":3600,"pushQuantity":5,"taskName":"控烟君","taskReward":2000,"taskStatus":1,"timeType":0,"updateDate":null,"updateUser":null},"rewardPlus":0,"shoppingReward":0,"videoTask":{"ajumpB":60,"bjumpA":5,"createDate":1524452050000,"createUser":"ADMIN","finishedCount":0,"id":2,"intervalTime":3600,"pushQuantity":3,"taskDes":"视频介绍","taskName":"反正要上天的都是好视频","taskReward":2000,"taskStatus":1,"timeType":0,"updateDate":1524540207000,"updateUser":"ADMIN","videoId":1,"videoName":"你说这是什么","videoUrl":"http://mp4.vjshi.com/2017-08-13/9bca4e8cc4334b25addd762a2bd6fcf9.mp4"}}
     * message :
     * result : 200
     */

    public DataBean data;
    public String message;
    /**
     * Status as text, sample "200".
     */
    public String result;

    public static class DataBean {
        /**
         * articleTask : {"articleId":2,"articleTitle":"大米营都市车行社区机统一管理服务采购，天猫欢迎您入驻！","articleUrl":"http://api.example/c_experience1","createDate":1521508325000,"createUser":"ADMIN","finishedCount":0,"id":1,"intervalTime":900,"pushQuantity":3,"taskName":"首单实体可获赠纯净水一箱","taskReward":1700,"taskStatus":1,"timeType":1,"updateDate":1521512988000,"updateUser":"ADMIN"}
         * inviteReward : 2000
         * newsTask : {"articleId":1,"articleTitle":"胖虎怎么了1","articleUrl":"http:/api.example/himati/news_info?id=1&token=11","createDate":1521452050000,"createUser":"ADMIN","finishedCount":0,"id":4,"intervalTime":3600,"pushQuantity":5,"taskName":"控烟君","taskReward":2000,"taskStatus":1,"timeType":0,"updateDate":null,"updateUser":null}
         * rewardPlus : 0
         * shoppingReward : 0
         * videoTask : {"ajumpB":60,"bjumpA":5,"createDate":1524452050000,"createUser":"ADMIN","finishedCount":0,"id":2,"intervalTime":3600,"pushQuantity":3,"taskDes":"视频介绍","taskName":"反正要上天的都是好视频","taskReward":2000,"taskStatus":1,"timeType":0,"updateDate":1524540207000,"updateUser":"ADMIN","videoId":1,"videoName":"你说这是什么","videoUrl":"http://mp4.vjshi.com/2017-08-13/9bca4e8cc4334b25addd762a2bd6fcf9.mp4"}
         */

        public ArticleTaskBean articleTask;
        /**
         * Sample inviteReward 2000, rewardPlus 0, shoppingReward 0.
         */
        public int inviteReward;
        public NewsTaskBean newsTask;
        public int rewardPlus;
        public int shoppingReward;
        public VideoTaskBean videoTask;

        /**
         * Article task; its scheduling numbers sit directly on it, with no nested config object to
         * go through.
         */
        public static class ArticleTaskBean {
            /**
             * articleId : 2
             * articleTitle : 大米营都市车行社区机统一管理服务采购，天猫欢迎您入驻！
             * articleUrl : http://api.example/c_experience1
             * createDate : 1521508325000
             * createUser : ADMIN
             * finishedCount : 0
             * id : 1
             * intervalTime : 900
             * pushQuantity : 3
             * taskName : 首单实体可获赠纯净水一箱
             * taskReward : 1700
             * taskStatus : 1
             * timeType : 1
             * updateDate : 1521512988000
             * updateUser : ADMIN
             */

            public int articleId;
            public String articleTitle;
            public String articleUrl;
            public long createDate;
            public String createUser;
            public Object finishedCount;
            public int id;
            /**
             * Sample 900 against 3600 for the news and video tasks, so each task carries its own
             * interval.
             */
            public int intervalTime;
            public int pushQuantity;
            public String taskName;
            /**
             * int here, 1700 in the sample, where MainTaskBean's article task types this key
             * Object and leaves it null.
             */
            public int taskReward;
            public int taskStatus;
            public int timeType;
            /**
             * long with a stamp in the sample; the news task types updateDate as Object, and its
             * sample sends null.
             */
            public long updateDate;
            public String updateUser;
        }

        /**
         * Same fields as MainTaskBean.VideoTaskBean; this sample fills in ajumpB 60, bjumpA 5,
         * intervalTime 3600, pushQuantity 3 and taskReward 2000.
         */
        public static class VideoTaskBean {
            /**
             * ajumpB : 60
             * bjumpA : 5
             * createDate : 1524452050000
             * createUser : ADMIN
             * finishedCount : 0
             * id : 2
             * intervalTime : 3600
             * pushQuantity : 3
             * taskDes : 视频介绍
             * taskName : 反正要上天的都是好视频
             * taskReward : 2000
             * taskStatus : 1
             * timeType : 0
             * updateDate : 1524540207000
             * updateUser : ADMIN
             * videoId : 1
             * videoName : 你说这是什么
             * videoUrl : http://mp4.vjshi.com/2017-08-13/9bca4e8cc4334b25addd762a2bd6fcf9.mp4
             */

            public int ajumpB;
            public int bjumpA;
            public long createDate;
            public String createUser;
            /**
             * Object, sample 0, needing conversion to be used as a number.
             */
            public Object finishedCount;
            public int id;
            public int intervalTime;
            public int pushQuantity;
            public String taskDes;
            public String taskName;
            public int taskReward;
            public int taskStatus;
            public int timeType;
            public long updateDate;
            public String updateUser;
            public int videoId;
            public String videoName;
            public String videoUrl;
        }

        /**
         * News task, declared last, with the same fields as ArticleTaskBean except that updateDate
         * and updateUser are Object.
         */
        public static class NewsTaskBean {
            /**
             * articleId : 1
             * articleTitle : 胖虎怎么了1
             * articleUrl : http:/api.example/himati/news_info?id=1&token=11
             * createDate : 1521452050000
             * createUser : ADMIN
             * finishedCount : 0
             * id : 4
             * intervalTime : 3600
             * pushQuantity : 5
             * taskName : 控烟君
             * taskReward : 2000
             * taskStatus : 1
             * timeType : 0
             * updateDate : null
             * updateUser : null
             */

            public int articleId;
            public String articleTitle;
            public String articleUrl;
            public long createDate;
            public String createUser;
            public Object finishedCount;
            public int id;
            /**
             * Sample 3600, four times the article task's 900.
             */
            public int intervalTime;
            /**
             * Sample 5, against 3 for the article and video tasks.
             */
            public int pushQuantity;
            public String taskName;
            public int taskReward;
            public int taskStatus;
            /**
             * Sample 0, while the article task has 1.
             */
            public int timeType;
            /**
             * Object, null in the sample.
             */
            public Object updateDate;
            public Object updateUser;
        }
    }
}
