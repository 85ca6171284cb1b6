// Stand-in for ExoPlayer 2 (see README): constants.
package com.google.android.exoplayer2;

public final class C {
  /** A time that is not known, such as the duration of a live stream. */
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;
}
