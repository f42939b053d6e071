package com.cysarex.huikuan.api;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adds a data payload to the base reply describing a screen built from modules: a title, a color
 * and a list of ModuleListBean entries. Each module implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, whose getItemType a multi-type adapter reads to choose a view
 * type. Each module also carries many style and layout fields plus nested lists of navigation
 * items and goods.
 */
public class HomeDataInfo extends ResponseInfo {

    public DataBean data;

    public static class DataBean {

        public String color;

        public List<ModuleListBean> moduleList;
        public String title;

        /**
         * Implements the adapter library's multi-item interface, so one list of these can feed a
         * single adapter with several view types.
         */
        public static class ModuleListBean implements MultiItemEntity {

            /**
             * Known values of type as returned by getItemType; they are not contiguous, skipping
             * 5, 14, 15 and 17 to 19, and a new constant has to avoid values already taken or two
             * module kinds would share one view type.
             */
            public static final int TITLE = 2;
            public static final int GOODS = 3;
            public static final int GOODS_2 = 4;
            public static final int SEARCHER = 6;
            public static final int TXTNAV = 7;
            public static final int IMAGENAVI = 8;
            public static final int BANNER = 9;
            public static final int DIVIDER = 10;
            public static final int BLANK = 11;
            public static final int TOPMENU = 12;
            public static final int WINDOW = 13;
            public static final int NOTICE = 16;

            public static final int PERFORMANCE = 20;

            public String bgColor;
            public int datasetLength;
            public String fontSize;
            public int goodsize;

            public List<GoodsListBean> goodslist;
            public String goodstxt;
            public int group_id;
            public int isScroll;
            public int layout;
            public int linkType;
            public int modulePadding;
            public int priceBold;
            public String showModuleId;
            public int showName;
            public int showPrice;
            public int showType;
            public String showtitle;
            public int sort;
            public String style;
            public String title;
            public int type;
            public int version;
            public String cloPicker;
            public String detailKey;
            public String direction;
            public String fulltext;
            public int hasImgMargin;

            public List<NavlistBean> navlist;
            public int marginstyle;
            public String noticeStyle;
            public int strLength;
            public int titleLine;
            public String website;
            public int height;

            public int layout1_style;

            public String optionKey;

            //是否商品有margin
            public int margin;
            //商品样式
            public int goodstyle;
            //布局样式
            public int layoutstyles;

            /**
             * Returns type unchanged, with no mapping or check, so a value matching none of the
             * constants still passes through as the view type.
             */
            @Override
            public int getItemType() {
                return type;
            }
        /**
         * Declared inside ModuleListBean, so it is referenced as ModuleListBean.NavlistBean; it
         * holds one navigation entry's text, colors, picture and link.
         */
        public static class NavlistBean {
                public String bgColor;
                public String cloPicker;
                public String fotColor;
                public String keyvalue;
                public String link;
                public int linkType;
                public String pic;
                public String showtitle;
                public String title;
                public String titleBackgroundColor;
            }

            public static class GoodsListBean {
                public int actSalesCount;
                public int id;
                public double marketPrice;
                public String optionkey;
                public String pic;
                public String proName;
                public double salePrice;
                public String shopkey;
                public String title;

            }
        }
    }
}
