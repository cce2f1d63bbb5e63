// Stand-in for Firebase Remote Config's internal ConfigContainer, named b_2 as the app calls it
// (com.google.firebase:firebase-config is not served here). a(json) = ConfigContainer.copyOf(json).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    public final JSONObject json;

    private b_2(JSONObject json) {
        this.json = json;
    }

    public static b_2 a(JSONObject json) throws JSONException {
        return new b_2(new JSONObject(json.toString()));
    }
}
