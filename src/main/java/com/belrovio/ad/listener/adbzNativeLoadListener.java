/*
 * Callbacks marking the start and end of a native ad load.
 */
package com.belrovio.ad.listener;

public interface adbzNativeLoadListener {

    void onLoadStart();

    void onLoadEnd();

}
