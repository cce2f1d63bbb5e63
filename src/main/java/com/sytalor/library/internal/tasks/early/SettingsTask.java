package com.sytalor.library.internal.tasks.early;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Stand-in for the system-settings collectors of the profiling SDK copied under com/sytalor: each
 * reads one system setting, throwing SettingNotFoundException where the device has none.
 */
public final class SettingsTask {
    private SettingsTask() {
    }

    public static String O() { return Settings.System.DEFAULT_RINGTONE_URI.toString(); }

    public static Integer c(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED);
    }

    public static Integer W(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
    }

    public static Integer L(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME);
    }

    public static Integer p(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME_ZONE);
    }

    public static Integer S(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON);
    }

    public static Integer l(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Secure.getInt(resolver, Settings.Secure.LOCATION_MODE);
    }

    public static Integer b(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Global.getInt(resolver, Settings.Global.STAY_ON_WHILE_PLUGGED_IN);
    }

    public static Integer A(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.Global.getInt(resolver, Settings.Global.DATA_ROAMING);
    }

    public static Integer I(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT);
    }

    public static Integer g(ContentResolver resolver) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
    }
}
