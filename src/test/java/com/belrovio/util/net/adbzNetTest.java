/*
 * Runs the network stack end to end under Robolectric against the shared test backend from
 * TestHost: the Retrofit client, the interceptor's signed headers, the agent-host reroute, the
 * uni-app token choice, the callback's success and error paths, the IPv4-first DNS order and the
 * error-report upload. Requests run on OkHttp threads while their callbacks are posted to the main
 * looper, so each wait goes through TestHost.await, which idles that looper. The login token in
 * adbz_sp is shared between tests, so each test that sends a request sets it first.
 */
package com.belrovio.util.net;

import static com.belrovio.TestHost.await;
import static com.belrovio.TestHost.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.belrovio.TestHost;
import com.belrovio.config.adbzCommonConstants;
import com.belrovio.entity.adbzBaseEntity;
import com.belrovio.entity.ad.adbzKsVideoScoreCfgEntity;
import com.belrovio.util.adbzUniAppUtil;
import com.belrovio.util.duoduojinbao.adbzDuoJinBaoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class adbzNetTest {
    /**
     * Relative path of the score config endpoint; tests prepend "/" to compare it with the path
     * the backend records.
     */
    private static final String CONFIG = "api/score_mall/videoScoreConfig";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
    }

    /** Runs the call through a callback; returns the entity or "code msg". */
    private static Object run(Call<String> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // Typed as adbzBaseEntity, so entityType() resolves to that class and only code and msg
        // are read from the answer.
        call.enqueue(new adbzNewSimpleHttpCallback<adbzBaseEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void success(adbzBaseEntity entity) {
                result.set(entity);
            }

            @Override
            public void error(int code, String msg) {
                result.set(code + " " + msg);
            }
        });
        // The callback is posted to the main looper, so without await idling it the result would
        // stay null.
        await(() -> result.get() != null);
        return result.get();
    }

    private BackendServer.Received last() {
        // The newest recorded request; call it only after an answer has arrived, since an empty
        // list throws.
        return backend.requests.get(backend.requests.size() - 1);
    }

    @Test
    public void apiCallIsAFormPostToTheHostAndReachesSuccessAsItsEntity() throws Exception {
        login("net-user");
        AtomicReference<adbzKsVideoScoreCfgEntity> answer = new AtomicReference<>();
        // Even an empty argument yields a form body, which the backend records as the single field
        // "empty" with an empty value.
        adbzNetManager.getInstance().getApiService().getVideoScoreConfig("").enqueue(
                new adbzNewSimpleHttpCallback<adbzKsVideoScoreCfgEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void success(adbzKsVideoScoreCfgEntity entity) {
                        answer.set(entity);
                    }
                });
        await(() -> answer.get() != null);
        adbzKsVideoScoreCfgEntity config = answer.get();

        // 10 and "Points" come from the backend's shipped settings, which TestHost.backend()
        // reloads before every test.
        assertEquals(10, config.getVideo_score_second());
        assertEquals("Points", config.getScore_name());
        BackendServer.Received request = last();
        assertEquals("/" + CONFIG, request.path);
        assertTrue(request.headers.get("content-type").startsWith("application/x-www-form-urlencoded"));
        assertEquals(Map.of("empty", ""), request.form);
    }

    @Test
    public void everyRequestCarriesTheSignedHeaders() throws Exception {
        login("net-user");
        run(adbzNetManager.getInstance().getApiService().startVideoScore(""));

        Map<String, String> headers = last().headers;
        // Seventeen header names every signed request must carry; lookups use lower case because
        // that is how the backend keys the headers it records.
        for (String name : new String[]{"os", "custom", "cloudid", "time", "device", "version", "channel", "phonetype",
                "apiversion", "appclient", "appversion", "risktoken", "user-agent", "uuid", "native", "encrypt", "sign"}) {
            assertTrue(name, headers.containsKey(name));
        }
        assertEquals("net-user", headers.get("token"));
        assertEquals(adbzCommonConstants.getUserAgent(), headers.get("user-agent"));
        assertEquals(adbzDuoJinBaoUtil.getPddPati(), headers.get("risktoken"));

        login("");
        run(adbzNetManager.getInstance().getApiService().getVideoScoreConfig(""));
        // With no token stored, the header is left out rather than sent empty.
        assertFalse(last().headers.containsKey("token"));
    }

    /** Sends a form POST with the interceptor's headers, the given one changed, on a plain client. */
    private String post(String name, String value) throws Exception {
        // Built by hand on a plain client so that one header can be swapped after signing;
        // post(null, null) swaps nothing, because no header name equals null.
        Request.Builder request = new Request.Builder()
                .url("http://127.0.0.1:" + backend.port() + "/" + CONFIG)
                .post(new FormBody.Builder().add("empty", "").build());
        for (Map.Entry<String, String> header : adbzHeadInterceptor.buildHeaders("/" + CONFIG).entrySet()) {
            request.header(header.getKey(), header.getKey().equals(name) ? value : header.getValue());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void backendAcceptsTheSignAndRefusesAChangedRequest() throws Exception {
        login("net-user");
        // Code 1 is CODE_SUCCESS; changing time or token after signing gets code 403 in the body,
        // so the sign covers both.
        assertTrue(post(null, null).startsWith("{\"code\":1,"));
        assertTrue(post("time", "1").startsWith("{\"code\":403,"));
        assertTrue(post("token", "someone-else").startsWith("{\"code\":403,"));
    }

    @Test
    public void agentRequestGoesToTheAgentHostOnlyWhenOneIsSet() throws Exception {
        // Port 0 lets the second backend, used as the agent host, take any free port.
        BackendServer agent = new BackendServer(0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new adbzHeadInterceptor()).build();
        // The interceptor reroutes a request carrying host_module to that module's host, which
        // adbzHostManager reads from the system property adbz.MODULE_AGENT.
        Request request = new Request.Builder().url("http://127.0.0.1:" + backend.port() + "/" + CONFIG)
                .header("host_module", "MODULE_AGENT").post(new FormBody.Builder().build()).build();
        try {
            System.setProperty("adbz.MODULE_AGENT", "http://127.0.0.1:" + agent.port());
            client.newCall(request).execute().close();
            assertEquals(1, agent.requests.size());
            assertEquals("/" + CONFIG, agent.requests.get(0).path);

            // Once the property is cleared the module has no host, and the request stays on the
            // backend it was built for; the agent count stays at 1.
            System.clearProperty("adbz.MODULE_AGENT");
            int before = backend.requests.size();
            client.newCall(request).execute().close();
            assertEquals(1, agent.requests.size());
            assertEquals(before + 1, backend.requests.size());
        } finally {
            // adbzHostManager reads system properties on every lookup, so clearing it here keeps
            // it from leaking into later tests.
            System.clearProperty("adbz.MODULE_AGENT");
            agent.stop();
        }
    }

    @Test
    public void uniAppPathTakesTheUniAppTokenAndUserAgent() {
        login("app-token");
        // commit() has written the token before buildHeaders runs on this same thread.
        RuntimeEnvironment.getApplication().getSharedPreferences(adbzUniAppUtil.UNI_APP_STORE, Context.MODE_PRIVATE)
                .edit().putString(adbzUniAppUtil.UNI_APP_TOKEN_KEY, "uni-token").commit();

        // The path has an upper-case letter, and the uni-app check must still pick the uni-app
        // token and User-Agent for it.
        Map<String, String> uniApp = adbzHeadInterceptor.buildHeaders("/uniapp/user/Info");
        assertEquals("uni-token", uniApp.get("token"));
        assertTrue(uniApp.get("User-Agent").contains("@Shopcloud_Android@"));
        Map<String, String> app = adbzHeadInterceptor.buildHeaders("/api/user/info");
        assertEquals("app-token", app.get("token"));
        assertEquals(adbzCommonConstants.getUserAgent(), app.get("User-Agent"));
    }

    @Test
    public void failingCodeHttpErrorAndNetworkFailureReachError() throws Exception {
        login("");
        adbzBaseNetApi api = adbzNetManager.getInstance().getApiService();
        // Logged out, the backend answers with a 2xx status and a failing code in the body, which
        // error() receives as code and msg.
        assertEquals(BackendServer.CODE_NOT_LOGGED_IN + " Please log in", run(api.startVideoScore("")));
        // getAppExtend's path is not served, so the 404 status and its reason reach error().
        assertEquals("404 Not Found", run(api.getAppExtend("")));

        int closedPort;
        // Binding port 0 and closing the socket leaves a port with no listener, so the connection
        // fails and onFailure reports CODE_NETWORK_ERROR.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Built without the interceptor or the main-thread executor; only the failure path is
        // under test here.
        adbzBaseNetApi unreachable = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closedPort + "/")
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(adbzBaseNetApi.class);
        assertTrue(run(unreachable.getAppExtend("")).toString()
                .startsWith(adbzNewSimpleHttpCallback.CODE_NETWORK_ERROR + " "));
    }

    @Test
    public void dnsPutsIpv4First() throws Exception {
        // The first address must be IPv4, and the loop checks that no IPv4 address comes after an
        // IPv6 one.
        List<InetAddress> addresses = new adbzHttpDns().lookup("localhost");
        assertTrue(addresses.get(0) instanceof Inet4Address);
        boolean ipv6Seen = false;
        for (InetAddress address : addresses) {
            assertFalse(ipv6Seen && address instanceof Inet4Address);
            ipv6Seen |= !(address instanceof Inet4Address);
        }
    }

    @Test
    public void errorReportArrivesDecodedAndTheErrorEndpointIsNotReported() throws Exception {
        int before = backend.errorReports.size();
        // An upload naming the error-log endpoint itself; the test expects it not to be reported,
        // so the count rises only by the reportError below.
        adbzAppErrorUploadManager.uploadErrorLog("", "", "", "http://host/api/error/addAppErrorLog", "", "loop", "500");
        // Non-ASCII text checks that msg reaches the backend decoded back into the exact same
        // JSON.
        String json = "{\"error\":\"页面崩溃 at line 3\"}";
        adbzAppErrorUploadManager.reportError(json);
        await(() -> backend.errorReports.size() > before);
        // settle gives any further report, such as one from the first upload, time to arrive
        // before the count is checked.
        TestHost.settle();

        assertEquals(before + 1, backend.errorReports.size());
        Map<String, String> report = backend.errorReports.get(before);
        assertEquals(json, report.get("msg"));
        assertEquals(Build.DEVICE, report.get("device_name"));
        assertEquals(Build.MODEL, report.get("device_model"));
        assertEquals(Build.VERSION.RELEASE, report.get("system_version"));
        // "adbz" and "0.0.6" are the label and version name the test build gives the app.
        assertEquals("adbz", report.get("app_name"));
        assertFalse(report.get("connection_type").isEmpty());
        assertEquals("0.0.6", report.get("app_version"));
    }
}
