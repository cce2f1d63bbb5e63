package io.seon.androidsdk.service;

import java.io.IOException;

/**
 * Lets a value-producing lambda throw IOException without wrapping it.
 */
public interface IoSupplier<T> {
    // Like Supplier#get(), but with IOException
    Object get() throws IOException;
}
