/*
 * Stand-in for the Kuaishou content-feed ad SDK (see KsAdSDK): the content page. Its fragment
 * shows the current item as plain text and plays a small fixed feed on the main looper's clock,
 * looping: each item starts, completes after ITEM_MS and the next starts GAP_MS later; the
 * broken item fails ERROR_MS after its start and the next starts GAP_MS after that. The fragment's
 * onPause pauses the playing item and onResume resumes it. The listeners hear each step.
 */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class KsContentPage {
    public static final long ITEM_MS = 12_000;
    public static final long GAP_MS = 1_000;
    public static final long ERROR_MS = 2_000;

    /** The feed: id, material type, and whether the item fails to play. */
    static final Object[][] FEED = {
            {"ks_video_1001", 1, false},
            {"ks_video_1002", 2, false},
            {"ks_video_1003", 1, true},
    };

    public interface OnPageLoadListener {
        void onLoadError(KsContentPage page, String msg);

        void onLoadFinish(KsContentPage page, int count);

        void onLoadStart(KsContentPage page, int count);
    }

    public interface VideoListener {
        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayStart(ContentItem item);
    }

    public static class ContentItem {
        public String id;
        public int materialType;
    }

    private final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoListener videoListener;
    private FeedFragment fragment;
    private TextView screen;
    private int index = -1;
    private ContentItem current;
    private boolean playing;
    /** Time left until the current item's next step, kept while paused. */
    private long stepLeft;
    private long stepAt;
    private Runnable step;

    /** The stand-in shows no subscribe button, so this changes nothing. */
    public void setAddSubEnable(boolean enable) {
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new FeedFragment();
            fragment.page = this;
        }
        return fragment;
    }

    private void onShown() {
        if (current != null) {
            if (!playing) {
                playing = true;
                show("playing");
                schedule(step, stepLeft);
                if (videoListener != null) {
                    videoListener.onVideoPlayResume(current);
                }
            }
            return;
        }
        for (OnPageLoadListener listener : loadListeners) {
            listener.onLoadStart(this, FEED.length);
        }
        for (OnPageLoadListener listener : loadListeners) {
            listener.onLoadFinish(this, FEED.length);
        }
        playNext();
    }

    private void onHidden() {
        if (current == null || !playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(step);
        stepLeft = Math.max(0, stepAt - SystemClock.uptimeMillis());
        show("paused");
        if (videoListener != null) {
            videoListener.onVideoPlayPaused(current);
        }
    }

    private void playNext() {
        index = (index + 1) % FEED.length;
        current = new ContentItem();
        current.id = (String) FEED[index][0];
        current.materialType = (Integer) FEED[index][1];
        boolean broken = (Boolean) FEED[index][2];
        playing = true;
        show("playing");
        step = broken ? this::fail : this::complete;
        schedule(step, broken ? ERROR_MS : ITEM_MS);
        if (videoListener != null) {
            videoListener.onVideoPlayStart(current);
        }
    }

    private void complete() {
        show("completed");
        after(current, true);
    }

    private void fail() {
        show("failed to play");
        after(current, false);
    }

    private void after(ContentItem item, boolean completed) {
        step = this::playNext;
        schedule(step, GAP_MS);
        if (videoListener != null) {
            if (completed) {
                videoListener.onVideoPlayCompleted(item);
            } else {
                videoListener.onVideoPlayError(item, -1, 0);
            }
        }
    }

    private void schedule(Runnable runnable, long delay) {
        stepAt = SystemClock.uptimeMillis() + delay;
        handler.postDelayed(runnable, delay);
    }

    private void show(String state) {
        if (screen != null) {
            screen.setText(current.id + " (type " + current.materialType + ") " + state);
        }
    }

    public static class FeedFragment extends Fragment {
        KsContentPage page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView screen = new TextView(inflater.getContext());
            screen.setGravity(Gravity.CENTER);
            screen.setTextColor(0xFFFFFFFF);
            if (page != null) {
                page.screen = screen;
            }
            return screen;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) {
                page.onShown();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.onHidden();
            }
        }
    }
}
