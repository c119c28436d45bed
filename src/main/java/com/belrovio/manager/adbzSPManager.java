/*
 * Lazily opens one private SharedPreferences file, adbz_sp, and reads and writes strings in it.
 * getInstance() takes its context from adbzBaseApplication.getInstance(), so it needs the
 * application's onCreate() to have run first.
 */
package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.adbzBaseApplication;

/**
 * The app's key-value store.
 */
public class adbzSPManager {
    private static adbzSPManager instance;

    private final SharedPreferences preferences;

    private adbzSPManager(Context context) {
        preferences = context.getSharedPreferences("adbz_sp", Context.MODE_PRIVATE);
    }

    public static synchronized adbzSPManager getInstance() {
        if (instance == null) {
            instance = new adbzSPManager(adbzBaseApplication.getInstance());
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getString() straight after sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
