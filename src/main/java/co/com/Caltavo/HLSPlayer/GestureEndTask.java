/*
 * Runnable that reports the end of a gesture, passing donutProgress and level as they stand when
 * run executes, not when the task was built.
 */
package co.com.Caltavo.HLSPlayer;

class GestureEndTask implements Runnable {
    final HandleTouchEvent handleTouchEvent;

    GestureEndTask(HandleTouchEvent handleTouchEvent) {
        this.handleTouchEvent = handleTouchEvent;
    }

    @Override
    public void run() {
        this.handleTouchEvent.listener.onGestureEnd(this.handleTouchEvent.donutProgress, this.handleTouchEvent.level);
    }
}
