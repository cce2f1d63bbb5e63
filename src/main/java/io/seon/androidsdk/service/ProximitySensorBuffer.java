package io.seon.androidsdk.service;

import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

/**
 * Ring buffer of proximity samples, with the services read beside them.
 */
public final class ProximitySensorBuffer extends FloatRingBuffer {
    public Context context;
    public PowerManager powerManager;
    public WindowManager windowManager;

    public ProximitySensorBuffer(int capacity, int elementSize) {
        super(capacity, elementSize);
    }
}
