package co.com.Caltavo.HLSPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Receives each playback error with the address that failed.
 */
interface ErrorReporter {
    void report(String url, ExoPlaybackException exception);
}
