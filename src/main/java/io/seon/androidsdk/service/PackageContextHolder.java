package io.seon.androidsdk.service;

import android.content.Context;

/**
 * Holder of the context the SDK reads the package manager through.
 */
public final class PackageContextHolder {
    public Context context;
}
