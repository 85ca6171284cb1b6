package co.com.Caltavo.HLSPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

class PhoneStateReceiver extends BroadcastReceiver {
    private static int[] constants = null;
    final AbsMediaPlayer absMediaPlayer;

    PhoneStateReceiver(AbsMediaPlayer absMediaPlayer) {
        super();
        this.absMediaPlayer = absMediaPlayer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An outgoing call pauses without setting mWasPlaying, so going idle later resumes only if
        // a ringing event set the flag since the last resume.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            this.absMediaPlayer.pause();
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // constants[0] is 1, TelephonyManager.CALL_STATE_RINGING. An off-hook state matches
            // neither branch and changes nothing.
            if (tMgr.getCallState() == constants[0]) {
                if (this.absMediaPlayer.isPlaying()) {
                    this.absMediaPlayer.mWasPlaying = (constants[0] != 0);
                    this.absMediaPlayer.pause();
                } else {
                    // The flag is cleared when playback was already stopped, so hanging up never
                    // resumes something the user paused.
                    this.absMediaPlayer.mWasPlaying = (constants[1] != 0);
                }
            } else if (tMgr.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                if (this.absMediaPlayer.mWasPlaying) {
                    this.absMediaPlayer.resume();
                    // The flag is cleared after resuming, so a later idle does not resume again.
                    this.absMediaPlayer.mWasPlaying = (constants[1] != 0);
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    static {
        initConstants();
    }

}
