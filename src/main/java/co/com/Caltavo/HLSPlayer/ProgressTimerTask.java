/*
 * Timer task that moves each tick onto the main thread by posting a ProgressUpdater built from the
 * task itself. initProgress starts at 0, and finalProgress is held on the task that the updater
 * receives.
 */
package co.com.Caltavo.HLSPlayer;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    private static int[] constants = null;
    final DonutProgress donutProgress;
    final int finalProgress;
    /**
     * The handler is bound to the main looper because a Timer calls run on its own background
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    int initProgress = ProgressTimerTask.constants[0];

    ProgressTimerTask(DonutProgress donutProgress, int finalProgress) {
        super();
        this.donutProgress = donutProgress;
        this.finalProgress = finalProgress;
    }

    @Override
    public void run() {
        this.handler.post(new ProgressUpdater(this));
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }
}
