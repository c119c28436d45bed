/*
 * Drives the video page under Robolectric against the backend from TestHost, opening it through
 * its route and moving a simulated clock. Together the tests cover the feed fragment, the status
 * bar spacer, and the reward ring with its awards, daily limit, pausing and taps. open() records
 * openedAt, and openCounting() logs in, waits for the reward area and records lag. feedAt() and
 * assertRing() then measure feed times from openedAt and ring times from the moment the ring could
 * start. Each test gets a fresh token, so counts kept per user start at zero.
 */
package com.galderel.moduleksad.ui;

import static com.belrovio.TestHost.advance;
import static com.belrovio.TestHost.advanceUntil;
import static com.belrovio.TestHost.await;
import static com.belrovio.TestHost.count;
import static com.belrovio.TestHost.login;
import static com.belrovio.TestHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.belrovio.TestHost;
import com.belrovio.util.adbzScreenUtils;
import com.didi.drouter.api.DRouter;
import com.galderel.moduleksad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class adbzKsSubAdActivityTest {
    private static final String CONFIG = "/api/score_mall/videoScoreConfig";
    private static final String START = "/api/score_mall/videoScoreStart";
    private static final String END = "/api/score_mall/videoScoreEnd";
    /**
     * Static so it keeps growing across the tests, giving "user1", "user2" and so on;
     * BackendServer keys awards by token and day, so one test's awards never count against
     * another's limit.
     */
    private static int users;

    private BackendServer backend;
    private Application app;
    private String token;
    /** When the page opened and its feed started, and how much later its ring could start. */
    private long openedAt;
    /**
     * Milliseconds from opening to the reward area showing; the ring cannot count before then, so
     * expected ring values subtract it from feed times.
     */
    private long lag;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
        app = RuntimeEnvironment.getApplication();
        // Animation frames then follow the simulated clock instead of moving it, so ring progress
        // depends only on advance() calls.
        ShadowChoreographer.setPaused(true);
        token = "user" + (++users);
    }

    /** Opens the page through its route, as the app does. */
    private ActivityController<adbzKsSubAdActivity> open() {
        // Taken before the route starts, so feed times such as 12 s are measured from the same
        // moment the page's feed began.
        openedAt = SystemClock.uptimeMillis();
        DRouter.build("/android/KsContentVideoPage").start(app);
        // Running the looper lets the route deliver its intent; setup() then takes the activity
        // built from that intent through create, start and resume.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(adbzKsSubAdActivity.class, intent).setup();
    }

    /** Opens the page logged in and waits for the reward area. */
    private adbzKsSubAdActivity openCounting(ActivityController<adbzKsSubAdActivity>[] holder) throws Exception {
        login(token);
        ActivityController<adbzKsSubAdActivity> controller = open();
        if (holder != null) {
            holder[0] = controller;
        }
        adbzKsSubAdActivity page = controller.get();
        // The ring can only start once the reward area is visible, so lag is measured at that
        // point.
        await(() -> page.progressLayout.getVisibility() == View.VISIBLE);
        lag = SystemClock.uptimeMillis() - openedAt;
        return page;
    }

    /** The ring has counted elapsedMs since it could start. */
    private void assertRing(adbzKsSubAdActivity page, long elapsedMs) {
        // Progress is in milliseconds and may be up to 150 off, since the page ticks in steps
        // rather than exactly at each advance.
        assertEquals(elapsedMs, page.progressBar.getProgress(), 150);
    }

    /** Moves simulated time on to feedMs after the page opened. */
    private void feedAt(long feedMs) {
        // Advances only by what is left; for example, with 1 200 ms already gone, feedAt(12_900)
        // advances 11 700 ms.
        advance(feedMs - (SystemClock.uptimeMillis() - openedAt));
    }

    @Test
    public void loggedOutPageShowsFeedAndHidesRewardArea() throws Exception {
        // An empty token means logged out; the config count is read first so the wait below sees
        // this page's own request.
        login("");
        long asked = count(CONFIG, "");
        adbzKsSubAdActivity page = open().get();

        assertSame(page.contentPage.getFragment(), page.getSupportFragmentManager().findFragmentById(R.id.fl_content));
        assertTrue(((TextView) page.contentPage.getFragment().getView()).getText().toString().contains("ks_video_1001"));
        int statusBar = adbzScreenUtils.getStatusBarHeight(page);
        assertTrue(statusBar > 0);
        // The spacer behind the status bar is sized to the measured status bar height.
        assertEquals(statusBar, page.statusBarBg.getLayoutParams().height);
        await(() -> count(CONFIG, "") > asked);
        // The visibility is only checked after the config answer has been handled, so a hidden
        // area is not merely one that has not been shown yet.
        settle();
        assertEquals(View.GONE, page.progressLayout.getVisibility());
    }

    @Test
    public void ringCountsWhileAnUnseenItemPlaysAndStopsWhileThePageIsPaused() throws Exception {
        // A 100 s ring cannot fill within this test, so progress equals elapsed time throughout.
        backend.settings.setProperty("video_score_second", "100");
        ActivityController<adbzKsSubAdActivity>[] controller = new ActivityController[1];
        adbzKsSubAdActivity page = openCounting(controller);

        advance(5000);
        assertRing(page, 5000);
        controller[0].pause();
        advance(3000);
        // No time counts while paused: 5 s before the pause plus 2 s after resuming gives 7 000.
        assertRing(page, 5000);
        controller[0].resume();
        advance(2000);
        assertRing(page, 7000);
    }

    @Test
    public void typeTwoCompletionErrorAndReplayPauseTheRing() throws Exception {
        backend.settings.setProperty("video_score_second", "100");
        adbzKsSubAdActivity page = openCounting(null);

        // Item 1 (type 1) completes at 12 s: the ring runs on through the gap.
        feedAt(12_900);
        // Item 1 plays on into the gap, so the ring equals feed time less lag.
        assertRing(page, 12_900 - lag);
        // Item 2 (type 2) completes at 25 s: the ring waits for item 3 at 26 s.
        feedAt(25_900);
        // The ring stopped at 25 s, 900 ms before this check.
        assertRing(page, 25_000 - lag);
        // Item 3 fails at 28 s; item 1 plays again from 29 s.
        feedAt(28_900);
        // 25 s counted, stopped from 25 to 26 s, then 2 s more until the error at 28 s, giving 27
        // 000 less lag.
        assertRing(page, 27_000 - lag);
        feedAt(40_000);
        // A replay of item 1 is not unseen, so the ring stays put through 40 s.
        assertRing(page, 27_000 - lag);
    }

    @Test
    public void fullRingEarnsAwardsUntilTheDailyLimit() throws Exception {
        // A 3 s ring fills soon after the page opens, so awards arrive within the waits below.
        backend.settings.setProperty("video_score_second", "3");
        adbzKsSubAdActivity page = openCounting(null);

        advanceUntil(() -> "Points+10".contentEquals(page.awardDescView.getText()), 8_000);
        assertTrue(page.awardIcon.getTag().toString().endsWith("score_open.png"));
        // After an award the ring starts again from zero.
        advanceUntil(() -> page.progressBar.getProgress() > 0, 5_000);

        advanceUntil(() -> page.awardMaxView.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(BackendServer.LIMIT_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertTrue(page.awardIcon.getTag().toString().endsWith("score_open.png"));
        advance(5_000);
        assertEquals(0, page.progressBar.getProgress());
        // The test expects two end requests: the one that earned the award and the one refused at
        // the limit.
        assertEquals(2, count(END, token));
    }

    @Test
    public void zeroSecondsOrSwitchOffNeverShowTheRing() throws Exception {
        backend.settings.setProperty("video_score_second", "0");
        login(token);
        adbzKsSubAdActivity page = open().get();
        // Even with a zero-second ring a start request is sent once; the ring itself never shows.
        await(() -> count(START, token) == 1);
        settle();
        advance(2_000);
        assertEquals(View.GONE, page.progressLayout.getVisibility());
        assertEquals(0, page.progressBar.getProgress());

        backend.settings.setProperty("video_score_second", "10");
        backend.settings.setProperty("video_score_switch", "0");
        long asked = count(CONFIG, token);
        adbzKsSubAdActivity switchedOff = open().get();
        await(() -> count(CONFIG, token) > asked);
        settle();
        assertEquals(View.GONE, switchedOff.progressLayout.getVisibility());
        // With the switch off the config is fetched, but no further start request follows.
        assertEquals(1, count(START, token));
    }

    @Test
    public void awardOfZeroShowsNoTextAndFailedAwardKeepsRingPaused() throws Exception {
        backend.settings.setProperty("video_score_second", "3");
        // An award of 0 leaves the award text empty while the icon still changes.
        backend.settings.setProperty("video_score_num", "0");
        adbzKsSubAdActivity page = openCounting(null);

        advanceUntil(() -> page.awardIcon.getTag().toString().endsWith("score_open.png"), 8_000);
        assertEquals("", page.awardDescView.getText().toString());
        advanceUntil(() -> page.progressBar.getProgress() > 0, 5_000);

        // BackendServer refuses once granted >= daily_limit, so a limit of 0 makes the next end
        // request fail.
        backend.settings.setProperty("daily_limit", "0");
        advanceUntil(() -> count(END, token) == 2, 5_000);
        settle();
        assertEquals(BackendServer.LIMIT_MESSAGE, ShadowToast.getTextOfLatestToast());
        // Paused until an unseen item starts: item 2 at 13 s.
        feedAt(12_000);
        // A refused end keeps the ring at 0 without showing the limit view, unlike the full-limit
        // case.
        assertEquals(0, page.progressBar.getProgress());
        assertEquals(View.GONE, page.awardMaxView.getVisibility());
        // No new start request at 12 s, because the next unseen item only begins at 13 s.
        assertEquals(2, count(START, token));
    }

    @Test
    public void rewardAreaTapOpensAwardOrLoginPageAndBackCloses() throws Exception {
        adbzKsSubAdActivity page = openCounting(null);
        page.progressLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged in, a tap opens the accounting center; after logging out the same tap opens the
        // login page.
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("adbzAccountingCenterActivity"));

        login("");
        page.progressLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("adbzLoginActivity"));

        assertFalse(page.isFinishing());
        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void closingDuringCountdownResumesTheNextFromTheElapsedTime() throws Exception {
        ActivityController<adbzKsSubAdActivity>[] controller = new ActivityController[1];
        openCounting(controller);
        advance(4_000);
        // The first page is destroyed 4 s into its ring.
        controller[0].pause().stop().destroy();

        adbzKsSubAdActivity next = openCounting(null);
        // The next page picks up the elapsed 4 000 instead of starting from 0.
        assertRing(next, 4_000);
        advance(5_500);
        assertRing(next, 9_500);
        // The end request is expected within one more second of the 9.5 s already counted.
        advanceUntil(() -> count(END, token) == 1, 1_000);
    }
}
