/*
 * Wraps JinbaoUtil calls and keeps one string, the pati, in a static field that is also stored
 * through adbzSPManager. init clears that string and initialized, then refills both from the
 * JinbaoUtil callback. getPddPati reads memory first and falls back to storage, and
 * adbzHeadInterceptor sends the result as its risktoken header.
 */
package com.belrovio.util.duoduojinbao;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.adbzSPManager;
import com.belrovio.util.adbzStringUtils;
import com.xunmeng.duoduojinbao.JinbaoUtil;

public class adbzDuoJinBaoUtil {

    public static boolean initialized = false;

    /**
     * Writes the empty string to both the field and storage, so getPddPati returns empty until a
     * new value is set.
     */
    public static void clearPddPati() {
        setPddPati("");
    }

    public static String pddPati = null;
    public static final String PDD_PATI_KEY = "SP_KEY_PDD_PATI";

    /**
     * An empty field, as after clearPddPati or in a new process, sends the read to storage; a null
     * field does too.
     */
    public static String getPddPati() {
        if (TextUtils.isEmpty(pddPati)) {
            return adbzSPManager.getInstance().getString(PDD_PATI_KEY, "");
        } else {
            return pddPati;
        }
    }

    public interface IOnInitCallback {
        void onInit(boolean success);
    }

    /**
     * 初始化拼多多SDK，成功后保存pati
     *
     * @param context
     * @param initCallback
     */
    public static void init(Context context, IOnInitCallback initCallback) {
        // Clearing first means a failed init, or one where JinbaoUtil.a() gives an empty string,
        // leaves the pati empty instead of an older value.
        initialized = false;
        clearPddPati();
        JinbaoUtil.b(context, new JinbaoUtil.IOnInitCallback() {
            @Override
            public void a(boolean success) {
                initialized = success;
                String tempPddPati = JinbaoUtil.a();
                if (TextUtils.isEmpty(tempPddPati)) {

                } else {
                    setPddPati(tempPddPati);
                }
                if (null != initCallback) {
                    // The caller is told after initialized and the pati are updated, so onInit
                    // can read them.
                    initCallback.onInit(success);
                }
            }
        });
    }

    public static void openPddApp(String url) {
        JinbaoUtil.f(url, "pddopenYOUR_APP_ID://");
    }

    public static void launchPdd(String gotoUrl) {
        JinbaoUtil.e(gotoUrl);
    }

    /**
     * Memory and storage are updated together, so getPddPati's storage fallback gives the same
     * value after a restart.
     */
    public static void setPddPati(String pddPati) {
        adbzDuoJinBaoUtil.pddPati = pddPati;
        adbzSPManager.getInstance().putString(PDD_PATI_KEY, adbzStringUtils.safeString(pddPati));
    }
}
