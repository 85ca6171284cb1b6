package co.com.Caltavo.HLSPlayer;

import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Maps the ExoPlayer states 1 idle, 2 buffering, 3 ready and 4 ended onto ExoMediaPlayer fields
 * and listener calls.
 */
class PlayerStateListener implements Player.EventListener {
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
        // When access$100 is null the whole switch is skipped, so none of the fields below are
        // written either.
        if (ExoMediaPlayer.access$100(this.exoMediaPlayer) != null) {
            switch (playbackState) {
                case 1:
                    // access$1100 runs only if access$200 is 2, the value case 2 writes, and
                    // access$1000 is under 30. access$300 must also be neither 6, which is written
                    // on error, nor 4.
                    if ((!TextUtils.isEmpty(ExoMediaPlayer.access$400(this.exoMediaPlayer))) && (ExoMediaPlayer.access$500(this.exoMediaPlayer, ExoMediaPlayer.access$400(this.exoMediaPlayer))) && (ExoMediaPlayer.access$900(this.exoMediaPlayer, this.exoMediaPlayer.mContext)) && (ExoMediaPlayer.access$1000(this.exoMediaPlayer) < constants[6]) && (ExoMediaPlayer.access$300(this.exoMediaPlayer) != constants[7]) && (ExoMediaPlayer.access$300(this.exoMediaPlayer) != constants[8]) && (ExoMediaPlayer.access$200(this.exoMediaPlayer) == constants[0])) {
                        ExoMediaPlayer.access$1100(this.exoMediaPlayer);
                        // Writing -1 keeps this block from running again until the next buffering
                        // state writes 2.
                        ExoMediaPlayer.access$202(this.exoMediaPlayer, constants[2]);
                    }
                    // This runs whether or not the block above ran, so access$300 is 7 after every
                    // idle state.
                    ExoMediaPlayer.access$302(this.exoMediaPlayer, constants[9]);
                    return;
                case 2:
                    ExoMediaPlayer.access$202(this.exoMediaPlayer, constants[0]);
                    ExoMediaPlayer.access$302(this.exoMediaPlayer, constants[1]);
                    if (ExoMediaPlayer.access$500(this.exoMediaPlayer, ExoMediaPlayer.access$400(this.exoMediaPlayer))) {
                        ExoMediaPlayer.access$100(this.exoMediaPlayer).onBuffering();
                    }
                    return;
                case 3:
                    ExoMediaPlayer.access$202(this.exoMediaPlayer, constants[2]);
                    // Both casts keep only the low 32 bits, so millisecond values past about 24.8
                    // days (2^31 ms) wrap.
                    ExoMediaPlayer.access$100(this.exoMediaPlayer).onReady((int) this.exoMediaPlayer.getCurrentPosition(), (int) this.exoMediaPlayer.getDuration());
                    // Ready with playWhenReady writes 2 and takes focus. Ready while paused writes
                    // 3, drops focus and reports a pause.
                    if (playWhenReady) {
                        ExoMediaPlayer.access$302(this.exoMediaPlayer, constants[0]);
                        this.exoMediaPlayer.changeAudioFocus((constants[1]) != 0);
                        ExoMediaPlayer.access$100(this.exoMediaPlayer).onPlay();
                        return;
                    }
                    ExoMediaPlayer.access$302(this.exoMediaPlayer, constants[3]);
                    this.exoMediaPlayer.changeAudioFocus((constants[4]) != 0);
                    ExoMediaPlayer.access$100(this.exoMediaPlayer).onPause();
                    return;
                case 4:
                    ExoMediaPlayer.access$302(this.exoMediaPlayer, constants[5]);
                    ExoMediaPlayer.access$202(this.exoMediaPlayer, constants[2]);
                    // The player is stopped before access$602 is reset to 0 and focus is dropped.
                    // onComplete fires last, after every field has been written.
                    this.exoMediaPlayer.stop();
                    ExoMediaPlayer.access$602(this.exoMediaPlayer, 0L);
                    this.exoMediaPlayer.changeAudioFocus((constants[4]) != 0);
                    ExoMediaPlayer.access$700(this.exoMediaPlayer);
                    ExoMediaPlayer.access$802(this.exoMediaPlayer, constants[4]);
                    ExoMediaPlayer.access$100(this.exoMediaPlayer).onComplete();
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
        // Writing 6 here blocks the access$1100 call in the idle branch on the next idle state.
        ExoMediaPlayer.access$302(this.exoMediaPlayer, constants[7]);
        ExoMediaPlayer.access$802(this.exoMediaPlayer, constants[4]);
        ExoMediaPlayer.access$700(this.exoMediaPlayer);
        // The fields above are written even when the exception is null. Only notification and
        // reporting require one.
        if (exception != null) {
            if (ExoMediaPlayer.access$100(this.exoMediaPlayer) != null) {
                ExoMediaPlayer.access$100(this.exoMediaPlayer).onError(exception);
            }
            // Either a null source or a null reporter skips the report.
            if (ExoMediaPlayer.access$1200(this.exoMediaPlayer) != null) {
                ErrorReporter errorReporter = ExoMediaPlayer.access$1200(this.exoMediaPlayer).getErrorReporter();
                if (errorReporter != null) {
                    errorReporter.report(ExoMediaPlayer.access$400(this.exoMediaPlayer), exception);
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
