/*
 * Binds the player's video output to a SurfaceHolder's lifecycle, attaching on create and on
 * change and detaching on destroy.
 */
package co.com.Caltavo.HLSPlayer;

import android.view.SurfaceHolder;

/**
 * Every callback does nothing while mExoPlayer is null, so surface events in that window are not
 * passed on.
 */
class SurfaceCallback implements SurfaceHolder.Callback {
    final ExoMediaPlayer exoMediaPlayer;

    SurfaceCallback(ExoMediaPlayer exoMediaPlayer) {
        this.exoMediaPlayer = exoMediaPlayer;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (this.exoMediaPlayer.mExoPlayer != null) {
            this.exoMediaPlayer.mExoPlayer.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.exoMediaPlayer.mExoPlayer != null) {
            // The holder is set again on every format or size change, not only at creation.
            this.exoMediaPlayer.mExoPlayer.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.exoMediaPlayer.mExoPlayer != null) {
            // Clearing on destroy detaches the player from a surface that no longer exists.
            this.exoMediaPlayer.mExoPlayer.clearVideoSurfaceHolder(holder);
        }
    }
}
