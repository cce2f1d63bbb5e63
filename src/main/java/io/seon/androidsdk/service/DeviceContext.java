package io.seon.androidsdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import log.Logger;

/**
 * Collected device properties, with the context and preferences the collectors read.
 */
public final class DeviceContext {
    public static final String[] hashKeys = {"cpu_model", "Processor", "Hardware", "cpu_type"};

    public static final Logger logger = new Logger("SEON");

    public final Context context;
    public final Map properties = new HashMap();
    public final SharedPreferences preferences;

    public DeviceContext(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("seon_device", Context.MODE_PRIVATE);
    }
}
