/*
 * Reads device, app and network facts straight from the Android framework for requests and error
 * reports; every method is a fresh lookup with nothing cached.
 */
package com.belrovio.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public class adbzCommonUtils {

    /** Device name. */
    public static String getDeviceName() {
        // Build.DEVICE is the device's design name, which differs from the model string that
        // getDeviceModel() returns from Build.MODEL.
        return Build.DEVICE;
    }

    /** Device model. */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** System version. */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's name. */
    public static String getAppName(Context context) {
        // loadLabel gives the manifest's application label, resolved from its resource, or the
        // package name when no label is set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Connection type: "wifi", "mobile", "ethernet", "other", or "none" with no active network.
     */
    public static String getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        }
        // Transports are tested in the order wifi, cellular, ethernet, so a network reporting both
        // wifi and cellular counts as "wifi", and any other transport falls to "other".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }
}
