/*
 * Callbacks for ad playback start, end, and error with a message.
 */
package com.belrovio.ad.listener;

public interface adbzOnAdPlayListener {

    void onPlayStart();

    void onPlayEnd();


    void onPlayError(String errorMsg);
}
