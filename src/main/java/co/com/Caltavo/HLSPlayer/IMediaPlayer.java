/*
 * Declares the controls that a player offers and the callbacks it raises; ExoMediaPlayer
 * implements the controls and sends its events to the MediaEventListener it receives at
 * construction.
 */
package co.com.Caltavo.HLSPlayer;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * A player of one address, and the events that it raises.
 */
interface IMediaPlayer {
    boolean isPlaying();

    void pause();

    void resume();

    interface MediaEventListener {
        void onBuffering();

        void onReady(int position, int duration);

        void onPlay();

        void onPause();

        void onError(Exception exception);

        void onComplete();

        void onPositionChanged(int position, int buffered, int duration);

        void onNetWorse();

        void onSubtitlesCue(List<Cue> cueList);
    }
}
