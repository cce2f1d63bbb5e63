/*
 * Hashes a string built from device properties: the CPU ABI when any of three CPU-related keys is
 * present, then the values of up to four hash keys, appended in order.
 */
package io.seon.androidsdk.service;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public final class DeviceFingerprint implements IoSupplier {
    public final DeviceContext deviceInfo;

    public DeviceFingerprint(DeviceContext deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object get() {
        StringBuilder string = new StringBuilder();

        if (deviceInfo.properties.containsKey("cpu_model") || deviceInfo.properties.containsKey("Processor") || deviceInfo.properties.containsKey("Hardware")) {
            string.append(Build.CPU_ABI);
        }

        String[] keys = DeviceContext.hashKeys;
        // Only the first four entries of hashKeys are read, and absent keys are skipped, so both
        // key order and key presence change the hash.
        for (int i = 0; i < 4; i++) {
            String key = keys[i];
            if (this.deviceInfo.properties.containsKey(key)) {
                string.append((String) deviceInfo.properties.get(key));
            }
        }

        try {
            return SdkUtils.hash(string.toString());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Failure is logged and null is returned, so callers must handle a null fingerprint.
            DeviceContext.logger.logException(e, 6);
            return null;
        }
    }
}
