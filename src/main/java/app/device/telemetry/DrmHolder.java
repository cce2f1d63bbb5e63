/*
 * Holds a thread, a weak reference to a thread, and the fixed DRM scheme UUID that DrmIdTask
 * reads.
 */
package app.device.telemetry;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class DrmHolder {
    public WeakReference<Thread> threadRef;
    public Thread thread;
    public final UUID drmUuid = new UUID(-1301668207276963122L, -6645017420763422227L);
}
