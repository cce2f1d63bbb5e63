package io.seon.androidsdk.service;

/**
 * Ring buffer of sensor samples.
 */
public final class LightSensorBuffer extends FloatRingBuffer {
    public LightSensorBuffer(int capacity, int elementSize) {
        super(capacity, elementSize);
    }
}
