/*
 * Plain Handler subclass that only forwards its looper and optional callback to the Handler
 * constructors.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler(final Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
}
