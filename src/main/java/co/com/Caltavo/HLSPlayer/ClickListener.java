/*
 * Turns every click on the view it is attached to into a toggle of the player's control view.
 */
package co.com.Caltavo.HLSPlayer;

import android.view.View;

class ClickListener implements View.OnClickListener {

    final HLSPlayer hlsPlayer;

    ClickListener(HLSPlayer hlsPlayer) {

        this.hlsPlayer = hlsPlayer;
    }

    @Override
    public void onClick(View view) {
        this.hlsPlayer.toggleControlView();
    }
}
