package co.com.Caltavo.HLSPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

/**
 * Audio focus and phone calls, common to players. The phone-state receiver is registered from
 * construction until release.
 */
abstract class AbsMediaPlayer implements IMediaPlayer {
    final Context mContext;
    /** Set by a ringing phone that paused playback, so that hanging up resumes it. */
    boolean mWasPlaying;
    /** Set by a permanent loss of audio focus that paused playback, so that a gain resumes it. */
    boolean mWasLossPlaying;
    private final AudioManager mAudioManager;
    private final AudioFocusListener mAudioFocusListener = new AudioFocusListener(this);
    private final PhoneStateReceiver mPhoneStateReceiver = new PhoneStateReceiver(this);

    AbsMediaPlayer(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        context.registerReceiver(mPhoneStateReceiver, filter);
    }

    void changeAudioFocus(boolean focus) {
        if (focus) {
            mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }

    void release() {
        changeAudioFocus(false);
        mContext.unregisterReceiver(mPhoneStateReceiver);
    }
}
