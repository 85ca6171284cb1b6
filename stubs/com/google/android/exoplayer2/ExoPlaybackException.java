// Stand-in for ExoPlayer 2 (see README): a playback failure, here always one of loading.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
  ExoPlaybackException(IOException cause) {
    super(cause);
  }

  public static ExoPlaybackException createForSource(IOException cause) {
    return new ExoPlaybackException(cause);
  }
}
