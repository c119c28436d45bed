package com.belrovio.util.net;

import android.os.Handler;
import android.os.Looper;

import com.belrovio.manager.adbzHostManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the API client once: Retrofit on an OkHttpClient that signs every request
 * (adbzHeadInterceptor) and resolves hosts IPv4 first (adbzHttpDns). Answers reach their
 * callbacks on the main thread.
 */
public class adbzNetManager {
    private static adbzNetManager instance;

    private final adbzBaseNetApi apiService;

    private adbzNetManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new adbzHeadInterceptor())
                .dns(new adbzHttpDns())
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(adbzHostManager.getInstance().getHostEntity().getHost())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(adbzBaseNetApi.class);
    }

    public static synchronized adbzNetManager getInstance() {
        if (instance == null) {
            instance = new adbzNetManager();
        }
        return instance;
    }

    public adbzBaseNetApi getApiService() {
        return apiService;
    }
}
