package com.belrovio.manager;

import android.content.Context;

import com.didi.drouter.api.DRouter;

/**
 * Opens app pages through their routes.
 */
public class adbzCbPageManager {

    public static void openAwardPage(Context context) {
        DRouter.build("/android/AccountingCenterPage").start(context);
    }
}
