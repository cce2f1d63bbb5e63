package io.seon.androidsdk.service;

/**
 * Receives the result of a collection: the fingerprint payload.
 */
public interface SeonCallback {
    void onComplete(String fingerprint);
}
