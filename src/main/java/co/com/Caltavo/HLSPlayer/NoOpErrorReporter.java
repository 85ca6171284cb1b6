/*
 * ErrorReporter whose report discards both the URL and the playback exception, so nothing is
 * recorded while it is in use.
 */
package co.com.Caltavo.HLSPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;

class NoOpErrorReporter implements ErrorReporter {

    final HLSPlayer hlsPlayer;

    NoOpErrorReporter(HLSPlayer hlsPlayer) {
        this.hlsPlayer = hlsPlayer;
    }

    @Override
    public void report(String url, ExoPlaybackException exception) {

    }


}
