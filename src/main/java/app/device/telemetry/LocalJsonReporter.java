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
