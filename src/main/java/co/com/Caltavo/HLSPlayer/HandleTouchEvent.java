package co.com.Caltavo.HLSPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Timer;

/**
 * Follows a vertical swipe on the video: a swipe the height of the view moves the level (the
 * stream's volume in percent, 0 to 100) from where it was by 100, up for louder. The donut shows
 * the level while the finger moves, and once it lifts a GestureEndTask hands the level to the
 * listener. Only a swipe is consumed, so a tap still reaches the view's click listener.
 */
class HandleTouchEvent {
    interface OnGestureEndListener {
        void onGestureEnd(DonutProgress donutProgress, int level);
    }

    final DonutProgress donutProgress;
    final OnGestureEndListener listener;
    private final Timer timer = new Timer("DonutProgress", true);
    private ProgressTimerTask progressTask;
    private float startY;
    private int startLevel;
    private boolean swiping;
    int level;

    HandleTouchEvent(DonutProgress donutProgress, OnGestureEndListener listener) {
        this.donutProgress = donutProgress;
        this.listener = listener;
    }

    boolean handleEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                AudioManager audio = (AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE);
                startY = event.getY();
                startLevel = audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float distance = startY - event.getY();
                if (!swiping && Math.abs(distance) < ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    return false;
                }
                swiping = true;
                level = Math.max(0, Math.min(100, startLevel + (int) (distance * 100 / view.getHeight())));
                showLevel();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                view.post(new GestureEndTask(this));
                return true;
            default:
                return swiping;
        }
    }

    /** Shows the donut, animated from its progress to the level. */
    private void showLevel() {
        donutProgress.setVisibility(View.VISIBLE);
        if (progressTask != null) {
            progressTask.cancel();
        }
        progressTask = new ProgressTimerTask(donutProgress, level);
        progressTask.initProgress = donutProgress.getProgress();
        timer.schedule(progressTask, 0, 5);
    }
}
