package io.seon.androidsdk.service;

import android.content.Context;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkUtils {
    public static final AtomicInteger counter = new AtomicInteger();

    public static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * SHA-256 of the UTF-8 bytes, as lowercase hex.
     */
    public static String hash(String value) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static void logError(String tag, Exception e) {
        Log.d(tag, String.valueOf(e.getMessage()), e);
    }
}
