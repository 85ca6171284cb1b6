package co.com.Caltavo.HLSPlayer;

/**
 * One tick of a ProgressTimerTask, on the main looper: moves its progress one step toward
 * finalProgress on the donut, and stops the task once there.
 */
class ProgressUpdater implements Runnable {
    final ProgressTimerTask progressTimerTask;

    ProgressUpdater(ProgressTimerTask progressTimerTask) {
        this.progressTimerTask = progressTimerTask;
    }

    @Override
    public void run() {
        ProgressTimerTask task = this.progressTimerTask;
        if (task.initProgress < task.finalProgress) {
            task.initProgress++;
        } else if (task.initProgress > task.finalProgress) {
            task.initProgress--;
        }
        task.donutProgress.setProgress(task.initProgress);
        if (task.initProgress == task.finalProgress) {
            task.cancel();
        }
    }
}
