/*
 * Maps player state changes and errors onto ExoMediaPlayer's fields and its media listener.
 * mCurrentState and mPreviousState hold integer codes: buffering writes current 1 and previous 2,
 * ready writes current 2 or 3 and previous -1, ended writes 5, error 6 and idle 7. The idle branch
 * reads these codes to decide whether to retry a network stream, so the writes in the other
 * branches control retries. Audio focus is requested when ready with playWhenReady, and dropped on
 * pause and on end.
 */
package co.com.Caltavo.HLSPlayer;

import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class PlayerStateListener implements Player.EventListener {
    /**
     * Codes are read by index rather than by name; the static block fills the table when the class
     * loads, before any callback can read it.
     */
    private static int[] constants = null;
    final ExoMediaPlayer exoMediaPlayer;

    PlayerStateListener(ExoMediaPlayer exoMediaPlayer) {
        this.exoMediaPlayer = exoMediaPlayer;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // When mMediaListener is null the whole switch is skipped, so none of the fields below are
        // written either.
        if (this.exoMediaPlayer.mMediaListener != null) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                    // retry runs only if mPreviousState is 2, the value buffering writes, and
                    // mRetryCount is under 30. mCurrentState must also be neither 6, which is written
                    // on error, nor 4.
                    if ((!TextUtils.isEmpty(this.exoMediaPlayer.mUrl)) && (this.exoMediaPlayer.isNetworkUrl(this.exoMediaPlayer.mUrl)) && (this.exoMediaPlayer.isNetworkConnected(this.exoMediaPlayer.mContext)) && (this.exoMediaPlayer.mRetryCount < constants[6]) && (this.exoMediaPlayer.mCurrentState != constants[7]) && (this.exoMediaPlayer.mCurrentState != constants[8]) && (this.exoMediaPlayer.mPreviousState == constants[0])) {
                        this.exoMediaPlayer.retry();
                        // Writing -1 after the retry makes a second idle state with no buffering
                        // in between fail the previous-state check. For example, buffering sets
                        // previous to 2, idle retries and sets it to -1, and a further idle then
                        // skips retry.
                        this.exoMediaPlayer.mPreviousState = constants[2];
                    }
                    // This runs whether or not the block above ran, so mCurrentState is 7 after every
                    // idle state.
                    this.exoMediaPlayer.mCurrentState = constants[9];
                    return;
                case Player.STATE_BUFFERING:
                    this.exoMediaPlayer.mPreviousState = constants[0];
                    this.exoMediaPlayer.mCurrentState = constants[1];
                    // onBuffering fires only for network URLs, so local playback never reports
                    // buffering, while the state fields are written either way.
                    if (this.exoMediaPlayer.isNetworkUrl(this.exoMediaPlayer.mUrl)) {
                        this.exoMediaPlayer.mMediaListener.onBuffering();
                    }
                    return;
                case Player.STATE_READY:
                    this.exoMediaPlayer.mPreviousState = constants[2];
                    // Position and duration are longs cast to int, so any value beyond the int
                    // range wraps. The ready callback fires before the play or pause branch in
                    // both cases.
                    this.exoMediaPlayer.mMediaListener.onReady((int) this.exoMediaPlayer.getCurrentPosition(), (int) this.exoMediaPlayer.getDuration());
                    if (playWhenReady) {
                        this.exoMediaPlayer.mCurrentState = constants[0];
                        this.exoMediaPlayer.changeAudioFocus((constants[1]) != 0);
                        this.exoMediaPlayer.mMediaListener.onPlay();
                        return;
                    }
                    // Ready without playWhenReady counts as paused: current state 3, focus
                    // released and onPause sent.
                    this.exoMediaPlayer.mCurrentState = constants[3];
                    this.exoMediaPlayer.changeAudioFocus((constants[4]) != 0);
                    this.exoMediaPlayer.mMediaListener.onPause();
                    return;
                case Player.STATE_ENDED:
                    this.exoMediaPlayer.mCurrentState = constants[5];
                    this.exoMediaPlayer.mPreviousState = constants[2];
                    // The player is stopped before mStartPosition is reset to 0 and focus is dropped.
                    // onComplete fires last, after every field has been written.
                    this.exoMediaPlayer.stop();
                    this.exoMediaPlayer.mStartPosition = 0L;
                    this.exoMediaPlayer.changeAudioFocus((constants[4]) != 0);
                    this.exoMediaPlayer.cancelPositionTimer();
                    // Resetting mBufferingSeconds and cancelling the position timer matches
                    // onPlayerError, leaving both at rest after the stream ends.
                    this.exoMediaPlayer.mBufferingSeconds = constants[4];
                    this.exoMediaPlayer.mMediaListener.onComplete();
                    return;
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException exception) {
        // Writing 6 here blocks the retry call in the idle branch on the next idle state.
        this.exoMediaPlayer.mCurrentState = constants[7];
        // These field writes and the timer cancel run even when mMediaListener is null; only the
        // callbacks below are guarded.
        this.exoMediaPlayer.mBufferingSeconds = constants[4];
        this.exoMediaPlayer.cancelPositionTimer();
        if (exception != null) {
            if (this.exoMediaPlayer.mMediaListener != null) {
                this.exoMediaPlayer.mMediaListener.onError(exception);
            }
            if (this.exoMediaPlayer.mSource != null) {
                // The reporter comes from the current source and may be null, in which case the
                // error goes unreported.
                ErrorReporter errorReporter = this.exoMediaPlayer.mSource.getErrorReporter();
                if (errorReporter != null) {
                    errorReporter.report(this.exoMediaPlayer.mUrl, exception);
                }
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
    }

    /**
     * Indices 0 to 9 hold 2, 1, -1, 3, 0, 5, 30, 6, 4, 7; index 4 (0) also serves as false for
     * changeAudioFocus and index 1 (1) as true.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 2;
        constants[1] = 1;
        constants[2] = -1;
        constants[3] = 3;
        constants[4] = 0;
        constants[5] = 5;
        constants[6] = 30;
        constants[7] = 6;
        constants[8] = 4;
        constants[9] = 7;
    }

    static {
        initConstants();
    }
}
