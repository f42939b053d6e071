/*
 * Plain holder for one category; CategoryHttp.getCategory delivers lists of these.
 */
package com.cysarex.huikuan.data;

public class Category {
    public int cid;
    public String catname;
    public String catImg;
}
