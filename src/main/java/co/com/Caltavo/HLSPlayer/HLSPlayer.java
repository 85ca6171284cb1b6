/*
 * Builds the player's views inside a given arrangement and turns the player's callbacks into
 * screen events. InitPlayer stacks a SurfaceView, a SubtitleView, the controls arrangement and a
 * hidden volume donut in one FrameLayout, then opens an ExoMediaPlayer on the surface. controls
 * and loading are set only by InitPlayer, so the methods that show or hide them need it to have
 * run first. The On* methods dispatch the event of the same name, and onDestroy cancels the
 * pending hide and releases the player.
 */
package co.com.Caltavo.HLSPlayer;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;

/**
 * Plays an HLS stream (or another media address) in an arrangement of the screen, with the
 * screen's own controls laid over the video. The controls show while the stream buffers, pauses,
 * fails or ends, and hide HideControlerTime ms after it is ready or playing; a tap on the video
 * shows or hides them, and a vertical swipe sets the volume, shown on a donut.
 */
public class HLSPlayer extends AndroidNonvisibleComponent implements OnDestroyListener {
    private static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks can find and cancel the hide that is
     * already posted.
     */
    private final Runnable dismissControlView = this::hideControlView;
    /**
     * getErrorReporter returns this one instance, and a subclass can override the getter to
     * receive the failures itself.
     */
    private final ErrorReporter errorReporter = new NoOpErrorReporter(this);
    private AndroidViewComponent controls;
    private AndroidViewComponent loading;
    private ExoMediaPlayer player;
    HandleTouchEvent handleTouchEvent;
    SubtitleView subtitleView;
    private int hideControlerTime = 3000;
    /**
     * These two colours are read only when InitPlayer builds the donut, so setting them afterwards
     * leaves the current donut as it is.
     */
    private int secondColorProgress = Color.rgb(204, 204, 204);
    private int bottomTextColorProgress = Color.WHITE;
    private String key = "";
    /**
     * Starts false, so the first FullScreenClick hides the system bars.
     */
    private boolean fullScreen;

    public HLSPlayer(ComponentContainer container) {
        super(container.$form());
        // Registering lets onDestroy release the player when the screen goes away.
        form.registerForOnDestroy(this);
    }

    /**
     * Plays url on video, which the video fills, and lays controls over it. loading holds the
     * buffering indicator, shown while the stream buffers. An empty userAgent sends "HLSPlayer".
     */
    public void InitPlayer(AndroidViewComponent video, AndroidViewComponent controls, AndroidViewComponent loading, String url, String userAgent) {
        this.controls = controls;
        this.loading = loading;
        FrameLayout frame = new FrameLayout(form);
        SurfaceView surface = new SurfaceView(form);
        frame.addView(surface, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        subtitleView = new SubtitleView(form);
        subtitleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        subtitleView.setTextColor(Color.WHITE);
        frame.addView(subtitleView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        View overlay = controls.getView();
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        frame.addView(overlay, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        DonutProgress donutProgress = new DonutProgress(form);
        donutProgress.setUnfinishedStrokeColor(secondColorProgress);
        donutProgress.setBottomTextColor(bottomTextColorProgress);
        donutProgress.setBottomText("Volume");
        donutProgress.setVisibility(View.GONE);
        // 120 dp converted to pixels: at a density of 2.0 the donut is 240 px square, centred over
        // the video.
        int size = (int) (120 * form.getResources().getDisplayMetrics().density);
        frame.addView(donutProgress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        ((ViewGroup) video.getView()).addView(frame, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        surface.setOnClickListener(new ClickListener(this));
        surface.setOnTouchListener(new TouchListener(this));
        handleTouchEvent = new HandleTouchEvent(donutProgress, this::onGestureEnd);
        // The old player is released first, which abandons its audio focus and unregisters its
        // phone-state receiver before a new player takes them.
        if (player != null) {
            player.release();
        }
        player = new ExoMediaPlayer(form, this, new MediaListener(this));
        player.setDisplay(surface.getHolder());
        // TextUtils.isEmpty is also true for null, so a null user agent gets the default as well.
        player.open(url, TextUtils.isEmpty(userAgent) ? "HLSPlayer" : userAgent);
    }

    public boolean IsPlaying() {
        // False before InitPlayer and after onDestroy, when there is no player.
        return player != null && player.isPlaying();
    }

    public void Pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void Resume() {
        if (player != null) {
            player.resume();
        }
    }

    /** Turns full screen on and off: the system bars hide or show. */
    public void FullScreenClick() {
        fullScreen = !fullScreen;
        // With IMMERSIVE_STICKY the bars stay hidden, and a swipe from the edge shows them only
        // for a while.
        form.getWindow().getDecorView().setSystemUiVisibility(fullScreen
                ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public void HideControlerTime(int milliseconds) {
        // Takes effect the next time startDismissControlViewTimer posts the hide.
        hideControlerTime = milliseconds;
    }

    public void SecondColorProgress(int color) {
        secondColorProgress = color;
    }

    public void BottomTextColorProgress(int color) {
        bottomTextColorProgress = color;
    }

    public void a_Key(String key) {
        this.key = key;
    }

    public void OnBuffering() {
        loading.Visible(true);
        EventDispatcher.dispatchEvent(this, "OnBuffering");
    }

    public void OnReady(int position, int duration) {
        loading.Visible(false);
        EventDispatcher.dispatchEvent(this, "OnReady", position, duration);
    }

    public void OnPlay() {
        EventDispatcher.dispatchEvent(this, "OnPlay");
    }

    public void OnPause() {
        EventDispatcher.dispatchEvent(this, "OnPause");
    }

    public void OnError(String message) {
        loading.Visible(false);
        EventDispatcher.dispatchEvent(this, "OnError", message);
    }

    public void OnComplete() {
        EventDispatcher.dispatchEvent(this, "OnComplete");
    }

    public void OnPositionChanged(int position, int buffered, int duration) {
        EventDispatcher.dispatchEvent(this, "OnPositionChanged", position, buffered, duration);
    }

    public void OnNetWorse() {
        EventDispatcher.dispatchEvent(this, "OnNetWorse");
    }

    void startDismissControlViewTimer() {
        // Removing first leaves at most one pending hide, so each call restarts the full delay
        // from now.
        handler.removeCallbacks(dismissControlView);
        handler.postDelayed(dismissControlView, hideControlerTime);
    }

    void cancelDismissControlViewTimer() {
        handler.removeCallbacks(dismissControlView);
    }

    ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    @Override
    public void onDestroy() {
        // Cancelled first so that a pending hide does not run after the screen is gone.
        cancelDismissControlViewTimer();
        if (player != null) {
            player.release();
            // Cleared so that IsPlaying, Pause and Resume do nothing from now on.
            player = null;
        }
    }

    void showControlView() {
        controls.Visible(true);
    }

    private void hideControlView() {
        controls.Visible(false);
    }

    void toggleControlView() {
        // The choice follows the overlay's actual visibility; a hide cancels the timer, and the
        // timer is started only while playing, so controls shown during a pause stay up.
        if (controls.getView().getVisibility() == View.VISIBLE) {
            cancelDismissControlViewTimer();
            hideControlView();
        } else {
            showControlView();
            if (IsPlaying()) {
                startDismissControlViewTimer();
            }
        }
    }

    /** Applies the swiped level to the stream's volume, and hides the donut. */
    private void onGestureEnd(DonutProgress donutProgress, int level) {
        AudioManager audio = (AudioManager) form.getSystemService(Context.AUDIO_SERVICE);
        // The percent level becomes volume steps with integer division: level 50 with a maximum of
        // 15 gives 750 / 100 = 7. Flag 0 shows no system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, level * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
        donutProgress.setVisibility(View.GONE);
    }
}
