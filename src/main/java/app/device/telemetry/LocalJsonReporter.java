package app.device.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects the issues of the local apps-list check and, on submit, the report of it as JSON.
 */
public final class LocalJsonReporter {
    public final ArrayList<String> issues = new ArrayList<>();
    public String report;
    public PayloadHolder payloadHolder;

    public enum Coverage { EQUALS, INCOMPLETE, MORE }

    public final void reportIssue(String issue) {
        issues.add(issue);
    }

    // Counts the entries of the smaller set that the other one holds.
    public static int countMatches(LinkedHashSet<String> declared, LinkedHashSet<String> found, Coverage coverage) {
        LinkedHashSet<String> from = coverage == Coverage.MORE ? declared : found;
        LinkedHashSet<String> in = coverage == Coverage.MORE ? found : declared;
        int matched = 0;
        for (String query : from) {
            if (in.contains(query)) {
                matched++;
            }
        }
        return matched;
    }

    public final void logError(String message) {
        issues.add(message);
    }

    public final void logEvent(String code, String message) {
        issues.add(code + "\t" + message);
    }

    /** Notes a list without apps. */
    public final void validateJson(JSONObject json) {
        JSONArray apps = json.optJSONArray("apps");
        if (apps == null || apps.length() == 0) {
            logEvent("NullApps", "Local JSON application list is empty");
        }
    }

    /** The apps of the list: label (name) and bundle id (version). */
    public final LinkedHashSet<ListedApp> parseRootApps(JSONObject json) throws Exception {
        LinkedHashSet<ListedApp> apps = new LinkedHashSet<>();
        JSONArray list = json.optJSONArray("apps");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject app = list.getJSONObject(i);
            ListedApp entry = new ListedApp();
            entry.name = app.optString("name");
            entry.version = app.optString("bundle_id");
            apps.add(entry);
        }
        return apps;
    }

    /** Marks an app of the list 1 when it is installed, else 0. */
    public static void markApp(ListedApp app, HashMap<String, Integer> map, boolean installed) {
        map.put(app.version, installed ? 1 : 0);
    }

    public final void reportAll(QueryState queryState, HashMap<String, Integer> apps) {
        submit(queryState, new HashMap<String, Object>(apps));
    }

    public final void submit(QueryState queryState, HashMap<String, Object> apps) {
        try {
            JSONObject json = new JSONObject();
            json.put("version", queryState.packageName);
            json.put("count", queryState.count);
            json.put("matchedCount", queryState.matchedCount);
            json.put("apps", new JSONObject(apps));
            json.put("issues", new JSONArray(issues));
            report = json.toString();
        } catch (Exception e) {
            report = "";
        }
    }
}
