package io.seon.androidsdk.service;

/**
 * A value the SDK reads on demand (one entry of what it collects).
 */
public interface ValueSource<T> {
    T read();
}
