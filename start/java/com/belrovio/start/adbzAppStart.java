package com.belrovio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.manager.adbzSPManager;
import com.belrovio.manager.adbzUserManager;
import com.didi.drouter.api.DRouter;
import com.galderel.moduleksad.R;
import com.galderel.moduleksad.ui.adbzKsSubAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start: does what Android would, in the app's host here, Robolectric. The backend stand-in
 * listens on this machine, the Application from the manifest is up, the video page is opened
 * through its route, and its main looper runs for -Dseconds of simulated time (default 60) while
 * this prints what the page shows. -Dtoken=T starts logged in with token T, as if the login page
 * had stored it. At the end the reward area is tapped and the back button pressed.
 * Run: mvn -q test -Dtest=adbzAppStart [-Dtoken=T] [-Dseconds=N]
 */
@RunWith(RobolectricTestRunner.class)
public class adbzAppStart {
    /**
     * Read from the simulated clock when the test object is created, so printed times count
     * simulated seconds since then.
     */
    private final long startedAt = SystemClock.uptimeMillis();

    @Test
    public void start() throws Exception {
        // Listens on the port named in backend.properties; the finally block stops it even when
        // the run throws.
        BackendServer backend = new BackendServer();
        try {
            // With no -Dtoken the token is empty, which means logged out; with no -Dseconds,
            // Long.getLong gives 60.
            run(System.getProperty("token", ""), Long.getLong("seconds", 60));
        } finally {
            backend.stop();
        }
    }

    private void run(String token, long seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Animation frames follow the simulated clock instead of pushing it forward.
        ShadowChoreographer.setPaused(true);
        if (!token.isEmpty()) {
            // Writing the token straight to preferences stands in for what a login would store.
            adbzSPManager.getInstance().putString(adbzUserManager.TOKEN_KEY, token);
        }
        print(app.getClass().getSimpleName() + " started, " + (token.isEmpty() ? "logged out" : "logged in as " + token));
        DRouter.build("/android/KsContentVideoPage").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        print("route /android/KsContentVideoPage started " + intent.getComponent().getClassName());
        ActivityController<adbzKsSubAdActivity> controller = Robolectric.buildActivity(adbzKsSubAdActivity.class, intent).setup();
        adbzKsSubAdActivity page = controller.get();
        String shown = "";
        int toasts = 0;
        // Ten 100 ms slices per simulated second; the default 60 s gives 600 steps.
        for (long step = 0; step < seconds * 10; step++) {
            // Lets 10 ms of real time pass for each 100 ms slice, about 6 s of waiting for the
            // default run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String state = describe(page);
            // Printing only on change keeps the output to one line per visible transition.
            if (!state.equals(shown)) {
                print(state);
                shown = state;
            }
            // Only the latest toast is printed, so several toasts shown within one slice appear as
            // one.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                print("toast: " + ShadowToast.getTextOfLatestToast());
            }
            printStarted(app);
        }
        print("tap the reward area");
        page.findViewById(R.id.ad_progress_bar_layout).performClick();
        // Idling delivers the intent started by the tap before printStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();
        printStarted(app);
        print("tap back");
        page.findViewById(R.id.iv_back).performClick();
        print(page.isFinishing() ? "page closed" : "page still open");
        controller.pause().stop().destroy();
    }

    private static String describe(adbzKsSubAdActivity page) {
        StringBuilder state = new StringBuilder("feed: ").append(feedText(page.findViewById(R.id.fl_content)));
        // A hidden reward area ends the line early, since ring, icon and texts are then not on
        // screen.
        if (page.progressLayout.getVisibility() != View.VISIBLE) {
            return state.append(" | reward area hidden").toString();
        }
        // Integer division drops the fraction: progress 9 500 of max 30 000 prints "9/30 s".
        state.append(" | ring ").append(page.progressBar.getProgress() / 1000).append('/')
                .append(page.progressBar.getMax() / 1000).append(" s");
        Object icon = page.awardIcon.getTag();
        // The greedy pattern removes everything through the last slash, so
        // ".../img/score_open.png" prints as "score_open.png".
        state.append(" | icon ").append(icon == null ? "-" : icon.toString().replaceAll(".*/", ""));
        // The award text counts only while it is both visible (alpha above 0) and non-empty.
        if (page.awardDescView.getAlpha() > 0 && page.awardDescView.getText().length() > 0) {
            state.append(" | \"").append(page.awardDescView.getText()).append('"');
        }
        if (page.awardMaxView.getVisibility() == View.VISIBLE) {
            state.append(" | \"").append(page.awardMaxView.getText()).append('"');
        }
        return state.toString();
    }

    /**
     * Follows first children down until it reaches a TextView, and gives "-" when there is none.
     */
    private static String feedText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            return feedText(((ViewGroup) view).getChildAt(0));
        }
        return "-";
    }

    private void printStarted(Application app) {
        // getNextStartedActivity returns each started intent once and then null, so this loop
        // empties the queue.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            // An intent with no component is printed whole.
            print("opened " + (started.getComponent() != null ? started.getComponent().getClassName() : started));
        }
    }

    private void print(String line) {
        System.out.printf("[%5.1f s] %s%n", (SystemClock.uptimeMillis() - startedAt) / 1000.0, line);
    }
}
