/*
 * Passes every touch on its view to the player's touch handler and returns that handler's boolean,
 * where true consumes the event.
 */
package co.com.Caltavo.HLSPlayer;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

    final HLSPlayer hlsPlayer;

    TouchListener(HLSPlayer hlsPlayer) {
        this.hlsPlayer = hlsPlayer;
    }

    @Override
    public boolean onTouch(View view , MotionEvent ev) {
        return this.hlsPlayer.handleTouchEvent.handleEvent(view , ev);
    }
}
