/*
 * Adds a data payload to the base reply describing one product: prices, stock, pictures, property
 * groups with selectable entries, and per-rule stock rows in which prices and stock repeat, keyed
 * there by mulKey and shopKey.
 */
package com.cysarex.huikuan.api;

import java.util.List;

public class GoodsDetailInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public List<String> allPicUrl;
        public int catid;
        public double marketPrice;
        public String noticeMsg;
        public List<String> pic;
        public String picUrl;
        public int pid;
        public String productName;
        public List<PropertyBean> property;
        public List<RuleStockBean> ruleStock;
        public double salePrice;
        public String shopContent;
        public String shopKey;
        public int stock;

        public static class RuleStockBean {
            public double marketPrice;
            public String mulKey;
            public double salePrice;
            public String shopKey;
            public int stock;
        }

        public static class PropertyBean {

            public List<PropertySubBean> propertySub;
            public String ruleKey;
            public String ruleName;

            public static class PropertySubBean {
                /**
                 * The only boolean in these beans; it starts false on each new instance until code
                 * sets it.
                 */
                public boolean isSelected;
                public String ruleKey;
                public String sizeKey;
                public String sizeName;
            }
        }
    }
}
