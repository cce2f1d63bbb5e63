/*
 * Shared retry state: an attempt counter and the Timer driving retries, which cancelTimer stops
 * and clears.
 */
package login.telephony;

import java.util.Timer;

public final class RetryState {
    public Integer attempts;
    public Timer timer;

    public final void cancelTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            // Clearing the field makes a second cancelTimer call do nothing.
            this.timer = null;
        }
    }
}
