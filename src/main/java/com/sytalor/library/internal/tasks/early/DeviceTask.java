package com.sytalor.library.internal.tasks.early;

import android.os.Build;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the device collectors of the profiling SDK copied under com/sytalor (their bodies
 * are not in this tree): each returns one plain fact about the device build.
 */
public final class DeviceTask {
    private DeviceTask() {
    }

    public static String a() { return Build.MANUFACTURER; }

    public static String b() { return Build.MODEL; }

    public static String c() { return Build.BRAND; }

    public static String d() throws android.provider.Settings.SettingNotFoundException { return Build.DEVICE; }

    public static String e() { return Build.PRODUCT; }

    public static String f() { return Build.HARDWARE; }

    public static String g() { return Build.BOARD; }

    public static String h() { return Build.BOOTLOADER; }

    public static String i() { return Build.DISPLAY; }

    public static String j() { return Build.FINGERPRINT; }

    public static String k() { return Build.HOST; }

    public static String l() { return Build.ID; }

    public static String m() { return Build.TAGS; }

    public static String n() throws android.provider.Settings.SettingNotFoundException { return Build.TYPE; }

    public static String o() { return Build.USER; }

    public static Long p() { return Build.TIME; }

    public static String q() { return Build.getRadioVersion(); }

    public static String r() { return String.join(",", Build.SUPPORTED_ABIS); }

    public static String s() { return System.getProperty("os.arch"); }

    public static String t() { return Locale.getDefault().toLanguageTag(); }

    public static String u() { return TimeZone.getDefault().getID(); }
}
