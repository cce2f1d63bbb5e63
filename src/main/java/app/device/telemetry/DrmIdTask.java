/*
 * Background task that reads the deviceUniqueId property from MediaDrm for the holder's scheme. It
 * turns the value into a SHA-256 hash and posts the result through a SerialReporter to the main
 * looper of the bridge's activity. Any exception ends the task silently with no callback,
 * including an unsupported scheme, a missing property or an empty array.
 */
package app.device.telemetry;

import android.media.MediaDrm;
import android.os.Handler;

import java.security.MessageDigest;

public final class DrmIdTask implements Runnable {
    public final DrmHolder drmHolder;
    public final DrmIdCallback callback;

    public DrmIdTask(DrmHolder drmHolder, DrmIdCallback callback) {
        this.drmHolder = drmHolder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            MediaDrm mediaDrm = new MediaDrm(this.drmHolder.drmUuid);
            byte[] propertyByteArray;
            try {
                propertyByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId");
            } finally {
                // Released in finally so the MediaDrm instance is freed even when reading the
                // property throws.
                mediaDrm.release();
            }
            int i = 0;
            String encodedId = StringUtils.encode(propertyByteArray);
            // The encoded ID is repeated (low nibble of the last byte + 1) times before hashing.
            int repeats = propertyByteArray[propertyByteArray.length - 1] & 15;
            StringBuilder sb = new StringBuilder();
            // Example: if the last byte is 0x2B, the low nibble is 11, so i runs 0 to 11 and the
            // encoded ID is appended 12 times.
            while (i <= repeats) {
                sb.append(encodedId);
                i++;
            }
            // The repeated string is UTF-8 encoded and hashed, and the digest is encoded with the
            // same StringUtils.encode as the raw ID.
            String hashedId = StringUtils.encode(MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes("UTF-8")));
            DrmIdCallback bridgeHolder = this.callback;
            WebBridgeController webBridgeController = bridgeHolder.bridge;
            // Without an attached activity there is no looper to post to, and the hash is dropped.
            if (webBridgeController.activity != null) {
                new Handler(webBridgeController.activity.getMainLooper()).post(new SerialReporter(bridgeHolder, hashedId));
            }
        } catch (Exception unused) {
        }
    }
}
