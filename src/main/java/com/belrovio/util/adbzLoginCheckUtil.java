package com.belrovio.util;

import com.belrovio.manager.adbzUserManager;
import com.didi.drouter.api.DRouter;

public class adbzLoginCheckUtil {

    public interface LoginStateListener {
        void onLogin();
    }

    /**
     * Logged in: calls onLogin(). Logged out: opens the login page instead.
     */
    public static void checkLogin(LoginStateListener listener) {
        if (adbzUserManager.getInstance().isLogin()) {
            listener.onLogin();
        } else {
            DRouter.build("/android/LoginPage").start();
        }
    }
}
