/*
 * Runs once to start device telemetry for a page hosted by WebBridgeController, and pushes the
 * results into that page as JavaScript calls. It first reads the page's version and session id. It
 * then starts the shared one-second retry timer, the periodic, telephony, sensor, Wi-Fi, location
 * and battery monitors, and posts reporters for ADB, developer mode and the debuggable flag to the
 * activity's main looper. Last, it queues one-shot values in a list and sends them together
 * through evaluateAll. One try block wraps the whole body, so any exception skips every later
 * step, including that final batch.
 */
package app.device.telemetry;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;

import G2.DebugFlagReporter;
import Hd.EmulatorChecker;
import Jd.RetryState;
import Jd.RetryTimerTask;
import Jd.TelephonyInfo;
import p1.StringTransform;
import ru.briverio.login.presentation.LoginActivity;

public final class ApiConfig implements Runnable {

    /**
     * Everything this runnable reads or starts goes through this controller, and its activity
     * field also serves as the Context for settings, package and system-service lookups.
     */
    public final WebBridgeController controller;

    public ApiConfig(WebBridgeController webBridgeController) {
        this.controller = webBridgeController;
    }

    @Override
    public final void run() {
        WebBridgeController webBridgeController = this.controller;
        // A single catch covers every step below, so a failure part-way, such as a null activity
        // further down, silently drops all remaining reports.
        try {
            WebBridgeController.evaluateScript(webBridgeController, "return w.jslabApi.getVersion();", new ValueCallback() {
                @Override
                public final void onReceiveValue(Object obj) {
                    String str = (String) obj;
                    if (str != null) {
                        str.equals("null");
                    }
                }
            });
            // The callback treats both a null result and the literal text null as no session, so
            // an absent value never overwrites a token that is already set.
            WebBridgeController.evaluateScript(webBridgeController, "return w.getSessionId();", new ValueCallback() {
                @Override
                public final void onReceiveValue(Object obj) {
                    String str = (String) obj;
                    WebBridgeController webBridgeController2 = ApiConfig.this.controller;
                    if (str != null && !str.equals("null")) {
                        webBridgeController2.token = str;
                        // The static fallbackToken is shared by every controller and is replaced
                        // on each non-null session id.
                        WebBridgeController.fallbackToken = StringTransform.transform(str, 1, 1);
                    }
                }
            });
            // This handler is bound to the activity's main looper, so the retry task can hand work
            // to the UI thread.
            Handler handler = new Handler(webBridgeController.activity.getMainLooper());
            UiHandlerHolder uiHandlerHolder = new UiHandlerHolder(handler);
            RetryState retryState = WebBridgeController.sharedState;
            // The timer lives on the static sharedState, and a new Timer is assigned on each run;
            // it fires at once and then every 1000 ms.
            retryState.timer = new Timer();
            retryState.timer.schedule(new RetryTimerTask(retryState, uiHandlerHolder), 0, 1000);
            WebBridgeController.startPeriodicReporting(webBridgeController);
            // The telephony monitor needs API 23 or higher, and sensor registration needs API 24
            // or higher. Older devices skip them.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23) {
                WebBridgeController.startTelephonyMonitor(webBridgeController);
            }
            if (sdkInt >= 24) {
                WebBridgeController.registerSensors(webBridgeController);
            }
            // The listener is attached before the thread starts, so WifiInfoTask has somewhere to
            // deliver its result. The monitor is also kept as the controller's scheduler.
            LoginActivity loginActivity = webBridgeController.activity;
            if (loginActivity != null) {
                WifiMonitor wifiMonitor = new WifiMonitor();
                wifiMonitor.activity = loginActivity;
                webBridgeController.scheduler = wifiMonitor;
                wifiMonitor.listener = new WifiInfoListener(webBridgeController);
                WifiInfoTask wifiInfoTask = new WifiInfoTask(wifiMonitor);
                Thread thread = new Thread(wifiInfoTask);
                thread.start();
            }
            WebBridgeController.startLocationTracking(webBridgeController);
            Context context = webBridgeController.activity;
            if (context != null && sdkInt >= 24) {
                // A missing boot_count setting yields the default 0, and 0 is never reported, so
                // the page only sees real counts.
                int bootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count", 0);
                if (bootCount != 0) {
                    webBridgeController.evaluate("setBootCount(" + bootCount + ")");
                }
            }
            WebBridgeController.reportDisplayStates(webBridgeController);
            WebBridgeController.reportBatteryCurrent(webBridgeController);
            BatteryReader batteryReader = new BatteryReader();
            BatteryCurrentTickListener batteryCurrentTickListener = new BatteryCurrentTickListener(webBridgeController, batteryReader);
            // The timer is stored on the controller so other code can reach it after it starts;
            // its tick listener reads the battery through the new BatteryReader.
            CountdownTimer countdownTimer = new CountdownTimer(15000L, batteryCurrentTickListener);
            webBridgeController.countdownTimer = countdownTimer;
            countdownTimer.start();
            WebBridgeController.reportStorePackage(webBridgeController);
            Context context2 = webBridgeController.activity;
            if (context2 != null) {
                try {
                    // Reads Settings.Global adb_enabled and defaults to 0. The result is posted to
                    // the main looper so the page call runs on the UI thread, and any failure is
                    // dropped for this setting alone.
                    int adbEnabled = Settings.Global.getInt(context2.getContentResolver(), "adb_enabled", 0);
                    new Handler(webBridgeController.activity.getMainLooper()).post(new AdbEnabledReporter(webBridgeController, adbEnabled));
                } catch (Exception ignored) {
                }
            }
            Context context3 = webBridgeController.activity;
            if (context3 != null) {
                try {
                    int devModeEnabled = Settings.Global.getInt(context3.getContentResolver(), "development_settings_enabled", 0);
                    new Handler(webBridgeController.activity.getMainLooper()).post(new DevModeReporter(webBridgeController, devModeEnabled));
                } catch (Exception ignored) {
                }
            }
            Context context4 = webBridgeController.activity;
            if (context4 != null) {
                try {
                    // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so the reported value is
                    // 1 for a debuggable build and 0 otherwise.
                    new Handler(webBridgeController.activity.getMainLooper()).post(new DebugFlagReporter((context4.getApplicationInfo().flags & 2) != 0 ? 1 : 0, 1, webBridgeController));
                } catch (Exception ignored) {
                }
            }
            WebBridgeController.reportBatteryCycleCount(webBridgeController);
            WebBridgeController.reportStorageSpace(webBridgeController);
            WebBridgeController webBridgeController2 = WebBridgeController.instance;
            // The gate reads the static instance's cycleEnabled, not this controller's, but the
            // call still goes to this controller.
            if (webBridgeController2 != null && webBridgeController2.cycleEnabled) {
                // uptime in seconds, reported as a coarse bucket
                int uptimeSeconds = (int) (SystemClock.uptimeMillis() / 1000);
                // Uptime is mapped to the upper edge of its band: 0–500 gives 500, 501–1000 gives
                // 1000, 1001–5000 gives 5000, 5001–10000 gives 10000, 10001–15000 gives 15000,
                // 15001–25000 gives 25000, and anything higher gives 50000. For example, 3600 s of
                // uptime reports 5000.
                int uptimeBucket = 500;
                if (uptimeSeconds >= 0 && uptimeSeconds <= 500) {
                    uptimeBucket = 500;
                } else if (uptimeSeconds > 500 && uptimeSeconds <= 1000) {
                    uptimeBucket = 1000;
                } else {
                    uptimeBucket = 5000;
                    if (uptimeSeconds <= 1000 || uptimeSeconds > 5000) {
                        if (uptimeSeconds > 5000 && uptimeSeconds <= 10000) {
                            uptimeBucket = 10000;
                        } else {
                            uptimeBucket = 15000;
                            if (uptimeSeconds <= 10000 || uptimeSeconds > 15000) {
                                if (uptimeSeconds > 15000) {
                                    uptimeBucket = 25000;
                                    if (uptimeSeconds > 25000) {
                                        uptimeBucket = 50000;
                                    }
                                } else {
                                    uptimeBucket = 50000;
                                }
                            }
                        }
                    }
                }
                webBridgeController.evaluate("setUptime(" + uptimeBucket + ")");
            }
            WebBridgeController webBridgeController3 = WebBridgeController.instance;
            if (webBridgeController3 != null && webBridgeController3.persistEnabled) {
                // boot time in seconds, truncated to the full hour
                double bootTimeSeconds = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000.0d;
                webBridgeController.evaluate("setBootTime(" + ((int) bootTimeSeconds - (int) (bootTimeSeconds % 3600.0d)) + ")");
            }
            // Scripts collected here are only sent at the end by evaluateAll, so none of them
            // reach the page if an earlier step throws.
            ArrayList arrayList = new ArrayList();
            arrayList.add("window.getSavedDataId(1)");
            RootChecker rootChecker = new RootChecker();
            rootChecker.activity = webBridgeController.activity;
            boolean rooted = rootChecker.isRooted();
            boolean virtual = new EmulatorChecker(webBridgeController.activity).check();
            // The device id stays empty unless sensorsEnabled is set and the lookup succeeds; an
            // empty or null id is left out of the batch below.
            String androidId = "";
            if (webBridgeController.sensorsEnabled) {
                try {
                    androidId = Settings.Secure.getString(webBridgeController.activity.getContentResolver(), "android_id");
                } catch (Exception ignored) {
                }
            }
            boolean fromKnownInstaller = false;
            // Below API 30, the single installer name is compared against knownInstallers, and a
            // null installer never matches. From API 30 on, the installing, originating and
            // initiating package names from InstallSourceInfo are each checked, and any one match
            // is enough.
            if (Build.VERSION.SDK_INT < 30) {
                String installerPackageName = webBridgeController.activity.getPackageManager().getInstallerPackageName(webBridgeController.activity.getPackageName());
                Iterator it = StringUtils.knownInstallers.iterator();
                while (it.hasNext()) {
                    if (((String) it.next()).equals(installerPackageName)) {
                        fromKnownInstaller = true;
                    }
                }
            } else if (StringUtils.isKnownInstaller(webBridgeController.activity.getPackageManager().getInstallSourceInfo(webBridgeController.activity.getPackageName()).getInstallingPackageName()) || StringUtils.isKnownInstaller(webBridgeController.activity.getPackageManager().getInstallSourceInfo(webBridgeController.activity.getPackageName()).getOriginatingPackageName()) || StringUtils.isKnownInstaller(webBridgeController.activity.getPackageManager().getInstallSourceInfo(webBridgeController.activity.getPackageName()).getInitiatingPackageName())) {
                fromKnownInstaller = true;
            }
            // Builds the fixed string android-15.9.63.
            String sdkVersion = "android-15.9." + String.valueOf(Integer.valueOf(63));
            arrayList.add("setMobileSdkVersion('" + sdkVersion + "')");
            if (androidId != null && !androidId.isEmpty()) {
                arrayList.add("setDeviceId('" + androidId + "')");
            }
            arrayList.add("setRooted(" + (rooted ? "1" : "0") + ")");
            arrayList.add("setVirtual(" + (virtual ? "1" : "0") + ")");
            // The flag is inverted: 0 means the app came from a known installer, and 1 means it
            // did not.
            arrayList.add("setNonOfApp(" + (fromKnownInstaller ? "0" : "1") + ")");
            arrayList.add("setApplicationName('" + webBridgeController.activity.getApplicationContext().getPackageName() + "')");
            long mobileRxBytes = TrafficStats.getMobileRxBytes();
            long mobileTxBytes = TrafficStats.getMobileTxBytes();
            // The Wi-Fi figures are the totals minus the mobile counters, so they cover every
            // non-mobile interface, not Wi-Fi alone.
            long wifiRxBytes = TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes();
            long wifiTxBytes = TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes();
            arrayList.add("setMobileStatistic(" + String.valueOf(mobileRxBytes) + "," + String.valueOf(mobileTxBytes) + ")");
            arrayList.add("setWifiStatistic(" + String.valueOf(wifiRxBytes) + "," + String.valueOf(wifiTxBytes) + ")");
            int currentSdk = Build.VERSION.SDK_INT;
            if (currentSdk >= 23) {
                // SIM info is only gathered on API 23 or higher, and a null result is left out;
                // the call-state JSON below has no API gate.
                String simInfoJson = TelephonyInfo.buildSimInfoJson(webBridgeController.activity);
                if (simInfoJson != null) {
                    arrayList.add("setNetworkInfo('" + simInfoJson + "')");
                }
            }
            String callStateJson = TelephonyInfo.buildCallStateJson(webBridgeController.activity);
            if (callStateJson != null) {
                arrayList.add("setActiveCalls('" + callStateJson + "')");
            }
            Context bluetoothContext = webBridgeController.activity;
            StateFlag bluetoothState;
            // Below API 31 the legacy default adapter is used, otherwise the one from
            // BluetoothManager. No adapter counts as disabled, while an exception leaves
            // bluetoothState null, so nothing about Bluetooth is sent.
            try {
                bluetoothState = new StateFlag();
                BluetoothAdapter defaultAdapter;
                if (currentSdk < 31) {
                    defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                } else {
                    defaultAdapter = ((BluetoothManager) bluetoothContext.getSystemService("bluetooth")).getAdapter();
                }
                if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
                    bluetoothState.enabled = false;
                } else {
                    bluetoothState.enabled = true;
                }
            } catch (Exception e) {
                bluetoothState = null;
            }
            if (bluetoothState != null) {
                arrayList.add("setConnectivityBluetooth(" + (bluetoothState.enabled ? "true" : "false") + ")");
            }
            BatteryReader.BatteryState batteryState = BatteryReader.readBatteryState(webBridgeController.activity);
            if (batteryState != null) {
                arrayList.add("setBattery(" + (batteryState.charging ? "1" : "0") + ", " + batteryState.level + ")");
            }
            // Location is only sent once latitude is more than 0.01 from zero. An unknown mock
            // flag gives setFakeGeo with an empty argument.
            if (Math.abs(webBridgeController.latitude) > 0.01d) {
                Boolean bool = webBridgeController.mockLocation;
                String fakeGeo = bool != null ? bool.booleanValue() ? "1" : "0" : "";
                // Locale.US keeps a dot as the decimal separator in the two-decimal coordinates,
                // and accuracy is truncated to an int; for example, 55.7558 and 12.9 give '55.76'
                // and '12'.
                arrayList.add(String.format(Locale.US, "window.setLoc('%.2f', '%.2f', '%d');", Double.valueOf(webBridgeController.latitude), Double.valueOf(webBridgeController.longitude), Integer.valueOf((int) webBridgeController.accuracy)));
                arrayList.add("window.setFakeGeo(" + fakeGeo + ");");
            }
            // Every queued call is handed over in one batch, in the order it was added.
            webBridgeController.evaluateAll(arrayList);
        } catch (Exception ignored) {
        }
    }
}
