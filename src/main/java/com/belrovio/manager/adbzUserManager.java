package com.belrovio.manager;

import android.text.TextUtils;

/**
 * The signed-in user, known by the token that the login page stores under TOKEN_KEY.
 */
public class adbzUserManager {
    public static final String TOKEN_KEY = "SP_KEY_USER_TOKEN";

    private static final adbzUserManager instance = new adbzUserManager();

    public static adbzUserManager getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * The token, or "" when nobody is logged in.
     */
    public String getToken() {
        return adbzSPManager.getInstance().getString(TOKEN_KEY, "");
    }
}
