package co.com.Caltavo.HLSPlayer;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * Buffering, pause, error and completion cancel the dismiss timer. Ready and play restart it.
 */
class MediaListener implements IMediaPlayer.MediaEventListener {
    final HLSPlayer hlsPlayer;

    MediaListener(HLSPlayer hlsPlayer) {
        this.hlsPlayer = hlsPlayer;
    }

    @Override
    public void onBuffering() {
        this.hlsPlayer.cancelDismissControlViewTimer();
        HLSPlayer.access$200(this.hlsPlayer);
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
        HLSPlayer.access$200(this.hlsPlayer);
    }

    @Override
    public void onError(Exception exception) {
        // getMessage() may be null, and it is passed on unchanged.
        this.hlsPlayer.OnError(exception.getMessage());
        this.hlsPlayer.cancelDismissControlViewTimer();
        HLSPlayer.access$200(this.hlsPlayer);
    }

    @Override
    public void onComplete() {
        this.hlsPlayer.OnComplete();
        this.hlsPlayer.cancelDismissControlViewTimer();
        HLSPlayer.access$200(this.hlsPlayer);
    }

    @Override
    public void onPositionChanged(int position, int buffered, int duration) {
        this.hlsPlayer.OnPositionChanged(position, buffered, duration);
    }

    @Override
    public void onNetWorse() {
        this.hlsPlayer.OnNetWorse();
    }

    @Override
    public void onSubtitlesCue(List<Cue> cueList) {
        // Cues are dropped while access$300 is null.
        if (HLSPlayer.access$300(this.hlsPlayer) != null) {
            HLSPlayer.access$300(this.hlsPlayer).onCues(cueList);
        }
    }


}
