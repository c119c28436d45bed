package com.belrovio.util;

import android.content.Context;

/**
 * The uni-app pages: their API lives under UNI_APP_PATH, and they keep their own login token.
 */
public class adbzUniAppUtil {
    public static final String UNI_APP_PATH = "/uniapp/";
    public static final String UNI_APP_STORE = "adbz_uniapp";
    public static final String UNI_APP_TOKEN_KEY = "token";

    /**
     * Whether the (lower-cased) request path belongs to the uni-app pages' API.
     */
    public static boolean isUniAppPath(String path) {
        return path != null && path.startsWith(UNI_APP_PATH);
    }

    /**
     * The token that the uni-app pages stored at their login, or "".
     */
    public static String getUniAppToken(Context context) {
        return context.getSharedPreferences(UNI_APP_STORE, Context.MODE_PRIVATE).getString(UNI_APP_TOKEN_KEY, "");
    }
}
