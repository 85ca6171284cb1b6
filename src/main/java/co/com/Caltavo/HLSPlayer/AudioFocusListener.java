/*
 * Reacts to audio focus changes for one AbsMediaPlayer. It pauses the player on a permanent loss
 * and resumes it on a gain only if that loss interrupted playback. mWasLossPlaying on the player
 * carries that fact from one call to the next.
 */
package co.com.Caltavo.HLSPlayer;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    private static int[] constants = null;
    final AbsMediaPlayer absMediaPlayer;

    AudioFocusListener(AbsMediaPlayer absMediaPlayer) {
        super();
        this.absMediaPlayer = absMediaPlayer;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Transient losses are ignored. Only a permanent loss and a gain act.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // The player is told focus is gone (false) before the playing check, whether or
                // not it is playing.
                this.absMediaPlayer.changeAudioFocus((constants[0]) != 0);
                if (this.absMediaPlayer.isPlaying()) {
                    this.absMediaPlayer.mWasLossPlaying = (constants[1] != 0);
                    this.absMediaPlayer.pause();
                    return;
                }
                return;
            case AudioManager.AUDIOFOCUS_GAIN:
                if (this.absMediaPlayer.mWasLossPlaying) {
                    this.absMediaPlayer.resume();
                    // Clearing the flag after resume means a second gain with no new loss in
                    // between does nothing.
                    this.absMediaPlayer.mWasLossPlaying = (constants[0] != 0);
                    return;
                }
                return;
        }
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    static {
        initConstants();
    }
}
