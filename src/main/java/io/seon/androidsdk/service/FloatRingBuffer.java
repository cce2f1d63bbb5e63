/*
 * Keeps the latest float vectors in a fixed ring of slots, overwriting the oldest once full, with
 * push updating write position, start and size together.
 */
package io.seon.androidsdk.service;

import java.util.ArrayList;
import java.util.List;

public abstract class FloatRingBuffer {
    public final int capacity;
    public final int elementSize;
    public int size;
    public final float[][] samples;
    public int start;
    public int writeIndex;

    public FloatRingBuffer(int capacity, int elementSize) {
        this.size = 0;
        this.start = 0;
        this.writeIndex = 0;
        this.elementSize = elementSize;
        this.capacity = capacity;
        this.samples = new float[capacity][elementSize];
    }

    /**
     * Elements shorter than elementSize are rejected, and longer ones are cut to elementSize by
     * the copy, so the caller's array is never stored.
     */
    public void push(float[] element) {
        if (element.length < this.elementSize) {
            throw new IllegalArgumentException("Element size does not match buffer array size");
        }
        int writeIndex = this.writeIndex;
        float[] newSlot = java.util.Arrays.copyOf(element, this.elementSize);
        this.samples[writeIndex] = newSlot;
        this.writeIndex = (this.writeIndex + 1) % this.capacity;
        // Example with capacity 3: after four pushes writeIndex is 1, size stays 3 and start moves
        // to 1, the slot of the oldest kept sample.
        if (this.size < this.capacity) {
            this.size += 1;
        } else {
            // Buffer is full: the oldest sample was overwritten
            this.start = (this.start + 1) % this.capacity;
        }
    }

    @Override
    public final String toString() {
        ArrayList<List<Float>> rows2 = new ArrayList<>();

        // Rows are listed in storage order from slot 0, not from start, and slots never pushed
        // show as zeros.
        for (int i = 0; i < this.samples.length; i++) {
            float[] row = this.samples[i];
            java.util.ArrayList<Float> boxedRow = new java.util.ArrayList<Float>();

            for (int j = 0; j < row.length; j++) {
                boxedRow.add(row[j]);
            }

            rows2.add(boxedRow);
        }

        return rows2.toString();
    }
}
