/*
 * Main-thread countdown driven by a Handler. Each message compares the deadline with elapsed time,
 * then calls the listener's tick and re-posts itself, until the deadline passes and onFinish
 * reports finished. Nothing here sets deadline or running or posts the first message. A caller
 * must set deadline and send message 1 to start it. cancelTimer stops it, and nothing in this
 * class clears cancelled again.
 */
package app.device.telemetry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class CountdownTimer {
    public boolean cancelled = false;
    /**
     * Absolute time in SystemClock.elapsedRealtime milliseconds, so wall-clock changes do not
     * shift it.
     */
    public long deadline;
    public boolean running;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            // Holding the timer's lock means a cancelTimer call from another thread cannot
            // interleave with this check and re-post.
            synchronized (CountdownTimer.this) {
                if (!CountdownTimer.this.cancelled) {
                    // Example: deadline 10,000 and now 9,700 gives remaining 300. With interval
                    // 1,000 the next message comes 300 ms later, when remaining is at most 0 and
                    // the timer finishes.
                    long remaining = CountdownTimer.this.deadline - SystemClock.elapsedRealtime();
                    if (remaining <= 0) {
                        CountdownTimer.this.running = false;
                        // Finishing posts nothing further, so the loop ends here.
                        CountdownTimer.this.onFinish();
                        return;
                    }
                    if (CountdownTimer.this.listener != null) {
                        CountdownTimer.this.listener.tick();
                    }
                    // Re-posts after one interval, or after the time remaining if that is shorter.
                    sendMessageDelayed(obtainMessage(1), Math.min(CountdownTimer.this.interval, remaining));
                }
            }
        }
    };
    /**
     * Milliseconds between ticks; zero or less makes each tick re-post with no delay.
     */
    public final long interval;

    public TickListener listener;

    public void onFinish() {
        if (listener != null) {
            listener.finished();
        }
    }

    public CountdownTimer(long interval) {
        this.interval = interval;
    }

    public CountdownTimer(long interval, TickListener listener) {
        this(interval);
        this.listener = listener;
    }

    public final synchronized void cancelTimer() {
        this.cancelled = true;
        this.running = false;
        // Removes any pending message with what 1; the cancelled flag also stops one already being
        // handled.
        this.handler.removeMessages(1);
        WebBridgeController bridgeController = WebBridgeController.instance;
        if (bridgeController != null) {
            bridgeController.getClass();
        }
    }

    public final synchronized boolean isRunning() {
        return this.running;
    }

    /** Told when the timer runs out (finished) and on each step (tick). */
    public interface TickListener {
        /**
         * Called once, on the main thread, when the deadline has passed.
         */
        void finished();

        /**
         * Called on every step before the deadline, never after finished.
         */
        void tick();
    }
}
