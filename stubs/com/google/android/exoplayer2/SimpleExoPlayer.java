// Stand-in for ExoPlayer 2 (see README), a renderer that shows no picture and plays no sound. It
// loads its source for real on a background thread and walks the states: buffering while the load
// runs, ready once it can play, ended at the end of a finite stream, idle on a load failure or a
// stop. While ready and meant to play, the position follows the clock, and the cues whose times
// hold it go to the text outputs. Listeners are called on the main looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
  final Handler handler = new Handler(Looper.getMainLooper());
  final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
  final List<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
  final List<Object[]> subtitles = new ArrayList<>();
  final Runnable tick = this::tick;
  final SurfaceHolder.Callback surfaceListener = new SurfaceHolder.Callback() {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {}

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}
  };
  SurfaceHolder surfaceHolder;
  List<Cue> shownCues = new ArrayList<>();
  int state = STATE_IDLE;
  boolean playWhenReady;
  long durationMs = C.TIME_UNSET;
  long bufferedMs;
  long positionMs;
  long clockBase;
  int loads;

  SimpleExoPlayer() {}

  public void addListener(Player.EventListener listener) {
    listeners.add(listener);
  }

  public void addTextOutput(TextOutput output) {
    textOutputs.add(output);
  }

  public void prepare(MediaSource source) {
    int load = ++loads;
    durationMs = C.TIME_UNSET;
    bufferedMs = 0;
    positionMs = 0;
    subtitles.clear();
    state = STATE_BUFFERING;
    handler.removeCallbacks(tick);
    // Buffering starts at once; listeners hear of it from the main looper, before the loading
    // thread's reports.
    post(load, this::changed);
    new Thread(() -> {
      try {
        source.load(new MediaSource.Sink() {
          @Override
          public void prepared(long duration) {
            post(load, () -> {
              durationMs = duration;
              setState(STATE_READY);
            });
          }

          @Override
          public void buffered(long duration) {
            post(load, () -> bufferedMs += duration);
          }

          @Override
          public void cue(long startMs, long endMs, Cue cue) {
            post(load, () -> subtitles.add(new Object[] { startMs, endMs, cue }));
          }
        });
      } catch (IOException | RuntimeException e) {
        IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
        post(load, () -> {
          for (Player.EventListener listener : listeners) listener.onPlayerError(ExoPlaybackException.createForSource(error));
          setState(STATE_IDLE);
        });
      }
    }, "ExoPlayer:Loader").start();
  }

  void post(int load, Runnable action) {
    handler.post(() -> {
      if (load == loads) action.run();
    });
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    if (playWhenReady == this.playWhenReady) return;
    positionMs = getCurrentPosition();
    clockBase = SystemClock.elapsedRealtime();
    this.playWhenReady = playWhenReady;
    changed();
  }

  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  public int getPlaybackState() {
    return state;
  }

  public long getCurrentPosition() {
    long position = positionMs + (advancing() ? SystemClock.elapsedRealtime() - clockBase : 0);
    return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
  }

  public long getDuration() {
    return durationMs;
  }

  public long getBufferedPosition() {
    return bufferedMs;
  }

  public void seekTo(long position) {
    positionMs = position;
    clockBase = SystemClock.elapsedRealtime();
  }

  public void stop() {
    loads++;
    if (state != STATE_IDLE) setState(STATE_IDLE);
  }

  public void release() {
    loads++;
    listeners.clear();
    textOutputs.clear();
    handler.removeCallbacks(tick);
    setVideoSurfaceHolder(null);
  }

  /** Draws nothing, but follows the surface's holder with a callback of its own. */
  public void setVideoSurfaceHolder(SurfaceHolder holder) {
    if (surfaceHolder != null) surfaceHolder.removeCallback(surfaceListener);
    surfaceHolder = holder;
    if (holder != null) holder.addCallback(surfaceListener);
  }

  public void clearVideoSurfaceHolder(SurfaceHolder holder) {
    if (holder != null && holder == surfaceHolder) setVideoSurfaceHolder(null);
  }

  boolean advancing() {
    return state == STATE_READY && playWhenReady;
  }

  void setState(int state) {
    positionMs = getCurrentPosition();
    clockBase = SystemClock.elapsedRealtime();
    this.state = state;
    changed();
  }

  void changed() {
    for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    handler.removeCallbacks(tick);
    if (advancing()) handler.post(tick);
  }

  /** Shows the cues of the position, and ends a finite stream at its duration. */
  void tick() {
    long position = getCurrentPosition();
    List<Cue> cues = new ArrayList<>();
    for (Object[] subtitle : subtitles) {
      if ((Long) subtitle[0] <= position && position < (Long) subtitle[1]) cues.add((Cue) subtitle[2]);
    }
    if (!cues.equals(shownCues)) {
      shownCues = cues;
      for (TextOutput output : textOutputs) output.onCues(cues);
    }
    if (durationMs != C.TIME_UNSET && position >= durationMs) setState(STATE_ENDED);
    else if (advancing()) handler.postDelayed(tick, 100);
  }
}
