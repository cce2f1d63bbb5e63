package app.device.telemetry;

import android.os.CountDownTimer;

/**
 * Runs once for the given time and tells its listener of each tick and of the end.
 */
public final class DelayTimer extends CountDownTimer {
    public final CountdownTimer.TickListener listener;

    public DelayTimer(long millis, CountdownTimer.TickListener listener) {
        super(millis, millis);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.tick();
    }

    @Override
    public void onFinish() {
        listener.finished();
    }
}
