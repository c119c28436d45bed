package com.belrovio.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class adbzBase64Utils {

    /**
     * Base64 of the string's UTF-8 bytes, on one line.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
