package io.seon.androidsdk.service;

import java.util.ArrayList;

/**
 * Outcome of an emulator scan.
 */
public final class EmulatorResult {
    public boolean isEmulator;
    public ArrayList<String> detections;
    public String engine;
}
