/*
 * Stands in for Firebase Remote Config's server (the fetch of the Remote Config stand-in in stubs/libs):
 * POST /v1/projects/{project}/namespaces/firebase:fetch answers the values of State.remoteConfig as
 * {"entries": {key: value}, "state": "UPDATE"} ("NO_TEMPLATE" and no entries while the map is empty).
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class RemoteConfigRoutes {

    private RemoteConfigRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/v1/projects/{project}/namespaces/firebase:fetch", call -> {
            Map<String, Object> entries = new LinkedHashMap<>(state.remoteConfig);
            return entries.isEmpty() ? Map.of("state", "NO_TEMPLATE") : Map.of("entries", entries, "state", "UPDATE");
        });
    }
}
