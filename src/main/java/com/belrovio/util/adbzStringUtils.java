package com.belrovio.util;

public class adbzStringUtils {

    /**
     * The string as a long, or defaultValue when it is null or not a number.
     */
    public static long stringToLong(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The string, or "" for null.
     */
    public static String safeString(String value) {
        return value == null ? "" : value;
    }
}
