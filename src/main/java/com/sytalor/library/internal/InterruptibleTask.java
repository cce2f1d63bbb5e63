package com.sytalor.library.internal;

/**
 * A profiler task whose run can be stopped from another thread.
 */
public abstract class InterruptibleTask extends JavaTask {
    public abstract void Interrupt();
}
