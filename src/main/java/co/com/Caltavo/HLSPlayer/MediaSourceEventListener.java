/*
 * Receives load errors from an extractor media source and ignores them, so through this listener
 * such errors leave the held ExoMediaPlayer untouched.
 */
package co.com.Caltavo.HLSPlayer;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;

class MediaSourceEventListener implements ExtractorMediaSource.EventListener {
    final ExoMediaPlayer exoMediaPlayer;

    MediaSourceEventListener(ExoMediaPlayer exoMediaPlayer) {
        this.exoMediaPlayer = exoMediaPlayer;
    }

    @Override
    public void onLoadError(IOException error) {
    }

}
