/*
 * Splash callbacks: one for start, one reporting success with the adbzAD_TYPE that succeeded.
 */
package com.belrovio.ad.listener;

import com.belrovio.ad.adbzAD_TYPE;

public interface adbzAppAdSplashListener {

    void onStart();

    void onAdSuccess(adbzAD_TYPE type);

}
