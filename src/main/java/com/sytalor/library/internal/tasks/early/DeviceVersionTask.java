package com.sytalor.library.internal.tasks.early;

import android.os.Build;

/**
 * Stand-in for the OS-version collectors of the profiling SDK copied under com/sytalor: each
 * returns one field of the running Android version.
 */
public final class DeviceVersionTask {
    private DeviceVersionTask() {
    }

    public static String a() { return Build.VERSION.RELEASE; }

    public static Integer b() { return Build.VERSION.SDK_INT; }

    public static String d() { return Build.VERSION.INCREMENTAL; }

    public static String e() { return Build.VERSION.CODENAME; }

    public static String f() { return Build.VERSION.SECURITY_PATCH; }

    public static String g() { return Build.VERSION.BASE_OS; }

    public static Integer h() { return Build.VERSION.PREVIEW_SDK_INT; }
}
