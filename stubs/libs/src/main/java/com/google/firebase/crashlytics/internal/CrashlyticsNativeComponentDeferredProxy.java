// Stand-in for CrashlyticsNativeComponentDeferredProxy of Firebase Crashlytics (com.google.firebase:firebase-crashlytics),
// which no registry here serves: holds the native component once it is available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>(null);
}
