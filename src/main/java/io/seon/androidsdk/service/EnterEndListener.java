package io.seon.androidsdk.service;

/**
 * Ring buffer of sensor samples.
 */
public final class EnterEndListener extends FloatRingBuffer {
    public EnterEndListener(int capacity, int elementSize) {
        super(capacity, elementSize);
    }
}
