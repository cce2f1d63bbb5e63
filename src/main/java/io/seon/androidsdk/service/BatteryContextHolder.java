package io.seon.androidsdk.service;

import android.content.Context;

/**
 * Holder of the context the SDK reads the battery state through.
 */
public final class BatteryContextHolder {
    public Context context;
}
