package com.belrovio;

/**
 * App-wide values filled in at run time.
 */
public class adbzCommonConstant {
    /** Device information may be read. */
    public static boolean v = false;
    /** Device ids may be sent. */
    public static boolean w = false;
    /** Channel. */
    public static String q = "";
    /** imei. */
    public static String o = "";
    /** utdid. */
    public static String n = "";
    /** oaid. */
    public static String p = "";
}
