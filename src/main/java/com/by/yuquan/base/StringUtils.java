package com.by.yuquan.base;

public class StringUtils {

    /**
     * True for null, blank, or the text "null" that String.valueOf gives a missing value.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }
}
