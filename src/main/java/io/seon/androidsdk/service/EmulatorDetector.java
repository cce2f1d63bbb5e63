/*
 * Decides whether the app is running on an emulator by checking build properties, system
 * properties, sensors, files, installed packages, services, processes and caller-supplied device
 * data against fixed signature lists, and names the engine where it can. fromJson copies the
 * recognised device-data keys and stores the package manager, and the constructor fills the
 * signature tables. detect then runs every check in turn; each hit appends a readable message
 * through addDetection and ORs into an overall flag. Afterwards detect picks an engine name from
 * those messages and writes the flag, messages, engine and elapsed time into the ScanContext it
 * was given.
 */
package io.seon.androidsdk.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds one scan's inputs and accumulated findings; the detections list and detectedEngine are
 * shared state that detect and its helpers all write to.
 */
public final class EmulatorDetector {
    private static final String CPU_COUNT = "cpu_count";
    private static final String CPU_TYPE = "cpu_type";
    private static final String DEVICE_ID = "device_id";
    private static final String INPUT_DEVICE_DATA = "input_device_data";
    private static final String IS_TABLET = "is_tablet";
    private static final String KERNEL_ARCH = "kernel_arch";
    private static final String KERNEL_VERSION = "kernel_version";
    private static final String TOTAL_CAPACITY = "battery_total_capacity";
    private static final String WIFI_SSID = "wifi_ssid";
    /**
     * Application context used for system services and for loading the system-properties class.
     */
    public final Context context;
    /**
     * Device signals keyed by the names in deviceSignalKeys; values keep whatever types the JSON
     * supplied, and detect casts them to Boolean, String, Double or Integer as each check needs.
     */
    public final HashMap<String, Object> deviceData;
    /**
     * Null until a matching emulator file is found or a detection message contains a known engine
     * name; the later match overwrites the earlier one.
     */
    public String detectedEngine;
    /**
     * Message strings in the order the checks found them; entries from every detect call
     * accumulate here, because nothing clears the list.
     */
    public final ArrayList<String> detections;
    /**
     * Whitelist of device-data keys that fromJson copies out of the incoming JSON; any other key
     * is dropped.
     */
    public static final String[] deviceSignalKeys = {CPU_TYPE, KERNEL_ARCH, "battery_voltage", "battery_temperature", KERNEL_VERSION, WIFI_SSID, IS_TABLET, INPUT_DEVICE_DATA, TOTAL_CAPACITY, CPU_COUNT, DEVICE_ID};
    /**
     * Static and assigned only in fromJson, yet detect reads it for the package scan, so fromJson
     * has to run before detect.
     */
    public static PackageManager packageManager = null;
    /**
     * Signature tables that detect matches against; the constructor fills every array and map
     * before any check runs.
     */
    public final DetectionSignatures signatures = new DetectionSignatures();

    /**
     * Stores the context and device data and fills the signature tables; it does not touch the
     * static packageManager.
     */
    public EmulatorDetector(Context context, HashMap<String, Object> hashMap) {
        this.context = context;
        this.deviceData = hashMap;
        this.detections = new ArrayList<>();
        // Most filter arrays are matched case-insensitively as substrings, so a short entry also
        // matches longer values that contain it.
        this.signatures.processNames = new String[]{"noxd"};
        this.signatures.sensorFilters = new String[]{"goldfish", "Genymotion"};
        this.signatures.driverNames = new String[]{"goldfish"};
        // Maps a path to the engine name it indicates; several paths map to the same emulatorName
        // argument, and the file check stops at the first existing path.
        this.signatures.fileEngines = new HashMap();
        this.signatures.fileEngines.put("/system/priv-app/ldAppStore", EmulatorNameMapper.emulatorName(10));
        this.signatures.fileEngines.put("/system/bin/ldinit", EmulatorNameMapper.emulatorName(10));
        this.signatures.fileEngines.put("/system/etc/mumu-configs/device-prop-configs/mumu.config", EmulatorNameMapper.emulatorName(1));
        this.signatures.fileEngines.put("fstab.nox", EmulatorNameMapper.emulatorName(8));
        this.signatures.fileEngines.put("init.nox.rc", EmulatorNameMapper.emulatorName(8));
        this.signatures.fileEngines.put("ueventd.nox.rc", EmulatorNameMapper.emulatorName(8));
        this.signatures.fileEngines.put("noxd", EmulatorNameMapper.emulatorName(8));
        this.signatures.fileEngines.put("/system/lib/libnoxspeedup.so", EmulatorNameMapper.emulatorName(8));
        this.signatures.fileEngines.put("/system/bin/nox-prop", EmulatorNameMapper.emulatorName(8));
        this.signatures.fileEngines.put("fstab.titan", EmulatorNameMapper.emulatorName(5));
        this.signatures.fileEngines.put("/system/bin/windroyed", EmulatorNameMapper.emulatorName(11));
        this.signatures.fileEngines.put("/data/.bluestacks.prop", EmulatorNameMapper.emulatorName(3));
        this.signatures.fileEngines.put("fstab.andy", EmulatorNameMapper.emulatorName(7));
        this.signatures.fileEngines.put("ueventd.andy.rc", EmulatorNameMapper.emulatorName(7));
        this.signatures.fileEngines.put("/dev/socket/genyd", EmulatorNameMapper.emulatorName(4));
        this.signatures.fileEngines.put("/dev/socket/baseband_genyd", EmulatorNameMapper.emulatorName(4));
        this.signatures.fileEngines.put("/dev/socket/qemud", EmulatorNameMapper.emulatorName(6));
        this.signatures.fileEngines.put("/dev/qemu_pipe", EmulatorNameMapper.emulatorName(6));
        this.signatures.fileEngines.put("/system/lib/libc_malloc_debug_qemu.so", EmulatorNameMapper.emulatorName(6));
        this.signatures.fileEngines.put("/system/bin/droid4x-prop", EmulatorNameMapper.emulatorName(9));
        this.signatures.fileEngines.put("ueventd.vbox86.rc", EmulatorNameMapper.emulatorName(13));
        this.signatures.fileEngines.put("fstab.vbox86", EmulatorNameMapper.emulatorName(13));
        this.signatures.fileEngines.put("init.vbox86.rc", EmulatorNameMapper.emulatorName(13));
        this.signatures.fileEngines.put("x86.prop", EmulatorNameMapper.emulatorName(12));
        this.signatures.fileEngines.put("init.ttVM_x86.rc", EmulatorNameMapper.emulatorName(12));
        this.signatures.fileEngines.put("fstab.ttVM_x86", EmulatorNameMapper.emulatorName(12));
        this.signatures.fileEngines.put("ueventd.android_x86.rc", EmulatorNameMapper.emulatorName(12));
        this.signatures.fileEngines.put("ueventd.ttVM_x86.rc", EmulatorNameMapper.emulatorName(12));
        this.signatures.fileEngines.put("vmos.prop", EmulatorNameMapper.emulatorName(14));
        this.signatures.fileEngines.put("/system/bin/androVM-prop", EmulatorNameMapper.emulatorName(14));
        this.signatures.fileEngines.put("/system/etc/xxzs_prop.sh", EmulatorNameMapper.emulatorName(14));
        this.signatures.fileEngines.put("/system/bin/ttVM-prop", EmulatorNameMapper.emulatorName(14));
        this.signatures.fileEngines.put("/system/bin/microvirt-prop", EmulatorNameMapper.emulatorName(14));
        this.signatures.fileEngines.put("/system/app/AntStore", EmulatorNameMapper.emulatorName(14));
        this.signatures.fileEngines.put("/system/bin/duosconfig", EmulatorNameMapper.emulatorName(14));
        this.signatures.fileEngines.put("/system/lib/libdroid4x.so", EmulatorNameMapper.emulatorName(14));
        // Maps a property name to a substring its value must contain; the QEMU check needs at
        // least three of these to match.
        this.signatures.qemuProps = new HashMap();
        this.signatures.qemuProps.put("ro.bootloader", "unknown");
        this.signatures.qemuProps.put("ro.bootmode", "unknown");
        this.signatures.qemuProps.put("ro.hardware", "goldfish");
        this.signatures.qemuProps.put("ro.kernel.qemu", "1");
        this.signatures.qemuProps.put("qemu.gles", "1");
        this.signatures.qemuProps.put("ro.product.device", "generic");
        this.signatures.qemuProps.put("ro.product.model", "sdk");
        this.signatures.qemuProps.put("ro.product.name", "sdk");
        new HashMap<>();
        this.signatures.ipAddresses = new String[]{"10.0.2.15"};
        this.signatures.packageFilters = new String[]{"com.bluestacks.", "com.android.emulator.radio.config", "com.google.android.overlay.emulatorgmsconfig", "com.bignox.", "com.kop.", "com.nox.", "cn.itools.", "com.kaopu.", "me.haima.", "com.vphone.", "com.genymotion.", "com.google.android.launcher.layouts.genymotion"};
        this.signatures.fingerprintFilters = new String[]{"generic", "unknown"};
        this.signatures.modelFilters = new String[]{"google_sdk", "droid4x", "Emulator", "Android SDK built for x86", "sdk_gphone64_arm64", "windroy", "tiantian", "genymotion", "amiduos", "duos", "ProjectTitan", "Subsystem for Android"};
        this.signatures.deviceFilters = new String[]{"VirtualBox", "vbox", "appplayer", "droid4x", "generic", "generic_x86", "emu64a", "virtual", "ProjectTitan", "motion_phone", "windows"};
        this.signatures.manufacturerFilters = new String[]{"Genymotion", "Genymobile", "Andy", "Oracle Corporation", "Appetize.io"};
        this.signatures.displayFilters = new String[]{"vbox86", "sdk_gphone"};
        this.signatures.hardwareFilters = new String[]{"goldfish", "vbox", "vbox86", "ttvm", "cancro", "intel", "android_x86", "ranchu"};
        this.signatures.productFilters = new String[]{"google_sdk", "sdk_google", "sdk_gphone64", "sdk_x86", "vbox86p", "simulator", "emulator", "andy", "iToolsAVM", "vbox86tp", "genymotion", "bluestacks", "droid4x", "ttvm_hdragon", "duos_native", "vbox", "android_x86"};
        this.signatures.boardFilters = new String[]{"goldfish_arm64"};
        this.signatures.nameFilters = new String[]{"bignox"};
        this.signatures.hostFilters = new String[]{"Build2", "bliss-os"};
        // For radio versions: a null entry catches a null value and an empty entry catches an
        // empty value, as handled in matchesAny.
        this.signatures.radioFilters = new String[]{null, "", "1.0.0.0"};
        this.signatures.brandFilters = new String[]{"generic"};
        this.signatures.flavorFilters = new String[]{"vbox", "sdk_gphone"};
        this.signatures.ssidFilters = new String[]{"bluestacks"};
        this.signatures.cpuTypes = new String[]{"intel", "amd", "x86", "virtual"};
        this.signatures.kernelArchs = new String[]{"i686", "x86_64", "x86"};
        this.signatures.kernelVersions = new String[]{"genymotion", "xanmod", "-titan", ".lxc", ".xl0n"};
        this.signatures.inputDeviceFilters = new String[]{"VirtualBox", "Redfinger", "Genymotion", "Game China", "virtio_input", "AT Translated Set", "qwerty2", "VMware", "Android_Input", "inputDev-1"};
    }

    /**
     * Returns null instead of throwing for any failure after the context check, so callers have to
     * treat a null result as no detector.
     */
    public static EmulatorDetector fromJson(Context context, JSONObject json) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        try {
            // Kept in a static field because detect lists installed applications through it.
            packageManager = context.getPackageManager();
            HashMap hashMap = new HashMap();
            for (String str : deviceSignalKeys) {
                // Copies only keys present in the JSON, so absent signals stay absent and later
                // checks see containsKey as false.
                if (json.has(str) && !hashMap.containsKey(str)) {
                    hashMap.put(str, json.get(str));
                }
            }
            // Keeps the application context rather than the given one.
            return new EmulatorDetector(context.getApplicationContext(), hashMap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads an Android system property by loading the hidden SystemProperties class through
     * reflection and calling its static get(String); any reflection or invocation failure yields
     * null.
     */
    public static String getSystemProperty(Context context, String str) {
        try {
            Class<?> loadClass = context.getApplicationContext().getClassLoader().loadClass("android.os.SystemProperties");
            // The get method is static, so the class object passed as receiver is ignored by
            // invoke.
            return (String) loadClass.getMethod("get", String.class).invoke(loadClass, str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs every check, collecting messages and the overall flag, then publishes the results into
     * scanContext; only the build, sensor, radio, CPU, kernel, SSID, QEMU, input, file, package,
     * driver, service and process checks feed isEmulator.
     */
    public final void detect(ScanContext scanContext) {
        ArrayList<String> detections = this.detections;
        String product = Build.PRODUCT;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String display = Build.DISPLAY;
        String model = Build.MODEL;
        String hardware = Build.HARDWARE;
        String board = Build.BOARD;
        String serial = Build.SERIAL;
        String host = Build.HOST;
        String bootloader = Build.BOOTLOADER;
        Build.getRadioVersion();
        String fingerprint = Build.FINGERPRINT;
        HashMap<String, Object> deviceData = this.deviceData;
        Context context = this.context;
        // Read through reflection because the build flavor is not exposed on Build; a null result
        // makes matchesAny find no match for it.
        String flavor = getSystemProperty(context, "ro.build.flavor");
        DetectionSignatures signatures = this.signatures;

        // Build properties; every check runs so that all matches are recorded
        boolean detected = matchesAny(flavor, signatures.flavorFilters);
        detected = matchesAny(fingerprint, signatures.fingerprintFilters) | detected;
        detected = matchesAny(model, signatures.modelFilters) | detected;
        detected = matchesAny(device, signatures.deviceFilters) | detected;
        detected = matchesAny(manufacturer, signatures.manufacturerFilters) | detected
                | matchesAny(display, signatures.displayFilters) | matchesAny(hardware, signatures.hardwareFilters)
                | matchesAny(board, signatures.boardFilters);
        detected = matchesAny(product, signatures.productFilters) | detected
                | matchesAny(host, signatures.hostFilters) | matchesAny(brand, signatures.brandFilters);

        // Sensor vendors and names
        boolean sensorMatch = false;
        // If the sensor service is unavailable the loop is skipped and the sensor check counts as
        // no match.
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        if (sensorManager != null) {
            // The labelled break stops at the first matching sensor, so at most one sensor message
            // is recorded.
            sensorLoop:
            for (Sensor sensor : sensorManager.getSensorList(-1)) {
                // Vendor and name are joined so a filter can match either part, e.g. vendor "X"
                // and name "Y sensor" become "X Y sensor".
                String sensorName = sensor.getVendor() + " " + sensor.getName();
                for (String filter : signatures.sensorFilters) {
                    Locale locale = Locale.ENGLISH;
                    if (sensorName.toLowerCase(locale).contains(filter.toLowerCase(locale))) {
                        addDetection("Sensor name: " + sensorName + " filter: " + filter);
                        sensorMatch = true;
                        break sensorLoop;
                    }
                }
            }
        }
        detected |= sensorMatch;

        // Radio version is only checked on devices that are not tablets
        boolean isTablet;
        try {
            // A missing key, or a value that is not a Boolean, makes isTablet false, so the radio
            // check then runs.
            if (deviceData.containsKey(IS_TABLET)) {
                isTablet = (Boolean) deviceData.get(IS_TABLET);
            } else {
                isTablet = false;
            }
        } catch (Exception e) {
            isTablet = false;
        }
        // Tablets can lack a radio, so a null or empty radio version would give false hits there.
        if (!isTablet) {
            detected |= matchesAny(Build.getRadioVersion(), signatures.radioFilters);
        }

        // CPU type
        boolean cpuMatch = false;
        try {
            // A missing key gives null and skips the check; a non-String value throws
            // ClassCastException, which the empty catch turns into no match.
            String cpuType = (String) (deviceData.containsKey(CPU_TYPE) ? deviceData.get(CPU_TYPE) : null);
            if (cpuType != null) {
                for (String cpuFilter : signatures.cpuTypes) {
                    Locale locale = Locale.ENGLISH;
                    String filter = cpuFilter.toLowerCase(locale);
                    // Case-insensitive substring test, e.g. "Intel(R) Atom" contains "intel", so
                    // the CPU type alone counts as a hit.
                    if (cpuType.toLowerCase(locale).contains(filter.toLowerCase(locale))) {
                        addDetection("CPU type: " + cpuType + " Filter: " + filter);
                        cpuMatch = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        detected |= cpuMatch;

        // Kernel architecture, then kernel version
        boolean kernelMatch = false;
        try {
            // Both values are read before matching; only one kernel message is ever recorded, with
            // architecture taking precedence.
            String kernelArch = (String) (deviceData.containsKey(KERNEL_ARCH) ? deviceData.get(KERNEL_ARCH) : null);
            String kernelVersion = (String) (deviceData.containsKey(KERNEL_VERSION) ? deviceData.get(KERNEL_VERSION) : null);
            String message = null;
            for (String filter : signatures.kernelArchs) {
                Locale locale = Locale.ENGLISH;
                if (kernelArch.toLowerCase(locale).contains(filter.toLowerCase(locale))) {
                    message = "Kernel arch: " + kernelArch + " filter: " + filter;
                    break;
                }
            }
            // The version is consulted only when no architecture filter matched.
            if (message == null) {
                for (String filter : signatures.kernelVersions) {
                    Locale locale = Locale.ENGLISH;
                    if (kernelVersion.toLowerCase(locale).contains(filter.toLowerCase(locale))) {
                        message = "Kernel version: " + kernelVersion + " filter: " + filter;
                        break;
                    }
                }
            }
            if (message != null) {
                addDetection(message);
                kernelMatch = true;
            }
        } catch (Exception e) {
            kernelMatch = false;
        }
        detected |= kernelMatch;

        // Wi-Fi SSID
        boolean ssidMatch = false;
        try {
            // Unlike the other checks, the SSID has to equal a filter entirely, ignoring case; a
            // null SSID never matches.
            if (deviceData.containsKey(WIFI_SSID)) {
                String ssid = (String) deviceData.get(WIFI_SSID);
                for (String filter : signatures.ssidFilters) {
                    if (filter.equalsIgnoreCase(ssid)) {
                        addDetection("SSID: " + ssid);
                        ssidMatch = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        detected |= ssidMatch;

        // QEMU system properties; three or more matches count as a detection
        int qemuPropCount = 0;
        HashMap qemuProps = signatures.qemuProps;
        // Each property is read live through getSystemProperty; an unreadable property returns
        // null and simply does not count.
        for (Object item : qemuProps.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String value = getSystemProperty(context, (String) entry.getKey());
            // Substring test, e.g. ro.hardware "goldfish", ro.kernel.qemu "1" and qemu.gles "1"
            // give a count of 3, which reaches the threshold below.
            if (entry.getValue() != null && value != null && value.contains((CharSequence) entry.getValue())) {
                qemuPropCount++;
            }
        }
        boolean qemuMatch;
        if (qemuPropCount >= 3) {
            addDetection("Qemu props count: " + qemuPropCount);
            qemuMatch = true;
        } else {
            qemuMatch = false;
        }
        detected |= qemuMatch;

        // Input device names
        Object inputData = deviceData.get(INPUT_DEVICE_DATA);
        // The input data may arrive as a JSONObject, which is copied into a fresh map below, or
        // already as a HashMap, which is used directly.
        HashMap inputDevices = inputData instanceof JSONObject ? new HashMap() : (HashMap) inputData;
        if (inputData instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) inputData).keys(); keys.hasNext(); ) {
                String key = keys.next();
                inputDevices.put(key, ((JSONObject) inputData).opt(key));
            }
        }
        boolean inputMatch = false;
        // Absent input data leaves the map null, and the check is skipped.
        if (inputDevices != null) {
            try {
                if (!inputDevices.isEmpty()) {
                    // Filters form the outer loop, so the first filter in array order that any
                    // device name contains is the one reported; the message prints the whole
                    // device map.
                    filterLoop:
                    for (String filter : signatures.inputDeviceFilters) {
                        for (Object name : inputDevices.keySet()) {
                            // Case-sensitive, unlike most other checks; a non-String key throws
                            // and is swallowed by the Throwable catch.
                            if (((String) name).contains(filter)) {
                                addDetection("Input device: " + inputDevices + " Filter: " + filter);
                                inputMatch = true;
                                break filterLoop;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
        detected = inputMatch | detected;

        // Known emulator files; the first one found also names the engine
        boolean fileMatch = false;
        // HashMap iteration order is unspecified, so when several paths exist, which one is
        // reported and names the engine is not fixed.
        HashMap fileEngines = signatures.fileEngines;
        Iterator iterator = fileEngines.keySet().iterator();
        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            try {
                File file = new File(path);
                String engine = (String) fileEngines.get(path);
                // Paths that do not exist are skipped; exceptions from File are swallowed so one
                // bad path does not stop the loop.
                if (!file.exists()) {
                    continue;
                }
                addDetection("File: " + path + " Engine: " + engine);
                // An engine name of "UNKNOWN" still counts as a file hit but leaves detectedEngine
                // unchanged.
                if (!Objects.equals(engine, "UNKNOWN")) {
                    this.detectedEngine = engine;
                }
                fileMatch = true;
                break;
            } catch (Exception e) {
            }
        }

        // Installed packages
        boolean packageMatch = false;
        String[] packageFilters = signatures.packageFilters;
        // Guard against an empty filter table; the installed-application list is only fetched when
        // there is something to match.
        if (packageFilters != null && packageFilters.length != 0) {
            packageLoop:
            for (ApplicationInfo info : Build.VERSION.SDK_INT >= 33
                    ? packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(128L))
                    : packageManager.getInstalledApplications(128)) {
                for (String filter : signatures.packageFilters) {
                    // Case-sensitive prefix match, so a filter ending in a dot covers every
                    // package under that prefix.
                    if (info.packageName.startsWith(filter)) {
                        addDetection("Package name: " + info.packageName);
                        packageMatch = true;
                        break packageLoop;
                    }
                }
            }
        }
        // File, package, driver, service and process hits are gathered separately from the
        // property-based flag and merged into isEmulator later.
        boolean systemMatch = fileMatch | packageMatch;

        // Drivers and CPU info
        boolean driverMatch = false;
        // Both files are scanned in order and the loop stops at the first driver match in either.
        File[] driverFiles = {new File("/proc/tty/drivers"), new File("/proc/cpuinfo")};
        driverLoop:
        for (int i = 0; i < 2; i++) {
            File file = driverFiles[i];
            if (file.exists() && file.canRead()) {
                // Only the first 1024 bytes are examined; unread bytes stay zero, and a failed
                // read leaves the whole buffer zero so nothing matches.
                byte[] buffer = new byte[1024];
                try {
                    InputStream stream = new FileInputStream(file);
                    stream.read(buffer);
                    stream.close();
                } catch (Exception e) {
                }
                // Decoded with the platform default charset; the message below embeds this whole
                // buffer.
                String content = new String(buffer);
                for (String filter : signatures.driverNames) {
                    if (content.contains(filter)) {
                        addDetection("Driver: " + content + " filter: " + filter);
                        driverMatch = true;
                        break driverLoop;
                    }
                }
            }
        }
        systemMatch = systemMatch | driverMatch;

        // Running services, only visible before Android 8.0
        boolean serviceMatch = false;
        if (Build.VERSION.SDK_INT < 26) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                serviceLoop:
                for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                    for (String filter : signatures.packageFilters) {
                        // Service class names are matched, case-insensitively, against the package
                        // filters, so a service from a flagged package is caught by its class
                        // name.
                        String className = info.service.getClassName();
                        Locale locale = Locale.ENGLISH;
                        if (className.toLowerCase(locale).contains(filter.toLowerCase(locale))) {
                            addDetection("Service: " + info.service.getClassName() + " Filter: " + filter);
                            serviceMatch = true;
                            break serviceLoop;
                        }
                    }
                }
            }
        }
        systemMatch = serviceMatch | systemMatch;

        // Running processes: first line of /proc/<pid>/status holds the process name
        boolean processMatch = false;
        // Null when /proc cannot be listed, in which case the process check is skipped.
        File[] procFiles = new File("/proc").listFiles();
        if (procFiles != null) {
            for (File procFile : procFiles) {
                try {
                    procFile.getAbsolutePath();
                    // Non-numeric entries such as "self" throw NumberFormatException, which the
                    // outer catch skips.
                    int pid = Integer.parseInt(procFile.getAbsolutePath().replace("/proc/", ""));
                    boolean found = false;
                    try (FileInputStream stream = new FileInputStream(new File("/proc/" + pid + "/status"));
                         InputStreamReader reader = new InputStreamReader(stream);
                         BufferedReader bufferedReader = new BufferedReader(reader)) {
                        // Only the first line is read, and try-with-resources closes the reader
                        // and both streams even when a match breaks out.
                        String line = bufferedReader.readLine();
                        for (String filter : signatures.processNames) {
                            Locale locale = Locale.ENGLISH;
                            if (line.toLowerCase(locale).contains(filter.toLowerCase(locale))) {
                                addDetection("Process: " + line + " Filter: " + filter + " Procid: " + pid);
                                found = true;
                                break;
                            }
                        }
                    }
                    // Stops at the first process that matched any name filter.
                    if (found) {
                        processMatch = true;
                        break;
                    }
                } catch (Exception e) {
                }
            }
        }
        // Computed before the compound battery checks run, so messages those checks add never
        // change the result.
        boolean isEmulator = detected | (systemMatch | processMatch);

        // Derive the engine from the recorded detections
        String[] engineNames = {"BlueStacks", "Genymotion", "Droid4X", "Windroy", "LDPlayer", "Andy", "MEMU", "MUMU",
                "QEMU", "Titan_Engine", "NOX"};
        try {
            try {
                // Scans messages in recording order and, within each, the names in array order;
                // the first name contained in any message wins and overrides an engine set by the
                // file check.
                detectionLoop:
                for (String detection : detections) {
                    for (int i = 0; i < 11; i++) {
                        String engineName = engineNames[i];
                        // Case-insensitive; e.g. a file message "File: ... Engine: X" sets the
                        // engine to X when X is one of these names.
                        if (detection.toLowerCase().contains(engineName.toLowerCase())) {
                            this.detectedEngine = engineName;
                            break detectionLoop;
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Compound checks for a reported battery capacity of exactly 1000; they are only recorded
            int batteryCapacity = (int) Math.round(((Double) deviceData.get(TOTAL_CAPACITY)).doubleValue());
            // A missing signal or one of the wrong type throws and the outer catch abandons all
            // three compound checks; the engine derived above is kept.
            String deviceId = (String) deviceData.get(DEVICE_ID);
            // Unboxed before the capacity test, so a missing cpu_count aborts the compound checks
            // even when capacity is not 1000.
            int cpuCount = (Integer) deviceData.get(CPU_COUNT);
            // Rounded first, e.g. 999.6 becomes 1000 and triggers, while 1000.5 rounds to 1001 and
            // does not.
            if (batteryCapacity == 1000) {
                // A present id shorter than 64 characters wins over the other two checks; e.g. a
                // 16-character id records the id itself.
                if (deviceId != null && deviceId.length() < 64) {
                    addDetection("compound emu trigger - device id: ".concat(deviceId));
                } else if (cpuCount != 1) {
                    checkMissingSensors();
                } else {
                    // Reached only with capacity 1000, no short id and exactly one CPU.
                    addDetection("compound emu trigger - cpu count: 1");
                }
            }
        } catch (Exception e) {
        }

        // The engine stays null if neither a file nor any message named one.
        String engine = this.detectedEngine;
        EmulatorResult result = scanContext.result;
        long startTime = scanContext.startTime;
        JSONObject payload = scanContext.payload;
        result.isEmulator = isEmulator;
        // The result receives this instance's own list, not a copy.
        result.detections = detections;
        result.engine = engine;
        // Elapsed milliseconds since the caller's start time, so it covers whatever the caller did
        // before detect as well as the checks.
        long elapsed = System.currentTimeMillis() - startTime;
        try {
            payload.put("performance_emulator", Long.valueOf(elapsed));
        } catch (Exception e) {
        }
    }

    /**
     * Returns true at the first filter that matches and records exactly one message for it, so
     * each call adds at most one detection.
     */
    public final boolean matchesAny(String value, String[] filters) {
        if (filters != null && filters.length != 0) {
            for (String filter : filters) {
                // Only when both the filter and the value are null does control reach the null
                // branch below.
                if (filter != null || value != null) {
                    if (filter == null) {
                        filter = "";
                    }
                    // A non-empty filter is a case-insensitive substring test; a null value never
                    // matches it.
                    if (!filter.isEmpty()) {
                        Locale locale = Locale.ENGLISH;
                        if (value != null && value.toLowerCase(locale).contains(filter.toLowerCase(locale))) {
                            addDetection("Build prop: " + value + " filter: " + filter);
                            return true;
                        }
                        continue;
                    } else if (filter.equalsIgnoreCase(value)) {
                        addDetection("Build prop: empty filter: empty");
                        return true;
                    }
                } else {
                    addDetection("Build prop: null filter: null");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Single point through which every check records a message, keeping all findings in one
     * ordered list.
     */
    public final void addDetection(String str) {
        this.detections.add(str);
    }

    /**
     * Reports a hit only when all three expected sensor types lack a default sensor while at least
     * one of the other three types is present; any exception, such as a missing sensor service,
     * gives false.
     */
    public final boolean checkMissingSensors() {
        try {
            // Android sensor type codes compared through getDefaultSensor.
            int[] expectedSensorTypes = {17, 19, 18};
            int[] presentSensorTypes = {13, 12, 6};
            ArrayList missingSensors = new ArrayList();
            SensorManager sensorManager = (SensorManager) this.context.getSystemService("sensor");
            for (int i = 0; i < 3; i++) {
                int sensorType = expectedSensorTypes[i];
                if (sensorManager.getDefaultSensor(sensorType) == null) {
                    missingSensors.add(Integer.valueOf(sensorType));
                }
            }
            for (int i = 0; i < 3; i++) {
                int sensorType = presentSensorTypes[i];
                // size() > 2 means all three expected types are missing; e.g. missing 17, 19, 18
                // with type 12 present records "sensors missing: 17, 19, 18 has sensor: 12".
                if (sensorManager.getDefaultSensor(sensorType) != null && missingSensors.size() > 2) {
                    addDetection("compound emu trigger - sensors missing: " + TextUtils.join(", ", missingSensors) + " has sensor: " + sensorType);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
