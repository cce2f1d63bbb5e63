package io.seon.androidsdk.service;

import java.util.HashMap;

/**
 * Name, property and file lists the emulator checks match against.
 */
public final class DetectionSignatures {
    public HashMap fileEngines;
    public HashMap qemuProps;
    public String[] processNames;
    public String[] sensorFilters;
    public String[] driverNames;
    public String[] ipAddresses;
    public String[] packageFilters;
    public String[] fingerprintFilters;
    public String[] modelFilters;
    public String[] deviceFilters;
    public String[] manufacturerFilters;
    public String[] displayFilters;
    public String[] hardwareFilters;
    public String[] productFilters;
    public String[] boardFilters;
    public String[] nameFilters;
    public String[] hostFilters;
    public String[] radioFilters;
    public String[] brandFilters;
    public String[] flavorFilters;
    public String[] ssidFilters;
    public String[] cpuTypes;
    public String[] kernelArchs;
    public String[] kernelVersions;
    public String[] inputDeviceFilters;
}
