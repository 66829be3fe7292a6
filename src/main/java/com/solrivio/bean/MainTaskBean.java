/*
 * Parsed reply describing three tasks plus reward totals. articleTask and newsTask share one
 * layout. Their own scheduling keys (intervalTime, pushQuantity, taskReward, timeType, type) are
 * typed Object and are null in the sample. The same keys inside the nested appTaskPushConfig are
 * ints with values, so in this reply the numbers sit in the nested config. videoTask has no nested
 * config and holds its scheduling keys as ints directly. MainTaskBean2 carries these values flat
 * on the article and news tasks.
 */
package com.solrivio.bean;

public class MainTaskBean {


    /**
     * data : {"articleTask":{"appTaskPushConfig":{"advertisingPlatformCount":null,"advertisingPlatformType":null,"createDate":0,"createUser":"ADMIN","id":1,"intervalTime":900,"pushQuantity":3,"taskReward":1700,"timeType":1,"type":2,"updateDate":1521512988000,"updateUser":"ADMIN"},"articleId":2,"articleTitle":"大米营都市车行社区机统一管理服务采购，天猫欢迎您入驻！","articleUrl":"http://api.example/c_experience1","createDate":1521508325000,"createUser":"ADMIN","finishedCount":0,"id":1,"intervalTime":null,"pushQuantity":null,"taskName":"首单实体可获赠纯净水一箱","taskReward":null,"taskStatus":1,"timeType":null,"type":null,"updateDate":null,"updateUser":null},"inviteReward":2000,"newsTask":{"appTaskPushConfig":{"advertisingPlatformCount":null,"advertisingPlatformType":null,"createDate":0,"createUser":"ADMIN","id":22,"intervalTime":0,"pushQuantity":5,"taskReward":2000,"timeType":0,"type":1,"updateDate":1521452996000,"updateUser":"ADMIN"},"articleId":1,"articleTitle":"胖虎怎么了1","articleUrl":"http://api.example/himati/news_info?id=1&token=11","createDate":1524452050000,"createUser":"ADMIN","finishedCount":0,"id":4,"intervalTime":null,"pushQuantity":null,"taskName":"控烟君","taskReward":null,"taskStatus":1,"timeType":null,"type":null,"updateDate":1524550511000,"updateUser":"ADMIN"},"rewardPlus":0,"shoppingReward":0,"videoTask":{"ajumpB":0,"bjumpA":0,"createDate":1524452050000,"createUser":"ADMIN","finishedCount":0,"id":2,"intervalTime":0,"pushQuantity":0,"taskDes":"视频介绍","taskName":"反正要上天的都是好视频","taskReward":0,"taskStatus":1,"timeType":0,"updateDate":1524550519000,"updateUser":"ADMIN","videoId":1,"videoName":"你说这是什么","videoUrl":"http://mp4.vjshi.com/2017-08-13/9bca4e8cc4334b25addd762a2bd6fcf9.mp4"}}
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
         * articleTask : {"appTaskPushConfig":{"advertisingPlatformCount":null,"advertisingPlatformType":null,"createDate":0,"createUser":"ADMIN","id":1,"intervalTime":900,"pushQuantity":3,"taskReward":1700,"timeType":1,"type":2,"updateDate":1521512988000,"updateUser":"ADMIN"},"articleId":2,"articleTitle":"大米营都市车行社区机统一管理服务采购，天猫欢迎您入驻！","articleUrl":"http://api.example/c_experience1","createDate":1521508325000,"createUser":"ADMIN","finishedCount":0,"id":1,"intervalTime":null,"pushQuantity":null,"taskName":"首单实体可获赠纯净水一箱","taskReward":null,"taskStatus":1,"timeType":null,"type":null,"updateDate":null,"updateUser":null}
         * inviteReward : 2000
         * newsTask : {"appTaskPushConfig":{"advertisingPlatformCount":null,"advertisingPlatformType":null,"createDate":0,"createUser":"ADMIN","id":22,"intervalTime":0,"pushQuantity":5,"taskReward":2000,"timeType":0,"type":1,"updateDate":1521452996000,"updateUser":"ADMIN"},"articleId":1,"articleTitle":"胖虎怎么了1","articleUrl":"http://api.example/himati/news_info?id=1&token=11","createDate":1524452050000,"createUser":"ADMIN","finishedCount":0,"id":4,"intervalTime":null,"pushQuantity":null,"taskName":"控烟君","taskReward":null,"taskStatus":1,"timeType":null,"type":null,"updateDate":1524550511000,"updateUser":"ADMIN"}
         * rewardPlus : 0
         * shoppingReward : 0
         * videoTask : {"ajumpB":0,"bjumpA":0,"createDate":1524452050000,"createUser":"ADMIN","finishedCount":0,"id":2,"intervalTime":0,"pushQuantity":0,"taskDes":"视频介绍","taskName":"反正要上天的都是好视频","taskReward":0,"taskStatus":1,"timeType":0,"updateDate":1524550519000,"updateUser":"ADMIN","videoId":1,"videoName":"你说这是什么","videoUrl":"http://mp4.vjshi.com/2017-08-13/9bca4e8cc4334b25addd762a2bd6fcf9.mp4"}
         */

        public ArticleTaskBean articleTask;
        /**
         * Reward figures are plain ints: sample inviteReward 2000, rewardPlus 0 and shoppingReward
         * 0.
         */
        public int inviteReward;
        public NewsTaskBean newsTask;
        public int rewardPlus;
        public int shoppingReward;
        public VideoTaskBean videoTask;

        /**
         * Article task; its own scheduling keys are null in the sample, so interval, quantity and
         * reward sit in appTaskPushConfig.
         */
        public static class ArticleTaskBean {
            /**
             * appTaskPushConfig : {"advertisingPlatformCount":null,"advertisingPlatformType":null,"createDate":0,"createUser":"ADMIN","id":1,"intervalTime":900,"pushQuantity":3,"taskReward":1700,"timeType":1,"type":2,"updateDate":1521512988000,"updateUser":"ADMIN"}
             * articleId : 2
             * articleTitle : 大米营都市车行社区机统一管理服务采购，天猫欢迎您入驻！
             * articleUrl : http://api.example/c_experience1
             * createDate : 1521508325000
             * createUser : ADMIN
             * finishedCount : 0
             * id : 1
             * intervalTime : null
             * pushQuantity : null
             * taskName : 首单实体可获赠纯净水一箱
             * taskReward : null
             * taskStatus : 1
             * timeType : null
             * type : null
             * updateDate : null
             * updateUser : null
             */

            public AppTaskPushConfigBeanX appTaskPushConfig;
            /**
             * Key of the article this task points to, sample 2, distinct from the task's own id 1.
             */
            public int articleId;
            public String articleTitle;
            public String articleUrl;
            /**
             * Millisecond stamp as long; the nested config's createDate is 0 in the sample, so the
             * two dates are independent values.
             */
            public long createDate;
            public String createUser;
            /**
             * Object, sample 0; a caller needs a cast or conversion to treat it as a number.
             */
            public Object finishedCount;
            public int id;
            /**
             * Null in the sample; the nested appTaskPushConfig.intervalTime holds 900 for this
             * task.
             */
            public Object intervalTime;
            public Object pushQuantity;
            public String taskName;
            /**
             * Null in the sample; the nested config's taskReward carries 1700.
             */
            public Object taskReward;
            /**
             * int status, 1 for all three sample tasks.
             */
            public int taskStatus;
            public Object timeType;
            public Object type;
            public Object updateDate;
            public Object updateUser;

            /**
             * Push settings for the article task. It has the same fields as AppTaskPushConfigBean
             * but is a separate type, so each is read only through its own parent.
             */
            public static class AppTaskPushConfigBeanX {
                /**
                 * advertisingPlatformCount : null
                 * advertisingPlatformType : null
                 * createDate : 0
                 * createUser : ADMIN
                 * id : 1
                 * intervalTime : 900
                 * pushQuantity : 3
                 * taskReward : 1700
                 * timeType : 1
                 * type : 2
                 * updateDate : 1521512988000
                 * updateUser : ADMIN
                 */

                public Object advertisingPlatformCount;
                public Object advertisingPlatformType;
                /**
                 * 0 in the sample while updateDate carries a full thirteen-digit stamp; both are
                 * long to hold such values.
                 */
                public long createDate;
                public String createUser;
                public int id;
                /**
                 * Sample 900 here against 0 in the news task's config, so each config carries its
                 * own value.
                 */
                public int intervalTime;
                public int pushQuantity;
                /**
                 * Sample 1700, while the article task's own taskReward is null.
                 */
                public int taskReward;
                public int timeType;
                public int type;
                public long updateDate;
                public String updateUser;
            }
        }

        /**
         * News task with the same layout as ArticleTaskBean; its nested config type is
         * AppTaskPushConfigBean rather than the X variant.
         */
        public static class NewsTaskBean {
            /**
             * appTaskPushConfig : {"advertisingPlatformCount":null,"advertisingPlatformType":null,"createDate":0,"createUser":"ADMIN","id":22,"intervalTime":0,"pushQuantity":5,"taskReward":2000,"timeType":0,"type":1,"updateDate":1521452996000,"updateUser":"ADMIN"}
             * articleId : 1
             * articleTitle : 胖虎怎么了1
             * articleUrl : http://api.example/himati/news_info?id=1&token=11
             * createDate : 1524452050000
             * createUser : ADMIN
             * finishedCount : 0
             * id : 4
             * intervalTime : null
             * pushQuantity : null
             * taskName : 控烟君
             * taskReward : null
             * taskStatus : 1
             * timeType : null
             * type : null
             * updateDate : 1524550511000
             * updateUser : ADMIN
             */

            public AppTaskPushConfigBean appTaskPushConfig;
            public int articleId;
            public String articleTitle;
            /**
             * Full address string including query parameters, used as sent.
             */
            public String articleUrl;
            public long createDate;
            public String createUser;
            public Object finishedCount;
            public int id;
            public Object intervalTime;
            public Object pushQuantity;
            public String taskName;
            public Object taskReward;
            public int taskStatus;
            public Object timeType;
            public Object type;
            /**
             * Object here though the news sample sends a millisecond stamp, while createDate is
             * long; reading it as a number needs conversion.
             */
            public Object updateDate;
            public Object updateUser;

            /**
             * News task push settings; sample intervalTime 0, pushQuantity 5, taskReward 2000,
             * timeType 0, type 1.
             */
            public static class AppTaskPushConfigBean {
                /**
                 * advertisingPlatformCount : null
                 * advertisingPlatformType : null
                 * createDate : 0
                 * createUser : ADMIN
                 * id : 22
                 * intervalTime : 0
                 * pushQuantity : 5
                 * taskReward : 2000
                 * timeType : 0
                 * type : 1
                 * updateDate : 1521452996000
                 * updateUser : ADMIN
                 */

                public Object advertisingPlatformCount;
                public Object advertisingPlatformType;
                public long createDate;
                public String createUser;
                public int id;
                public int intervalTime;
                public int pushQuantity;
                public int taskReward;
                public int timeType;
                public int type;
                public long updateDate;
                public String updateUser;
            }
        }

        /**
         * Video task; unlike the other two it has no nested config and holds intervalTime,
         * pushQuantity, taskReward and timeType as ints, all 0 in this sample.
         */
        public static class VideoTaskBean {
            /**
             * ajumpB : 0
             * bjumpA : 0
             * createDate : 1524452050000
             * createUser : ADMIN
             * finishedCount : 0
             * id : 2
             * intervalTime : 0
             * pushQuantity : 0
             * taskDes : 视频介绍
             * taskName : 反正要上天的都是好视频
             * taskReward : 0
             * taskStatus : 1
             * timeType : 0
             * updateDate : 1524550519000
             * updateUser : ADMIN
             * videoId : 1
             * videoName : 你说这是什么
             * videoUrl : http://mp4.vjshi.com/2017-08-13/9bca4e8cc4334b25addd762a2bd6fcf9.mp4
             */

            public int ajumpB;
            /**
             * ajumpB and bjumpA are ints, both 0 here, and 60 and 5 in MainTaskBean2's sample.
             */
            public int bjumpA;
            public long createDate;
            public String createUser;
            /**
             * Object, sample 0, like finishedCount in the other tasks.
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
            /**
             * Key of the video, sample 1, distinct from the task id 2.
             */
            public int videoId;
            public String videoName;
            /**
             * Full video address string, used as sent.
             */
            public String videoUrl;
        }
    }
}
