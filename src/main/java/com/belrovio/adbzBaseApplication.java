package com.belrovio;

import android.app.Application;

import com.belrovio.util.duoduojinbao.adbzDuoJinBaoUtil;
import com.didi.drouter.api.DRouter;

/**
 * The application: keeps the instance and starts the router and the shopping-app SDK.
 */
public class adbzBaseApplication extends Application {

    private static adbzBaseApplication instance;

    public static adbzBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // DRouter's own start-up provider is not merged into this manifest, so it starts here.
        DRouter.init(this);
        adbzDuoJinBaoUtil.init(this, null);
    }
}
