// Stand-in for FirebaseRemoteConfig of Firebase Remote Config (com.google.firebase:firebase-config), which no
// registry here serves. fetchAndActivate fetches the values from the Remote Config server (the backend's stand-in,
// found by the setting stub.server.url: POST /v1/projects/{project}/namespaces/firebase:fetch, answering
// {"entries": {key: value}, "state": ...}) off the main thread and activates them; a key no activated value has
// reads as the static default ("" and false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private static final Executor FETCHES = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    private volatile Map<String, String> active = Map.of();

    public String getString(String key) {
        return active.getOrDefault(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes with true once the fetched values are active; fails when the server can't be reached. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            JSONObject entries = fetch().optJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            active = Map.copyOf(values);
            return true;
        });
    }

    private static JSONObject fetch() throws Exception {
        String server = System.getProperty("stub.server.url");
        if (server == null) {
            throw new IOException("No Remote Config server");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/v1/projects/app/namespaces/firebase:fetch").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() / 100 != 2) {
            throw new IOException("Remote Config fetch: HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
