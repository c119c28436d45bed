package com.belrovio.config;

import android.os.Build;

public class adbzCommonConstants {

    /**
     * User-Agent of the app's own requests: the system agent followed by the app and its version.
     */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.isEmpty()) {
            agent = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        return agent + " adbz_Android/v4.1.11.20250328";
    }
}
