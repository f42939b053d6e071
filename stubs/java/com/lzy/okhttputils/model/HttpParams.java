/*
 * Stand-in for okhttputils' HttpParams (com.lzy.okhttputils, not served): the form fields of a
 * request, in the order they were put.
 */
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, long value) {
        urlParamsMap.put(key, String.valueOf(value));
    }
}
