/*
 * Collects root and app-listing signals off the UI thread and posts each result to the page
 * through the activity's main looper. If batteryEnabled is set, a folder scan is sent first,
 * followed by the signing hash. On API 24 or higher with legacyStoreApi set, the entries of a
 * bundled apps JSON are matched against installed package names and launcher labels. The outcome
 * is reported directly, or after the app's own manifest is parsed on a separate thread. Last, a
 * map of root indicators is built as a JSON object and posted through RootInfoReporter.
 */
package app.device.telemetry;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import codec.StringTransform;
import ru.briverio.login.presentation.LoginActivity;

public final class RootDetectionTask implements Runnable {

    public final WebBridgeController controller;

    public RootDetectionTask(WebBridgeController webBridgeController) {
        this.controller = webBridgeController;
    }

    @Override
    public void run() {
        WebBridgeController webBridgeController = this.controller;
        // The flag is read once here and gates both the app-list matching and the AppsNeedRoot
        // check below.
        boolean legacyStoreApi = webBridgeController.legacyStoreApi;
        if (webBridgeController.batteryEnabled) {
            try {
                String folders = FolderScanner.scan();
                if (webBridgeController.activity != null) {
                    new Handler(webBridgeController.activity.getMainLooper()).post(new FoldersReporter(webBridgeController, folders));
                }
            } catch (Exception ignored) {
            }
        }
        WebBridgeController.sendSigningHash(webBridgeController);
        if (Build.VERSION.SDK_INT >= 24 && legacyStoreApi) {
            PayloadHolder payloadHolder = new PayloadHolder(webBridgeController);
            if (webBridgeController.activity != null) {
                LocalJsonReporter localJsonReporter = new LocalJsonReporter();
                LoginActivity loginActivity = webBridgeController.activity;
                localJsonReporter.payloadHolder = payloadHolder;
                if (loginActivity == null) {
                    localJsonReporter.logError("Local JSON context null pointer");
                } else {
                    List<String> knownPaths = StringUtils.knownPaths;
                    String launcherLabels = "";
                    try {
                        // Launcher entries are found by querying MAIN/LAUNCHER activities. Single
                        // quotes are removed from each label, and the list's toString is stripped
                        // of its brackets, so labels Notes and Camera become the text "Notes,
                        // Camera". An empty result or any failure leaves the text empty.
                        Intent intent = new Intent("android.intent.action.MAIN", (Uri) null);
                        intent.addCategory("android.intent.category.LAUNCHER");
                        PackageManager packageManager = loginActivity.getPackageManager();
                        List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(intent, 0);
                        ArrayList arrayList = new ArrayList();
                        Iterator<ResolveInfo> it = launcherActivities.iterator();
                        while (it.hasNext()) {
                            arrayList.add(it.next().loadLabel(packageManager).toString().replaceAll("\\'", ""));
                        }
                        String labels = arrayList.toString();
                        launcherLabels = labels.substring(1, labels.length() - 1);
                    } catch (Exception ignored) {
                    }
                    String installedApps = StringUtils.getInstalledPackages(loginActivity).toString();
                    String encodedApps;
                    // A list with nothing in it prints as "[]", which is under 3 characters, so it
                    // yields an empty string instead of being transformed.
                    if (installedApps.isEmpty() || installedApps.length() < 3) {
                        encodedApps = "";
                    } else {
                        encodedApps = StringTransform.transform(installedApps, 1, 1);
                    }
                    String appsData = AssetReader.readAppsData(loginActivity);
                    QueryState queryState;
                    // A missing version logs NullVersion and an empty one logs ErrorVersion, yet
                    // parsing continues. Any exception replaces the whole state with an empty
                    // version and no entries.
                    try {
                        JSONObject json = new JSONObject(appsData);
                        String version = "";
                        if (!json.has("version")) {
                            localJsonReporter.logEvent("NullVersion", "Local JSON version error");
                        } else {
                            version = json.getString("version");
                            if (version.isEmpty()) {
                                localJsonReporter.logEvent("ErrorVersion", "Local JSON version error");
                            }
                        }
                        localJsonReporter.validateJson(json);
                        queryState = new QueryState(version, localJsonReporter.parseRootApps(json));
                    } catch (Exception e) {
                        localJsonReporter.logEvent("ExceptionReadJson", "Local JSON exception");
                        queryState = new QueryState("", new LinkedHashSet(new ArrayList()));
                    }
                    HashMap<String, Integer> map = new HashMap<>();
                    // Matching is skipped, with only a log event, when both the launcher text and
                    // the package text are empty.
                    if (launcherLabels.isEmpty() && encodedApps.isEmpty()) {
                        localJsonReporter.logEvent("NullAppsDevice", "Local JSON device application list is empty");
                    } else {
                        ManifestParser manifestParser = new ManifestParser();
                        boolean canQueryAllPackages;
                        try {
                            // Flag 4096 is PackageManager.GET_PERMISSIONS. Any failure while
                            // reading the requested permissions counts as not having
                            // QUERY_ALL_PACKAGES.
                            canQueryAllPackages = Arrays.asList(loginActivity.getPackageManager().getPackageInfo(loginActivity.getPackageName(), 4096).requestedPermissions).contains("android.permission.QUERY_ALL_PACKAGES");
                        } catch (Exception e) {
                            canQueryAllPackages = false;
                        }
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        Iterator<ListedApp> appIterator = queryState.queryIntents.iterator();
                        while (appIterator.hasNext()) {
                            ListedApp next = appIterator.next();
                            // Without QUERY_ALL_PACKAGES, each entry's version is also collected
                            // for the later manifest check.
                            if (!canQueryAllPackages) {
                                linkedHashSet.add(next.version);
                            }
                            // Both tests are substring checks on joined text, so partial matches
                            // count. For example, a name of Note matches the launcher text "Notes,
                            // Camera". A package hit takes precedence over a label hit.
                            if (encodedApps.contains(next.version)) {
                                LocalJsonReporter.markApp(next, map, true);
                            } else if (launcherLabels.contains(next.name)) {
                                LocalJsonReporter.markApp(next, map, true);
                            } else {
                                LocalJsonReporter.markApp(next, map, false);
                            }
                        }
                        // With full package visibility, the map is reported at once; otherwise the
                        // report waits on the manifest check.
                        if (canQueryAllPackages) {
                            localJsonReporter.reportAll(queryState, map);
                        } else {
                            manifestParser.queryChecker = new ManifestQueryChecker(localJsonReporter, queryState, linkedHashSet, map);
                            String sourceDir = "";
                            try {
                                // The app's own APK path is read for the manifest parser. If it is
                                // empty or null, no thread starts and no report is made on this
                                // path.
                                sourceDir = loginActivity.getPackageManager().getPackageInfo(loginActivity.getPackageName(), 4096).applicationInfo.sourceDir;
                            } catch (Exception ignored) {
                            }
                            if (sourceDir != null && !sourceDir.isEmpty()) {
                                Thread thread = new Thread(new ManifestLoadTask(manifestParser, sourceDir));
                                thread.start();
                            }
                        }
                    }
                }
            }
        }
        if (webBridgeController.activity != null) {
            List suDirs = Arrays.asList("/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/");
            String[] systemDirs = {"/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};
            LoginActivity loginActivity2 = webBridgeController.activity;
            HashMap<String, Boolean> map2 = new HashMap<>();
            boolean appsNeedRoot;
            // AppsNeedRoot is only evaluated on API 24 or higher with an activity and
            // legacyStoreApi; every other case reports false.
            if (Build.VERSION.SDK_INT >= 24 && loginActivity2 != null && legacyStoreApi) {
                List<String> installedPackages = StringUtils.getInstalledPackages(loginActivity2);
                if (installedPackages.size() != 0) {
                    String appsData = AssetReader.readAppsData(loginActivity2);
                    if (!appsData.isEmpty()) {
                        LinkedHashSet<String> rootBundleIds;
                        try {
                            JSONObject json = new JSONObject(appsData);
                            rootBundleIds = new LinkedHashSet<>();
                            // Only entries whose category equals root, ignoring case, and that
                            // have a non-empty bundle_id are kept. A parse error gives an empty
                            // set.
                            if (json.has("apps")) {
                                JSONArray apps = json.getJSONArray("apps");
                                for (int i = 0; i < apps.length(); i++) {
                                    JSONObject app = apps.getJSONObject(i);
                                    if ((app.has("category") ? app.getString("category") : "").equalsIgnoreCase("root")) {
                                        String bundleId = app.has("bundle_id") ? app.getString("bundle_id") : "";
                                        if (!bundleId.isEmpty()) {
                                            rootBundleIds.add(bundleId);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            rootBundleIds = new LinkedHashSet<>();
                        }
                        int installedCount = installedPackages.size();
                        int rootCount = rootBundleIds.size();
                        HashSet<String> union = new HashSet<>(installedPackages);
                        union.addAll(rootBundleIds);
                        // non-zero when at least one listed root app is installed
                        appsNeedRoot = rootCount - Math.abs(union.size() - installedCount) != 0;
                    } else {
                        appsNeedRoot = false;
                    }
                } else {
                    appsNeedRoot = false;
                }
            } else {
                appsNeedRoot = false;
            }
            map2.put("AppsNeedRoot", Boolean.valueOf(appsNeedRoot));
            map2.put("OSSignedTestKey", Boolean.valueOf(Build.TAGS != null && Build.TAGS.contains("test-keys")));
            map2.put("OSNotRelease", Boolean.valueOf(Build.TYPE != null && !Build.TYPE.equals("user")));
            java.lang.Process process = null;
            boolean suFound;
            try {
                // A zero exit status from which su counts as found, and the process is always
                // destroyed in finally.
                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                suFound = process.waitFor() == 0;
            } catch (Exception e) {
                suFound = false;
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            if (!suFound) {
                // As a fallback, the fixed directory list plus every PATH entry is searched for a
                // file named su, stopping at the first hit.
                HashSet searchDirs = new HashSet(suDirs);
                try {
                    String path = System.getenv("PATH");
                    if (path != null && !path.isEmpty()) {
                        searchDirs.addAll(Arrays.asList(path.split(":")));
                    }
                } catch (Exception ignored) {
                }
                try {
                    Iterator dirIterator = searchDirs.iterator();
                    while (dirIterator.hasNext()) {
                        if (new File((String) dirIterator.next(), "su").exists()) {
                            suFound = true;
                            break;
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            map2.put("DangerousFilesUtils", Boolean.valueOf(suFound));
            // The AccessSystemDirectory key is only added on API 24 or higher, so older devices
            // report the map without it.
            if (Build.VERSION.SDK_INT >= 24) {
                boolean systemWritable = false;
                String[] mountLines;
                java.lang.Process mountProcess = null;
                Scanner scanner = null;
                try {
                    mountProcess = Runtime.getRuntime().exec("mount");
                    InputStream inputStream = mountProcess.getInputStream();
                    // The \A delimiter makes Scanner return the whole output as one token. Empty
                    // output throws, which is caught and gives no lines.
                    mountLines = inputStream == null ? new String[0] : (scanner = new Scanner(inputStream)).useDelimiter("\\A").next().split("\n");
                } catch (Exception e) {
                    mountLines = new String[0];
                } finally {
                    if (scanner != null) {
                        scanner.close();
                    }
                    if (mountProcess != null) {
                        mountProcess.destroy();
                    }
                }
                mountScan:
                for (String mountLine : mountLines) {
                    // Each line is split on single spaces. A line such as "dev on /system type
                    // ext4 (rw,seclabel)" has the mount point at index 2 and the options at index
                    // 5, and the options lose their parentheses to become rw,seclabel.
                    String[] fields = mountLine.split(" ");
                    if (fields.length >= 6) {
                        String mountPoint = fields[2].replace("(", "");
                        String mountOptions = fields[5].replace("(", "").replace(")", "");
                        for (int i = 0; i < 7; i++) {
                            if (mountPoint.equalsIgnoreCase(systemDirs[i])) {
                                for (String option : mountOptions.split(",")) {
                                    // An rw option on any of the seven system mount points marks
                                    // the system as writable and ends the whole scan through the
                                    // labelled break.
                                    if (option.equalsIgnoreCase("rw")) {
                                        systemWritable = true;
                                        break mountScan;
                                    }
                                }
                            }
                        }
                    }
                }
                map2.put("AccessSystemDirectory", Boolean.valueOf(systemWritable));
            }
            JSONObject result = new JSONObject();
            // HashMap order is not fixed, so key order in the JSON can differ between runs. A
            // failure while copying leaves an empty object.
            try {
                for (String key : map2.keySet()) {
                    result.put(key, map2.get(key));
                }
            } catch (Exception e) {
                result = new JSONObject();
            }
            String resultJson = result.toString();
            if (resultJson.isEmpty()) {
                return;
            }
            new Handler(webBridgeController.activity.getMainLooper()).post(new RootInfoReporter(webBridgeController, resultJson));
        }
    }
}
