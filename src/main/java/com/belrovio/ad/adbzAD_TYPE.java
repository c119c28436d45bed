package com.belrovio.ad;

/**
 * The ad networks the app shows ads from.
 */
public enum adbzAD_TYPE {
    KUAISHOU
}
