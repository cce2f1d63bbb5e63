package app.device.telemetry;

import android.os.Handler;

/**
 * Carries the main-looper handler that ApiConfig gives to its retry timer task.
 */
public final class UiHandlerHolder {

    public final Handler handler;

    public UiHandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
