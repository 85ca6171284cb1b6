// Stand-in for ExoPlayer 2 (see README): media that a player prepares. load runs on the player's
// loading thread and reports to its Sink what it has fetched.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.text.Cue;
import java.io.IOException;

public interface MediaSource {
  interface Sink {
    /** Enough is loaded to play; the duration is C.TIME_UNSET when unknown or live. */
    void prepared(long durationMs);

    /** Another durationMs of media is fetched. */
    void buffered(long durationMs);

    void cue(long startMs, long endMs, Cue cue);
  }

  void load(Sink sink) throws IOException;
}
