package com.belrovio;

/**
 * App-wide values filled in at run time.
 */
public class adbzCommonConstant {
    /** Device information may be read. */
    public static boolean deviceInfoAllowed = false;
    /** Device ids may be sent. */
    public static boolean deviceIdsAllowed = false;
    /** Channel. */
    public static String channel = "";
    /** imei. */
    public static String imei = "";
    /** utdid. */
    public static String utdid = "";
    /** oaid. */
    public static String oaid = "";
}
