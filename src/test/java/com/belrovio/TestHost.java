package com.belrovio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrovio.manager.adbzSPManager;
import com.belrovio.manager.adbzUserManager;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in the tests share, and the clock and looper moves they make. */
public final class TestHost {
    private static BackendServer backend;

    /** The backend stand-in on its configured port, its settings back at their shipped values. */
    public static synchronized BackendServer backend() throws IOException {
        if (backend == null) {
            backend = new BackendServer();
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/backend.properties")) {
            backend.settings.load(in);
        }
        return backend;
    }

    /** Stores the token as the login page does; "" logs out. */
    public static void login(String token) {
        adbzSPManager.getInstance().putString(adbzUserManager.TOKEN_KEY, token);
    }

    /** Requests the backend got for the path from the user with this token. */
    public static long count(String path, String token) {
        synchronized (backend.requests) {
            return backend.requests.stream()
                    .filter(r -> r.path.equals(path) && token.equals(r.headers.getOrDefault("token", ""))).count();
        }
    }

    /**
     * Runs the main looper until the condition holds, simulated time moving 1 ms a round so that
     * a pending frame can lift its barrier.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    /** Lets answers in flight arrive, then runs what they posted. */
    public static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Moves simulated time on in 100 ms steps. */
    public static void advance(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Moves simulated time on in 100 ms steps, giving answers time to arrive, until the condition holds. */
    public static void advanceUntil(BooleanSupplier done, long maxMs) throws InterruptedException {
        for (long t = 0; !done.getAsBoolean(); t += 100) {
            assertTrue("not within " + maxMs + " ms", t < maxMs);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
