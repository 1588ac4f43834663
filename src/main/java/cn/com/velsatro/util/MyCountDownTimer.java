package cn.com.velsatro.util;

import android.os.CountDownTimer;

/** A CountDownTimer that can be paused and resumed with the time left. */
public class MyCountDownTimer {
    private final long interval;
    private final OnTimerListener listener;
    private long millisLeft;
    private CountDownTimer timer;

    public interface OnTimerListener {
        void onTimerTick(long millisUntilFinished);

        void onTimerFinish();
    }

    public MyCountDownTimer(long millisInFuture, long interval, OnTimerListener listener) {
        this.millisLeft = millisInFuture;
        this.interval = interval;
        this.listener = listener;
    }

    public void start() {
        // Cancelled first, so two platform timers never run at once.
        cancel();
        // Starts from millisLeft as of the last tick, so resume continues where pause stopped, to
        // within one interval.
        timer = new CountDownTimer(millisLeft, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                listener.onTimerTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                // With timer null and millisLeft 0, resume does nothing after the end.
                timer = null;
                listener.onTimerFinish();
            }
        };
        timer.start();
    }

    public void pause() {
        cancel();
    }

    public void resume() {
        // Does nothing while running or once finished.
        if (timer == null && millisLeft > 0) start();
    }

    /**
     * millisLeft is kept, so resume can still continue after cancel.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
