package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A countdown ring. Its progress is the elapsed time in milliseconds out of the set seconds;
 * when the ring is full it calls ProgressChangeListener.onProgressFinish() and starts again from
 * empty at the next setStart().
 */
public class adbzCircleProgressBar2 extends ProgressBar {
    private static final long TICK_MS = 100;

    /** Elapsed time kept by recordTime() for the next countdown, on whichever page it runs. */
    private static long recordedTime;

    public interface ProgressChangeListener {
        void onProgressFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private ProgressChangeListener listener;
    private long totalTime;
    private long elapsed;
    private long startedAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis() - startedAt;
            if (now < totalTime) {
                setProgress((int) now);
                handler.postDelayed(this, Math.min(TICK_MS, totalTime - now));
                return;
            }
            running = false;
            elapsed = 0;
            setProgress(0);
            if (listener != null) {
                listener.onProgressFinish();
            }
        }
    };

    public adbzCircleProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
    }

    /**
     * Sets a countdown of the given seconds, resuming from a time kept by recordTime().
     */
    public void setOnProgressChangeListener(int seconds, ProgressChangeListener listener) {
        this.listener = listener;
        totalTime = seconds * 1000L;
        elapsed = Math.min(recordedTime, totalTime);
        recordedTime = 0;
        setMax((int) totalTime);
        setProgress((int) elapsed);
    }

    /** Runs the countdown, or resumes it where it was paused. */
    public void setStart() {
        if (running || totalTime <= 0) {
            return;
        }
        running = true;
        startedAt = SystemClock.uptimeMillis() - elapsed;
        handler.post(tick);
    }

    public void setPause() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        elapsed = SystemClock.uptimeMillis() - startedAt;
        setProgress((int) elapsed);
    }

    /** Keeps the elapsed time, so that the next countdown resumes from it. */
    public void recordTime() {
        recordedTime = running ? SystemClock.uptimeMillis() - startedAt : elapsed;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        ringBounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(ringBounds, 0, 360, false, trackPaint);
        if (getMax() > 0) {
            canvas.drawArc(ringBounds, -90, 360f * getProgress() / getMax(), false, progressPaint);
        }
    }
}
