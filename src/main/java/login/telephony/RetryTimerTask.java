/*
 * Timer task that, on each run, posts a new TxStatsReporter to the UI handler and increments the
 * shared RetryState counter; once the counter reaches 10 it cancels the state's timer instead,
 * ending further runs.
 */
package login.telephony;

import app.device.telemetry.TxStatsReporter;
import app.device.telemetry.UiHandlerHolder;

import java.util.TimerTask;

public final class RetryTimerTask extends TimerTask {
    public final RetryState state;
    public final UiHandlerHolder uiHandlerHolder;

    public RetryTimerTask(RetryState retryState, UiHandlerHolder uiHandlerHolder) {
        this.state = retryState;
        this.uiHandlerHolder = uiHandlerHolder;
    }

    @Override
    public void run() {
        RetryState retryState = this.state;
        // attempts must be set before the first run, since unboxing a null counter here throws.
        if (retryState.attempts.intValue() < 10) {
            this.uiHandlerHolder.handler.post(new TxStatsReporter());
            retryState.attempts = Integer.valueOf(retryState.attempts.intValue() + 1);
        } else {
            retryState.cancelTimer();
        }
    }
}
