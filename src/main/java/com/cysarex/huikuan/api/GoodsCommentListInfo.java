/*
 * Adds a data payload to the base reply listing reviews, each with an id, levels, text, time, url
 * and its own nested list of replies.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class GoodsCommentListInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<ReviewListBean> reviewList;

        public static class ReviewListBean {
            public String id;
            public String nickName;
            public String proLevel;

            public List<ReplyListBean> replyList;
            public String reviewContent;
            public String reviewTime;
            public String storeLevel;
            public String tranLevel;
            public String url;

            /**
             * Each reply holds content and a parentID, both Strings, as is the review id they
             * relate to.
             */
            public static class ReplyListBean {
                public String content;
                public String parentID;
            }
        }
    }
}
