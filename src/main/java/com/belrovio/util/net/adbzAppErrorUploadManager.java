/*
 * Sends an error report to addAppErrorLog asynchronously and fills in the device, app and
 * connection details itself; reportError is the short form that supplies only the message.
 */
package com.belrovio.util.net;

import com.belrovio.adbzBaseApplication;
import com.belrovio.util.adbzBase64Utils;
import com.belrovio.util.adbzCommonUtils;

public class adbzAppErrorUploadManager {
    /**
     * 上报异常信息
     *
     * @param json 异常内容
     */
    public static void reportError(String json) {
        // The url argument is empty here, so the self-report guard in uploadErrorLog never skips
        // these calls.
        uploadErrorLog("", "", "", "", "", json, "");
    }

    /**
     * url must not be null, since contains is called on it first. The other arguments go into the
     * form as given.
     */
    public static void uploadErrorLog(String source,
                                      String lineno,
                                      String colno,
                                      String url,
                                      String param,
                                      String msg,
                                      String http_code) {
        // 避免上报接口自身出错时循环上报
        if (url.contains("/api/error/addAppErrorLog")) {
            return;
        }
        // These five values are gathered on the calling thread for each report; only the network
        // send happens later, through enqueue.
        String device_name = adbzCommonUtils.getDeviceName();
        String device_model = adbzCommonUtils.getDeviceModel();
        String system_version = adbzCommonUtils.getSystemVersion();
        String app_name = adbzCommonUtils.getAppName(adbzBaseApplication.getInstance());
        String connection_type = adbzCommonUtils.getConnectionType(adbzBaseApplication.getInstance());
        // Argument order must match addAppErrorLog field by field. debug is always "false", and
        // msg goes through adbzBase64Utils.encode first. Both version strings match the ones
        // adbzHeadInterceptor sends in every header.
        adbzNetManager.getInstance().getApiService().addAppErrorLog(source, lineno, colno, app_name,
                "0.0.6",
                "v4.1.11.20250328", device_name, system_version, false + "", connection_type,
                "", "android", device_model, "", "", url, param, adbzBase64Utils.encode(msg), http_code)
                .enqueue(new adbzNewSimpleHttpCallback<>(adbzBaseApplication.getInstance()));
    }
}
