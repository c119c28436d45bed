/*
 * Stand-in for the Duoduo Jinbao shopping-app SDK, which no package registry serves: only the
 * members this module calls. Init makes a fresh risk token (pati) and calls back; e and f open a
 * url in whatever app handles it, through the context that init was given.
 */
package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.UUID;

public class JinbaoUtil {
    /** Extra of the view intent that carries the scheme to come back by. */
    public static final String EXTRA_BACK_SCHEME = "back_scheme";

    private static Context context;
    private static String pati;

    public interface IOnInitCallback {
        void a(boolean success);
    }

    /**
     * Init; fails without a context.
     */
    public static void b(Context initContext, IOnInitCallback callback) {
        context = initContext == null ? null : initContext.getApplicationContext();
        pati = context == null ? null : UUID.randomUUID().toString().replace("-", "");
        callback.a(context != null);
    }

    /** The risk token of the last successful init, or null. */
    public static String a() {
        return pati;
    }

    /** Opens the url in the shopping app; does nothing before a successful init. */
    public static void e(String url) {
        f(url, null);
    }

    /** Opens the url in the shopping app, with a scheme to come back by. */
    public static void f(String url, String backScheme) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (backScheme != null) {
            intent.putExtra(EXTRA_BACK_SCHEME, backScheme);
        }
        context.startActivity(intent);
    }
}
