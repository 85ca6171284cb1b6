package co.com.Caltavo.HLSPlayer;

import android.view.SurfaceHolder;

/**
 * Every callback does nothing while access$1300 is null, so surface events in that window are not
 * passed on.
 */
class SurfaceCallback implements SurfaceHolder.Callback {
    final ExoMediaPlayer exoMediaPlayer;

    SurfaceCallback(ExoMediaPlayer exoMediaPlayer) {
        this.exoMediaPlayer = exoMediaPlayer;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (ExoMediaPlayer.access$1300(this.exoMediaPlayer) != null) {
            ExoMediaPlayer.access$1300(this.exoMediaPlayer).setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (ExoMediaPlayer.access$1300(this.exoMediaPlayer) != null) {
            ExoMediaPlayer.access$1300(this.exoMediaPlayer).setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (ExoMediaPlayer.access$1300(this.exoMediaPlayer) != null) {
            // Android destroys the surface after this returns, so the holder must be detached
            // here.
            ExoMediaPlayer.access$1300(this.exoMediaPlayer).clearVideoSurfaceHolder(holder);
        }
    }
}
