/*
 * Translates media player events into HLSPlayer callbacks and drives the auto-hide of the control
 * view. Buffering, pause, error and completion cancel the dismiss timer and show the controls, so
 * the controls stay visible. Ready and play start the timer so the controls hide again.
 */
package co.com.Caltavo.HLSPlayer;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

class MediaListener implements IMediaPlayer.MediaEventListener {
    final HLSPlayer hlsPlayer;

    MediaListener(HLSPlayer hlsPlayer) {
        this.hlsPlayer = hlsPlayer;
    }

    @Override
    public void onBuffering() {
        this.hlsPlayer.cancelDismissControlViewTimer();
        this.hlsPlayer.showControlView();
        this.hlsPlayer.OnBuffering();
    }

    @Override
    public void onReady(int position, int duration) {
        this.hlsPlayer.OnReady(position, duration);
        this.hlsPlayer.startDismissControlViewTimer();
    }

    @Override
    public void onPlay() {
        this.hlsPlayer.OnPlay();
        this.hlsPlayer.startDismissControlViewTimer();
    }

    @Override
    public void onPause() {
        this.hlsPlayer.OnPause();
        this.hlsPlayer.cancelDismissControlViewTimer();
        this.hlsPlayer.showControlView();
    }

    @Override
    public void onError(Exception exception) {
        // Only the exception's message text reaches HLSPlayer, and getMessage returns null when
        // the exception carries no message.
        this.hlsPlayer.OnError(exception.getMessage());
        this.hlsPlayer.cancelDismissControlViewTimer();
        this.hlsPlayer.showControlView();
    }

    @Override
    public void onComplete() {
        this.hlsPlayer.OnComplete();
        this.hlsPlayer.cancelDismissControlViewTimer();
        this.hlsPlayer.showControlView();
    }

    @Override
    public void onPositionChanged(int position, int buffered, int duration) {
        // Passed through unchanged, with no control-view handling, so position updates never touch
        // the dismiss timer.
        this.hlsPlayer.OnPositionChanged(position, buffered, duration);
    }

    @Override
    public void onNetWorse() {
        this.hlsPlayer.OnNetWorse();
    }

    @Override
    public void onSubtitlesCue(List<Cue> cueList) {
        // Cues are dropped while subtitleView is null.
        if (this.hlsPlayer.subtitleView != null) {
            this.hlsPlayer.subtitleView.onCues(cueList);
        }
    }


}
