package io.seon.androidsdk.service;

/**
 * A value the SDK reads on demand (one entry of what it collects).
 */
public interface s0_2<T> {
    T a();
}
