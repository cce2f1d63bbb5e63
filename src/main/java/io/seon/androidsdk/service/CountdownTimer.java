package io.seon.androidsdk.service;

/**
 * Ring buffer of sensor samples.
 */
public final class CountdownTimer extends FloatRingBuffer {
    public CountdownTimer(int capacity, int elementSize) {
        super(capacity, elementSize);
    }
}
