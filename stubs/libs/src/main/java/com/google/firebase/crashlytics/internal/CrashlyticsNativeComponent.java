// Stand-in for CrashlyticsNativeComponent of Firebase Crashlytics (com.google.firebase:firebase-crashlytics),
// which no registry here serves: the type of the native component the app's deferred handler stores.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
