package com.stepstone.base.common.component.progressbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Custom progress bar view, which can hide itself after a delay
 * scheduled with {@link SCDelayedProgressBar#scheduleHide}.
 */
public class SCDelayedProgressBar extends MaterialProgressBar {

    private Handler handler;

    // custom runnable which hides the view
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.INVISIBLE);
        }
    };

    public SCDelayedProgressBar(Context context) {
        super(context);
    }

    public SCDelayedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCDelayedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Schedules delayed hiding.
     */
    public void scheduleHide() {
        if (handler == null) {
            // Created lazily on the main looper, since the runnable touches the view and must run
            // on the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        // Each call restarts the one second countdown instead of queueing another hide.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(hideRunnable, 1 * 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // clear all pending messages
        if (handler != null) {
            // Drops a pending hide so the runnable does not run against a detached view.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any explicit visibility change, including the hide runnable's own call, cancels a
        // pending hide.
        super.setVisibility(visibility);

        // clear all pending messages, cancelling a scheduled hide
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
