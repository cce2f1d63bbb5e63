/*
 * Drives a hidden WebView that runs a scoring page and feeds it device facts. The constructor
 * builds the page address from the app's package name and exposes a ScriptBridge as the page's
 * global android object. It then loads the page and starts a five-minute countdown and a host
 * reachability thread. BridgeWebViewClient serves the page from local HTML, blocks hosts outside
 * StringUtils.allowedHosts, wires the page's callback and reloads it while no token exists. Static
 * send and start helpers read device data and push it by evaluating JavaScript, sharing instance,
 * locationState and fallbackToken.
 */
package app.device.telemetry;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.Uri;
import android.net.http.SslError;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import codec.StringTransform;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.core.content.ContextCompat;

import config.BridgeConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import juicylab.juicyscore.dxvzq;

import ru.briverio.login.presentation.LoginActivity;

public final class WebBridgeController {
    /**
     * Shared controller read by getToken, startLocation, sendStorageSpace and the constructor;
     * while it is null, getToken answers with fallbackToken.
     */
    public static WebBridgeController instance;

    /**
     * Reload delays in seconds, indexed by retryCount in onPageStarted: the first page start
     * schedules a check after 10 s, the second after 30 s, and later starts schedule none.
     */
    public static final int[] RETRY_DELAYS_SEC = {10, 30};

    /**
     * Shared default configuration, built once in the static block.
     */
    public static final BridgeConfig DEFAULT_CONFIG;

    /**
     * Current location source; startLocation replaces it on each call, and updateLocation stops
     * its info on the first live fix.
     */
    public static DeviceInfoHolder locationState;

    /**
     * Token returned by getToken only while instance is null.
     */
    public static String fallbackToken;

    /**
     * Latitude from the latest fix; updateLocation sends it rounded to two decimals.
     */
    public double latitude;

    public double longitude;

    /**
     * Raw token; getToken reads it from instance and returns StringTransform.transform(token, 1,
     * 1), or null when it is unset.
     */
    public String token;

    /**
     * Accuracy in metres from the latest fix, sent truncated to an int.
     */
    public double accuracy;

    public DelayTimer delayTimer;

    /**
     * Gyroscope listener stored by startSensors, even when no sensor ended up registered.
     */
    public SensorListener sensorListener;

    /**
     * Holder of the DRM ID thread, created by startDrmIdCollection.
     */
    public DrmHolder drmHolder;

    /**
     * Address of the scoring page; interception, onPageFinished, onPageStarted and the reload all
     * compare against or load this exact string, so any change to its query must keep them
     * matching.
     */
    public String pageUrl = null;

    /**
     * Tri-state mock flag: null means unknown and is sent as an empty argument, true as 1 and
     * false as 0.
     */
    public Boolean mockLocation = null;

    /**
     * Set by startTelephonyMonitor.
     */
    public CellularMonitor telephonyMonitor = null;

    public WifiMonitor wifiMonitor = null;

    /**
     * Counts scoring or internal page starts; it keeps growing past the delay table, so no reload
     * is scheduled after the second.
     */
    public int retryCount = 0;

    public LoginActivity activity;

    /**
     * Feature switches, all set to true by the constructor; this one gates startLocation.
     */
    public final boolean locationEnabled;

    /**
     * Gates startDrmIdCollection.
     */
    public final boolean threadEnabled;

    public final boolean sensorsEnabled;

    public final boolean batteryEnabled;

    /**
     * Checked on instance, not on the caller, by sendStorageSpace.
     */
    public final boolean storageEnabled;

    public final boolean cycleEnabled;

    public final boolean storeEnabled;

    /**
     * True below API 30.
     */
    public final boolean legacyStoreApi;

    public final RequestTracker requestTracker;

    /**
     * Object exposed to page script as android; built with this controller before the WebView
     * exists.
     */
    public final ScriptBridge scriptBridge;

    /**
     * Stays null if WebView creation failed in the constructor; evaluate, evaluateAll and
     * evaluateWrapped then do nothing.
     */
    public WebView webView;

    public CountdownTimer countdownTimer;

    static {
        new Point(0, 0);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        // The default configuration uses mode 0.
        BridgeConfig defaultConfig = new BridgeConfig();
        defaultConfig.mode = 0;
        DEFAULT_CONFIG = defaultConfig;
        locationState = null;
        fallbackToken = null;
    }

    /**
     * Builds the bridge in a set order: the page address first, because the load and every
     * interception check use it, then the ScriptBridge, which must exist before
     * addJavascriptInterface, then the WebView, and last the countdown and reachability thread.
     * The holder must carry a non-null activity, since its resources are read at once.
     */
    public WebBridgeController(ActivityHolder activityHolder) {
        this.activity = activityHolder.activity;
        this.locationEnabled = true;
        this.threadEnabled = true;
        this.sensorsEnabled = true;
        this.batteryEnabled = true;
        this.storageEnabled = true;
        this.cycleEnabled = true;
        this.storeEnabled = true;
        Point point = new Point();
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
        point.x = widthPixels;
        point.y = heightPixels;
        try {
            // The query carries the URL-encoded package name, encryption=1 and
            // exclude=fingerprint; encode throws only if UTF-8 is unsupported, and then the bare
            // page address without a query is used.
            this.pageUrl = "https://score.juicyscore.com/static/mb.html?applicationId="
                    + URLEncoder.encode(activity.getApplicationContext().getPackageName(), "UTF-8") + "&encryption="
                    + URLEncoder.encode("1", "UTF-8") + "&exclude=" + URLEncoder.encode("fingerprint", "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            this.pageUrl = "https://score.juicyscore.com/static/mb.html";
        }
        this.legacyStoreApi = Build.VERSION.SDK_INT < 30;
        this.requestTracker = new RequestTracker();
        this.scriptBridge = new ScriptBridge(this);
        // Failures here are swallowed; if the WebView cannot be built, webView stays null and the
        // timers still start.
        try {
            WebView webView = new WebView(this.activity);
            this.webView = webView;
            webView.setWebViewClient(new BridgeWebViewClient(this));
            this.webView.setWebChromeClient(new BridgeChromeClient());
            WebSettings settings = this.webView.getSettings();
            // The bridge is registered before the load so the page script can reach the android
            // object from its first run.
            this.webView.addJavascriptInterface(this.scriptBridge, "android");
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            this.webView.getSettings().setAllowFileAccess(true);
            this.webView.getSettings().setAllowContentAccess(true);
            this.webView.getSettings().setAllowFileAccessFromFileURLs(true);
            // This request is answered by shouldInterceptRequest from local HTML rather than the
            // network.
            this.webView.loadUrl(this.pageUrl);
        } catch (Exception unused2) {
        }
        // A running countdown of an earlier controller is cancelled before the new one starts, so
        // two five-minute countdowns do not run side by side.
        WebBridgeController previous = instance;
        if (previous != null) {
            CountdownTimer previousTimer = previous.countdownTimer;
            if (previousTimer != null && previousTimer.isRunning()) {
                instance.countdownTimer.cancelTimer();
            }
        }
        // Five minutes is 300000 ms.
        CountdownTimer timer = new CountdownTimer(TimeUnit.MINUTES.toMillis(5L));
        // Starts the countdown under the timer's lock. A non-positive interval finishes at once.
        // Otherwise the deadline is now plus 300000 ms on the elapsedRealtime clock, which ignores
        // wall-clock changes, and message 1 on the timer's handler begins the ticks.
        synchronized (timer) {
            timer.cancelled = false;
            if (timer.interval <= 0L) {
                timer.running = false;
                timer.onFinish();
            } else {
                timer.running = true;
                timer.deadline = SystemClock.elapsedRealtime() + timer.interval;
                Handler handler = timer.handler;
                handler.sendMessage(handler.obtainMessage(1));
            }
        }
        this.countdownTimer = timer;
        new Thread(new HostReachabilityTask()).start();
    }

    /**
     * Reads the app's signing certificates and posts their hash codes to the main thread for the
     * page; nothing is posted when the activity is gone, the lookup throws or the array is null.
     */
    public static void sendSigningHash(WebBridgeController controller) {
        Context context = controller.activity;
        if (context == null) {
            return;
        }
        String str = null;
        try {
            Signature[] signatureArr;
            // API 28 and later use GET_SIGNING_CERTIFICATES (134217728) and the certificate
            // history; older releases use GET_SIGNATURES (64).
            if (Build.VERSION.SDK_INT >= 28) {
                signatureArr = context.getPackageManager()
                        .getPackageInfo(controller.activity.getPackageName(), 134217728).signingInfo.getSigningCertificateHistory();
            } else {
                signatureArr = context.getPackageManager().getPackageInfo(controller.activity.getPackageName(), 64).signatures;
            }
            if (signatureArr != null) {
                // An empty array gives an empty string, one certificate gives its hash code alone,
                // and several give for example 11|22|33 in array order.
                if (signatureArr.length == 0) {
                    str = "";
                } else if (signatureArr.length == 1) {
                    str = String.valueOf(signatureArr[0].hashCode());
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(signatureArr[0].hashCode());
                    for (int i = 1; i < signatureArr.length; i++) {
                        sb.append("|");
                        sb.append(signatureArr[i].hashCode());
                    }
                    str = sb.toString();
                }
            }
        } catch (Exception unused) {
        }
        if (str != null) {
            new Handler(controller.activity.getMainLooper()).post(new AssemblySignaturePusher(controller, str));
        }
    }

    /**
     * lastKnown is true for a cached fix, which leaves the location source running, and false for
     * a live fix, which stops it. Values are stored on the controller and sent only while getToken
     * returns non-null; any exception, including one from the mock app lookup, drops the send.
     */
    public static void updateLocation(WebBridgeController controller, Location location, boolean lastKnown) {
        if (location == null) {
            return;
        }
        try {
            if (!lastKnown) {
                // A live update arrived, so the location source can be stopped
                DeviceInfoHolder deviceInfoHolder = locationState;
                if (deviceInfoHolder != null) {
                    Stoppable stoppable = deviceInfoHolder.info;
                    if (stoppable != null) {
                        stoppable.stop();
                    }
                }
            }
            controller.latitude = location.getLatitude();
            controller.longitude = location.getLongitude();
            controller.accuracy = location.getAccuracy();
            int i = Build.VERSION.SDK_INT;
            // isMock takes over from isFromMockProvider at API 31.
            if (i < 31) {
                controller.mockLocation = location.isFromMockProvider();
            } else if (i >= 31) {
                controller.mockLocation = location.isMock();
            }
            // When the fix itself is not flagged, installed mock location apps decide: a non-empty
            // list gives true, an empty list false and a null list unknown.
            if (!controller.mockLocation) {
                LoginActivity activity = controller.activity;
                if (activity != null) {
                    List findMockLocationApps = MockLocationAppFinder.findMockLocationApps(activity);
                    controller.mockLocation = (findMockLocationApps == null) ? null : Boolean.valueOf(findMockLocationApps.size() > 0);
                }
            }
            Boolean bool = controller.mockLocation;
            String str = bool == null ? "" : bool.booleanValue() ? "1" : "0";
            if (getToken() != null) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Locale.US keeps a dot as decimal mark; for example 55.7558, 37.6173 and accuracy
                // 12.9 become window.setLoc('55.76', '37.62', '12');
                arrayList.add(String.format(Locale.US, "window.setLoc('%.2f', '%.2f', '%d');", Double.valueOf(controller.latitude), Double.valueOf(controller.longitude), Integer.valueOf((int) controller.accuracy)));
                // An unknown flag yields window.setFakeGeo(); with no argument.
                arrayList.add("window.setFakeGeo(" + str + ");");
                controller.evaluateAll(arrayList);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Wraps the script in a function called with window as w, so its var declarations stay local;
     * for example w.a=1 becomes (function(w){w.a=1})(window);. Nothing runs without a WebView.
     */
    public static void evaluateWrapped(WebBridgeController controller, String str, ValueCallback valueCallback) {
        if (controller.webView == null) {
            return;
        }
        String wrap = "(function(w){" + str + "})(window);";
        controller.webView.evaluateJavascript(wrap, valueCallback);
    }

    /**
     * With internal false, a copy in the app's files directory is used if it exists and opens;
     * otherwise, and always with internal true, the bundled asset of the same name is opened. A
     * released activity throws IOException, which the interceptors turn into normal loading.
     */
    public static InputStream openHtmlStream(WebBridgeController controller, boolean internal) throws IOException {
        Context context = controller.activity;
        if (context == null) {
            throw new IOException("Resources released");
        }
        if (!internal) {
            File file = new File(context.getFilesDir(), "juicyscore_mb.html");
            if (file.exists()) {
                try {
                    return new FileInputStream(file);
                } catch (IOException e) {
                    Log.e("Juicyscore", "getHtmlSteam", e);
                }
            }
        }
        return controller.activity.getResources().getAssets().open("juicyscore_mb.html");
    }

    /**
     * Returns the transformed token of instance, null when that token is unset, or fallbackToken
     * when there is no instance.
     */
    public static String getToken() {
        if (instance != null) {
            String token = instance.token;
            if (token == null) {
                return null;
            }
            return StringTransform.transform(token, 1, 1);
        }
        return fallbackToken;
    }

    /**
     * Runs only when threadEnabled. Starts a one-second DelayTimer with a TimerCallback and a
     * thread running DrmIdTask that reports through DrmIdCallback; the holder also keeps a weak
     * reference to that thread. Thread start failures are swallowed.
     */
    public static void startDrmIdCollection(WebBridgeController controller) {
        if (controller.threadEnabled) {
            DrmIdCallback drmIdCallback = new DrmIdCallback(controller);
            controller.drmHolder = new DrmHolder();
            TimerCallback timerCallback = new TimerCallback(controller);
            new DelayTimer(1000L, timerCallback).start();
            DrmHolder drmHolder = controller.drmHolder;
            if (drmHolder != null) {
                try {
                    drmHolder.thread = new Thread(new DrmIdTask(drmHolder, drmIdCallback));
                    drmHolder.threadRef = new WeakReference<>(drmHolder.thread);
                    Thread thread = drmHolder.thread;
                    if (thread != null) {
                        thread.start();
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Builds a CellularMonitor whose state listener points back at it, gives it the activity and
     * its TelephonyManager, stores it, then asks it to report connectivity through a
     * ScriptBridgeHolder for this controller.
     */
    public static void startTelephonyMonitor(WebBridgeController controller) {
        LoginActivity loginActivity = controller.activity;
        if (loginActivity == null) {
            return;
        }
        CellularMonitor cellularMonitor = new CellularMonitor();
        cellularMonitor.stateListener = new CellularStateListener(cellularMonitor);
        cellularMonitor.context = loginActivity;
        cellularMonitor.telephonyManager = (TelephonyManager) loginActivity.getSystemService("phone");
        controller.telephonyMonitor = cellularMonitor;
        cellularMonitor.reportConnectivity(new ScriptBridgeHolder(controller));
    }

    /**
     * Registers the listener for the default gyroscope only, at a 500000 µs (half-second) sampling
     * period. Without a gyroscope nothing is registered, yet the listener is still stored on the
     * controller; errors are swallowed the same way.
     */
    public static void startSensors(WebBridgeController controller) {
        Context context = controller.activity;
        if (context == null) {
            return;
        }
        BridgeHolder bridgeHolder = new BridgeHolder(controller);
        SensorListener sensorListener = new SensorListener();
        // Initial listener state: readings at 1 and no update time yet.
        sensorListener.readings = 1;
        sensorListener.lastUpdate = 0L;
        try {
            sensorListener.target = bridgeHolder;
            SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
            sensorListener.sensorManager = sensorManager;
            Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            List<Sensor> arrayList = new ArrayList<>();
            if (defaultSensor != null) {
                arrayList.add(defaultSensor);
            }
            if (arrayList.size() != 0) {
                SensorManager registeringManager = sensorListener.sensorManager;
                boolean registered = false;
                if (registeringManager != null && arrayList.size() != 0) {
                    registered = true;
                    Iterator<Sensor> it = arrayList.iterator();
                    while (it.hasNext()) {
                        Sensor sensor = it.next();
                        if (sensor == null) {
                            registered = false;
                            break;
                        }
                        registeringManager.registerListener(sensorListener, sensor, 500000);
                    }
                }
                // Registration did not complete, so nothing stays registered
                if (!registered) {
                    SensorManager sensorManager2 = sensorListener.sensorManager;
                    if (sensorManager2 != null) {
                        sensorManager2.unregisterListener(sensorListener);
                    }
                }
            }
        } catch (Exception unused) {
        }
        controller.sensorListener = sensorListener;
    }

    /**
     * Each call installs a fresh locationState, then picks a source: the fused client when Play
     * services report SUCCESS, otherwise the platform LocationManager. Nothing is requested when
     * the activity is gone, locationEnabled is false or the needed permission is missing.
     */
    public static void startLocation(WebBridgeController controller) {
        LoginActivity loginActivity = controller.activity;
        if (loginActivity == null || !controller.locationEnabled) {
            return;
        }
        DeviceInfoHolder deviceInfoHolder = new DeviceInfoHolder();
        deviceInfoHolder.info = null;
        locationState = deviceInfoHolder;
        boolean servicesAvailable = false;
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(loginActivity) == ConnectionResult.SUCCESS) {
                servicesAvailable = true;
            }
        } catch (NoClassDefFoundError unused) {
        }
        // servicesAvailable stays false when the check fails or the Play services classes are
        // missing at run time, which selects LocationManager.
        if (servicesAvailable) {
            dxvzq locationHelper = new dxvzq(loginActivity, new PermissionChecker());
            deviceInfoHolder.info = locationHelper;
            Context context = locationHelper.context;
            if (context == null) {
                return;
            }
            FusedLocationProviderClient fusedLocationClient = locationHelper.locationClient;
            if (fusedLocationClient == null) {
                return;
            }
            try {
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"};
                // Either fine or coarse permission is enough on this path.
                boolean granted = false;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    }
                }
                if (granted) {
                    // Only the cached last location is requested; its success listener runs on the
                    // main thread.
                    Task<Location> lastLocation = fusedLocationClient.getLastLocation();
                    LocationSuccessListener locationSuccessListener = new LocationSuccessListener(locationHelper);
                    lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD, locationSuccessListener);
                    lastLocation.addOnFailureListener(new LocationFailureListener(locationHelper));
                }
            } catch (Exception unused2) {
            }
        } else {
            LocationTracker locationTracker = new LocationTracker(loginActivity, new LocationSink());
            deviceInfoHolder.info = locationTracker;
            LocationListener locationListener = locationTracker.listener;
            LocationManager locationManager = locationTracker.locationManager;
            // The platform path requires coarse permission specifically.
            if (locationManager == null
                    || ContextCompat.checkSelfPermission(loginActivity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Coarse accuracy and high power, with no altitude, bearing or speed.
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setSpeedRequired(false);
            criteria.setPowerRequirement(Criteria.POWER_HIGH);
            try {
                // With a cached fix from the best enabled provider, that fix is sent at once as
                // lastKnown and continuous updates follow with no minimum time or distance.
                String bestProvider = locationManager.getBestProvider(criteria, true);
                if (bestProvider != null) {
                    LocationProvider provider = locationManager.getProvider(bestProvider);
                    if (provider != null) {
                        Location lastKnownLocation = locationManager.getLastKnownLocation(provider.getName());
                        if (lastKnownLocation != null) {
                            WebBridgeController current = instance;
                            if (current != null) {
                                updateLocation(current, lastKnownLocation, true);
                            }
                            locationTracker.locationManager.requestLocationUpdates(provider.getName(), 0L, 0.0f, locationListener);
                            return;
                        }
                    }
                }
            } catch (Exception unused3) {
            }
            // Reached with no provider, no cached fix or an error: one update is requested
            // instead, and the null looper delivers it on the calling thread's looper.
            try {
                locationManager.requestSingleUpdate(criteria, locationListener, null);
            } catch (Exception unused4) {
            }
        }
    }

    /**
     * Sends one flag per display: "1" for STATE_ON and "0" otherwise, joined with "|".
     * Example: two displays with only the first on give "1|0".
     */
    public static void sendDisplayStates(WebBridgeController controller) {
        Context context = controller.activity;
        if (context == null) {
            return;
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager == null) {
            return;
        }
        Display[] displays = displayManager.getDisplays();
        ArrayList<String> arrayList = new ArrayList<>();
        for (Display display : displays) {
            arrayList.add(display.getState() == Display.STATE_ON ? "1" : "0");
        }
        // No displays means no call to the page.
        if (arrayList.isEmpty()) {
            return;
        }
        controller.evaluate("setDisplayStates('" + TextUtils.join("|", arrayList) + "')");
    }

    /**
     * Sends the average battery current in microamperes. Without a BatteryManager nothing
     * is sent.
     */
    public static void sendBatteryCurrent(WebBridgeController controller) {
        Context context = controller.activity;
        if (context == null) {
            return;
        }
        BatteryManager batteryManager = (BatteryManager) context.getSystemService("batterymanager");
        String str = batteryManager == null ? "" : String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE));
        if (str.isEmpty()) {
            return;
        }
        controller.evaluate("setBatteryCurrentAverage('" + str + "')");
    }

    /**
     * Sends the package name of the app's installer, read from getInstallSourceInfo on API 30 and
     * later. Nothing is sent when no installer is recorded or the lookup throws.
     */
    public static void sendStorePackage(WebBridgeController controller) {
        LoginActivity loginActivity = controller.activity;
        if (loginActivity == null) {
            return;
        }
        try {
            String packageName = loginActivity.getApplicationContext().getPackageName();
            String installerPackageName = Build.VERSION.SDK_INT >= 30 ? controller.activity.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName() : controller.activity.getPackageManager().getInstallerPackageName(packageName);
            if (installerPackageName == null) {
                return;
            }
            controller.evaluate("setStorePackageId('" + installerPackageName + "')");
        } catch (Exception unused) {
        }
    }

    /**
     * Sends the battery cycle count on API 34 and later only. registerReceiver with a null
     * receiver just returns the current sticky BATTERY_CHANGED intent; -1 marks a missing intent
     * or extra, and then nothing is posted.
     */
    public static void sendBatteryCycleCount(WebBridgeController controller) {
        LoginActivity loginActivity;
        if (Build.VERSION.SDK_INT < 34 || (loginActivity = controller.activity) == null) {
            return;
        }
        int i = -1;
        try {
            Intent existingIntent = loginActivity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (existingIntent != null) {
                i = existingIntent.getIntExtra("android.os.extra.CYCLE_COUNT", -1);
            }
        } catch (Exception unused) {
        }
        if (i == -1) {
            return;
        }
        new Handler(controller.activity.getMainLooper()).post(new BatteryRechargeReporter(controller, i));
    }

    /**
     * Checks storageEnabled on the static instance, not on the argument. Total uses all blocks and
     * free uses blocks available to the app, each divided by 2^30 and truncated: 15,625,000 blocks
     * of 4096 bytes are 64,000,000,000 bytes, about 59.6, sent as 59.
     */
    public static void sendStorageSpace(WebBridgeController controller) {
        WebBridgeController current = instance;
        if (current == null || !current.storageEnabled) {
            return;
        }
        List<String> hosts = StringUtils.hosts;
        // Sizes are reported in whole gibibytes
        StatFs totalStats = new StatFs(Environment.getDataDirectory().getPath());
        long totalBlockSize = totalStats.getBlockSizeLong();
        int totalSpace = (int) (totalStats.getBlockCountLong() * totalBlockSize / 1.0737418E09F);
        StatFs freeStats = new StatFs(Environment.getDataDirectory().getPath());
        long freeBlockSize = freeStats.getBlockSizeLong();
        int freeSpace = (int) (freeStats.getAvailableBlocksLong() * freeBlockSize / 1.0737418E09F);
        controller.evaluate("getAllSpace('" + totalSpace + "')");
        controller.evaluate("getFreeSpace('" + freeSpace + "')");
    }

    /**
     * True for an exact match or a dot-separated subdomain of any allowed host: with a.com
     * allowed, x.a.com passes but xa.com does not. An empty allow list blocks every host.
     */
    private static boolean isAllowedHost(String host) {
        for (String allowed : StringUtils.allowedHosts) {
            if (host.equals(allowed) || host.endsWith("." + allowed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs each script in list order and ignores results; nothing runs without a WebView.
     */
    public final void evaluateAll(ArrayList<String> arrayList) {
        if (this.webView != null) {
            for (String str : arrayList) {
                this.webView.evaluateJavascript(str, null);
            }
        }
    }

    public final void evaluate(String str) {
        WebView webView = this.webView;
        if (webView == null) {
            return;
        }
        webView.evaluateJavascript(str, null);
    }

    /**
     * Carries the activity into the constructor.
     */
    public static final class ActivityHolder {

        public final LoginActivity activity;

        public ActivityHolder(@NonNull LoginActivity loginActivity) {
            this.activity = loginActivity;
        }
    }

    /**
     * Chrome client that leaves console messages to the default handling.
     */
    public final class BridgeChromeClient extends WebChromeClient {
        public final WebBridgeController owner;

        public BridgeChromeClient() {
            new Handler(Looper.getMainLooper());
            owner = WebBridgeController.this;
        }

        @Override
        public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                owner.getClass();
            }
            owner.getClass();
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Serves the scoring page locally, limits other traffic to allowed hosts and wires page
     * callbacks.
     */
    public final class BridgeWebViewClient extends WebViewClient {
        /**
         * Main-thread handler for the delayed token checks.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        public final WebBridgeController owner;

        public BridgeWebViewClient(WebBridgeController webBridgeController) {
            owner = webBridgeController;
        }

        @Override
        public final void onPageFinished(WebView webView, String str) {
            WebBridgeController webBridgeController = owner;
            if (!WebBridgeController.this.pageUrl.equals(str) && !"https://score.juicyscore.com/internal_mb.html".equals(str)) {
                return;
            }
            webBridgeController.evaluate("{let cc = android.callback.bind(android); setCommunication(function(a){cc(JSON.stringify(a));});}");
        }

        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            final WebBridgeController webBridgeController = owner;
            // Reloads the page if it has not produced a token by then
            final Runnable reloadIfNoToken = new Runnable() {
                @Override
                public final void run() {
                    if (WebBridgeController.getToken() != null) {
                        Log.e("----> onPageStarted ", "getToken() != null");
                        return;
                    }
                    Log.e("----> onPageStarted ", "getToken() == null");
                    BridgeWebViewClient bridgeWebViewClient = BridgeWebViewClient.this;
                    WebView webView2 = bridgeWebViewClient.owner.webView;
                    if (webView2 != null) {
                        webView2.loadUrl(WebBridgeController.this.pageUrl);
                    }
                }
            };
            if (WebBridgeController.this.pageUrl.equals(str) || "https://score.juicyscore.com/internal_mb.html".equals(str)) {
                int i = webBridgeController.retryCount;
                int[] iArr = WebBridgeController.RETRY_DELAYS_SEC;
                if (i < iArr.length) {
                    mainHandler.postDelayed(reloadIfNoToken, iArr[i] * 1000);
                }
                webBridgeController.retryCount++;
            }
        }

        @Override
        public final void onReceivedError(WebView webView, int i, String str, String str2) {
            owner.getClass();
            super.onReceivedError(webView, i, str, str2);
        }

        @Override
        public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            owner.getClass();
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            owner.getClass();
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            WebBridgeController controller = WebBridgeController.this;
            try {
                // The scoring page is served from local storage or the bundled asset
                if (controller.pageUrl.equals(webResourceRequest.getUrl().toString())) {
                    return new WebResourceResponse("text/html", "UTF-8", WebBridgeController.openHtmlStream(owner, false));
                }
                if ("https://score.juicyscore.com/internal_mb.html".equals(webResourceRequest.getUrl().toString())) {
                    return new WebResourceResponse("text/html", "UTF-8", WebBridgeController.openHtmlStream(owner, true));
                }
                String host = webResourceRequest.getUrl().getHost();
                if (WebBridgeController.isAllowedHost(host)) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                // Any other host is blocked and the internal page is loaded instead
                if (controller.activity != null) {
                    new Handler(controller.activity.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            WebView webView2 = BridgeWebViewClient.this.owner.webView;
                            if (webView2 != null) {
                                webView2.loadUrl("https://score.juicyscore.com/internal_mb.html");
                            }
                        }
                    });
                }
                return new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream(new byte[0]));
            } catch (IOException e) {
                int[] iArr = WebBridgeController.RETRY_DELAYS_SEC;
                // Local HTML could not be opened, so the request goes to the network as usual.
                Log.e("Juicyscore", "shouldInterceptRequest", e);
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        }

        @Override
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            owner.getClass();
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
            WebBridgeController controller = WebBridgeController.this;
            try {
                if (controller.pageUrl.equals(str)) {
                    return new WebResourceResponse("text/html", "UTF-8", WebBridgeController.openHtmlStream(owner, false));
                }
                if ("https://score.juicyscore.com/internal_mb.html".equals(str)) {
                    return new WebResourceResponse("text/html", "UTF-8", WebBridgeController.openHtmlStream(owner, true));
                }
                // Here the host comes from parsing the string with Uri.
                String host = Uri.parse(str).getHost();
                if (WebBridgeController.isAllowedHost(host)) {
                    return super.shouldInterceptRequest(webView, str);
                }
                if (controller.activity != null) {
                    new Handler(controller.activity.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            WebView webView2 = BridgeWebViewClient.this.owner.webView;
                            if (webView2 != null) {
                                webView2.loadUrl("https://score.juicyscore.com/internal_mb.html");
                            }
                        }
                    });
                }
                return new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream(new byte[0]));
            } catch (IOException e) {
                int[] iArr = WebBridgeController.RETRY_DELAYS_SEC;
                Log.e("Juicyscore", "shouldInterceptRequest", e);
                return super.shouldInterceptRequest(webView, str);
            }
        }
    }
}
