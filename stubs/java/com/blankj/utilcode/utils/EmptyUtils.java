/*
 * Stand-in for the utilcode library (com.blankj.utilcode.utils), which no registry serves. Only the
 * members the app calls.
 */
package com.blankj.utilcode.utils;

import java.util.Collection;

public class EmptyUtils {

    /** True for null, an empty CharSequence and an empty Collection. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        // Arrays, maps and sparse arrays never count as empty here, unlike utilcode's isEmpty,
        // which also checks their size.
        return obj instanceof Collection && ((Collection<?>) obj).isEmpty();
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
