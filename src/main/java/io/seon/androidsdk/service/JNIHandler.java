package io.seon.androidsdk.service;

/**
 * Handle to the SDK's native library; isLoaded is set once the library has been loaded in this process.
 */
public final class JNIHandler {
    public static boolean isLoaded;
}
