package io.seon.androidsdk.service;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;

/**
 * Collects the device signals of one session, hands the payload to the callback and shuts the executor down.
 */
public final class CollectTask implements Runnable {
    public final ScanResult session;
    public final SeonCallback callback;
    public final String sessionId;
    public final ExecutorService executor;

    public CollectTask(ScanResult session, SeonCallback callback, String sessionId, ExecutorService executor) {
        this.session = session;
        this.callback = callback;
        this.sessionId = sessionId;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            DeviceContext device = new DeviceContext(session.owner.context);
            JSONObject payload = new JSONObject();
            payload.put("session_id", sessionId);
            payload.put("device_hash", new DeviceFingerprint(device).get());
            payload.put("battery_capacity", new BatteryLevelProvider(device).get());
            payload.put("cpu_frequency", new CpuFrequency().get());
            callback.onComplete(payload.toString());
        } catch (Exception e) {
            SdkUtils.logError("SEON", e);
        } finally {
            executor.shutdown();
        }
    }
}
