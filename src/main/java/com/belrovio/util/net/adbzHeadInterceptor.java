/*
 * An OkHttp interceptor that adds a signed set of headers to every call passing through it.
 * intercept takes the request path, moves MODULE_AGENT requests to another host when one is
 * configured, then appends everything buildHeaders returns. buildHeaders combines fixed version
 * strings, device and channel data, a timestamp in seconds and a random value. It encrypts any
 * permitted device ids into the uuid header and signs an MD5 over the environment, path, time,
 * device, version, token and random value.
 */
package com.belrovio.util.net;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrovio.adbzBaseApplication;
import com.belrovio.adbzCommonConstant;
import com.belrovio.config.adbzCommonConstants;
import com.belrovio.manager.adbzHostManager;
import com.belrovio.manager.adbzUserManager;
import com.belrovio.model.net.factory.adbzAEsUtils;
import com.belrovio.util.adbzCommonUtils;
import com.belrovio.util.adbzUniAppUtil;
import com.belrovio.util.duoduojinbao.adbzDuoJinBaoUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class adbzHeadInterceptor implements Interceptor {
    @Override
    @NonNull
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the path is kept, so the host change below leaves it as it is and the signed path
        // matches the one sent.
        String url = request.url().url().getPath();

        String host_module = request.header("host_module");
        // Only scheme, host and port are replaced, so path and query stay the same. If the
        // configured host does not parse, HttpUrl.parse returns null and the original URL is kept.
        if (TextUtils.equals(host_module, "MODULE_AGENT")) {
            String host = adbzHostManager.getInstance().getModuleHost("MODULE_AGENT", false);
            HttpUrl newHost = HttpUrl.parse(host);
            if (newHost != null) {
                HttpUrl newUrl = request.url().newBuilder().scheme(newHost.scheme()).host(newHost.host()).port(newHost.port()).build();
                request = request.newBuilder().url(newUrl).build();
            }
        }
        Map<String, String> headers = buildHeaders(url);
        Request.Builder requestBuilder = request.newBuilder();
        // addHeader appends instead of replacing, so a header of the same name already on the
        // request, host_module included, stays next to these.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        return chain.proceed(requestBuilder.build());
    }

    public static Map<String, String> buildHeaders(String oldUrl) {
        Map<String, String> headers = new HashMap<>();
        // Seconds, not milliseconds; the same value goes into the time header and the sign.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // This random value becomes the custom header and part of the sign; it is not the uuid
        // header, which carries the encrypted ids.
        String uuid = randomString(11);
        String cloudid;
        // Only the exact type RELEASE selects the release cloudid and sign key; any other type
        // selects the test values.
        if (TextUtils.equals("RELEASE", adbzHostManager.getInstance().getHostEntity().getType())) {
            cloudid = "RELEASE_CLOUD_ID";
        } else {
            cloudid = "TEST_CLOUD_ID";
        }

        String device = "unknown";
        String brand = "unknown";
        if (adbzCommonConstant.deviceInfoAllowed) {
            device = adbzCommonUtils.getDeviceName();
            brand = Build.BRAND;
        }

        String url = extractPath(oldUrl);
        // Lowercasing comes before both the uniapp path check and the sign, so /API/Foo and
        // /api/foo give the same result.
        url = url.toLowerCase();
        String key = TextUtils.equals("RELEASE", adbzHostManager.getInstance().getHostEntity().getType()) ? "RELEASE_SIGN_KEY" : "TEST_SIGN_KEY";
        String token;
        if(adbzUniAppUtil.isUniAppPath(url)) {
            token = adbzUniAppUtil.getUniAppToken(adbzBaseApplication.getInstance());
        }else {
            token = adbzUserManager.getInstance().getToken();
        }
        headers.put("os", Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
        headers.put("custom", uuid);
        headers.put("cloudid", cloudid);
        headers.put("time", time);
        headers.put("device", device);
        headers.put("version", "v4.1.11.20250328");
        headers.put("channel", !TextUtils.isEmpty(adbzCommonConstant.channel) ? adbzCommonConstant.channel : "unknown");
        headers.put("phonetype", brand);

        headers.put("apiversion", "1.0.0");
        headers.put("appclient","android");
        headers.put("appversion","0.0.6");
        // getPddPati stays empty until adbzDuoJinBaoUtil stores a pati, so the header can be sent
        // empty.
        headers.put("risktoken", adbzDuoJinBaoUtil.getPddPati());

        JsonObject json = new JsonObject();

        if (adbzUniAppUtil.isUniAppPath(url)) {
            //uniapp专用标识
            headers.put("User-Agent", String.format("%s;@%s@Shopcloud_Android@%s",
                    System.getProperty("http.agent"), cloudid, "v4.1.11.20250328"));

        } else {
            headers.put("User-Agent", adbzCommonConstants.getUserAgent());

            if (adbzCommonConstant.deviceInfoAllowed && adbzCommonConstant.deviceIdsAllowed) {
                if (!TextUtils.isEmpty(adbzCommonConstant.imei)) {
                    json.addProperty("imei", adbzCommonConstant.imei);
                }
                if (!TextUtils.isEmpty(adbzCommonConstant.utdid)) {
                    json.addProperty("utdid", adbzCommonConstant.utdid);
                }
            }
        }

        // oaid is added for every request, while imei and utdid are added only for non-uniapp
        // ones. All three also need both deviceInfoAllowed and deviceIdsAllowed to be true.
        if (adbzCommonConstant.deviceInfoAllowed && adbzCommonConstant.deviceIdsAllowed) {
            if (!TextUtils.isEmpty(adbzCommonConstant.oaid)) {
                json.addProperty("oaid", adbzCommonConstant.oaid);
            }
        }
        //去除加密结果中的空白字符
        String encryptedIds = adbzAEsUtils.encrypt(json.toString(), "AES_KEY_16_CHARS", "AES_IV_16_CHARS_");
        // The character class also removes '*', not only whitespace.
        encryptedIds = Pattern.compile("[\\s*\t\n\r]").matcher(encryptedIds).replaceAll("");
        headers.put("uuid", encryptedIds);

        headers.put("native", "1");
        headers.put("encrypt", "5");

        // The concatenation order is part of the signature: cloudid, sign key, lowercased path,
        // time, device, version, token, then the random custom value. Changing any of those values
        // after this point, or this order, changes the result.
        String sign = adbzAEsUtils.md5(cloudid + key + url + time + device + "v4.1.11.20250328" + token + uuid);
        headers.put("sign", sign);
        // The token header is left out when the token is empty, yet the sign was computed with
        // that token either way.
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    /**
     * Each of the max characters is drawn on its own from the 62 letters and digits, and
     * nextInt(62) covers exactly indexes 0 to 61. A max of 0 gives an empty string.
     */
    public static String randomString(int max) {
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
        Random random = new Random();
        char[] chars = new char[max];
        for (int i = 0; i < max; i++) {
            chars[i] = str.charAt(random.nextInt(62));
        }
        return new String(chars);
    }

    public static String extractPath(String url) {
        if (url.contains("//")) {
            url = url.split("//")[1];
        }
        String path = url.substring(url.indexOf("/"));
        if (path.contains("?")) {
            path = path.split("\\?")[0];
        }
        return path;
    }

}
