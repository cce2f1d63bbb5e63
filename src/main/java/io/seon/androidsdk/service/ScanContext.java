package io.seon.androidsdk.service;

import org.json.JSONObject;

/**
 * One scan: where its result goes, when it started and the payload it reports timing into.
 */
public final class ScanContext {
    public final EmulatorResult result;
    public final long startTime;
    public final JSONObject payload;

    public ScanContext(EmulatorResult result, long startTime, JSONObject payload) {
        this.result = result;
        this.startTime = startTime;
        this.payload = payload;
    }
}
