/*
 * Callbacks a splash ad caller implements for start, error and success.
 */
package com.belrovio.ad.listener;

public interface adbzAdSplashAdListener {

    void onStart();

    void onError();

    void onSuccess();

}
