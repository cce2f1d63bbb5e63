/*
 * Builds a JNI handler and, when a context is given, loads the native library named seon through
 * NativeLoader.
 */
package io.seon.androidsdk.service;

import android.content.Context;

import nativeloader.NativeLoader;

public final class SdkLoader {
    public final JNIHandler nativeHandler;

    public final Context context;

    public SdkLoader(Context context) {
        this.nativeHandler = new JNIHandler();
        this.context = context;
        // The native library is loaded only once per process.
        if (context != null && !JNIHandler.isLoaded) {
            NativeLoader loader = new NativeLoader();
            NativeLoader.log("Beginning load of %s...", "seon");
            loader.loadLibrary(context, "seon");
            // The shared flag is set only after loading returns, so a failed load lets a later
            // constructor retry.
            JNIHandler.isLoaded = true;
        }
    }
}
