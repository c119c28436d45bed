package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class adbzToastUtils {

    /**
     * A short toast; an empty message shows none.
     */
    public static void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
