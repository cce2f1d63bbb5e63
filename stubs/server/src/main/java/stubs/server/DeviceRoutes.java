/*
 * Stands in for the backend's endpoints that take what the app collects about its device and its
 * use: POST /session/meta_info (AuthApi.sendMobileMeta: the mobile meta info, kept on the signed-in
 * client), POST /revoplus_core_fpa/visits, views and events (app/events/EventsApi: a visit gets a
 * new visit token for the server's visitor, a view its number) and POST v2/seon/init (SeonApi: the
 * anti-fraud fingerprint, answered with a session guid), GET / (IpInfoApi: the caller's IP address) and
 * GET init_app (AppInitApi, the RU build's start: the AppMetrica events of State.appMetricaEvents).
 * Each request is kept in State.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class DeviceRoutes {

    private DeviceRoutes() {
    }

    static void register(StubServer server, State state) {
        // IpInfoApi (GET ?format=json at the IP service's root): the address the request came from.
        server.route("GET", "/", call -> Map.of("ip", call.remote()));
        server.route("GET", "/init_app", call -> Map.of("enabledEvents", state.appMetricaEvents));
        server.route("POST", "/session/meta_info", call -> metaInfo(state, call));
        server.route("POST", "/revoplus_core_fpa/visits", call -> {
            keep(state, call);
            return Map.of("visit_token", UUID.randomUUID().toString(), "visitor_token", state.visitorToken);
        });
        server.route("POST", "/revoplus_core_fpa/views", call -> Map.of("view_id", String.valueOf(keep(state, call))));
        server.route("POST", "/revoplus_core_fpa/events", call -> {
            keep(state, call);
            return Map.of();
        });
        server.route("POST", "/v2/seon/init", call -> {
            if (call.string("fingerprint") == null) {
                throw new ApiError(422, "fingerprint", "blank", "No fingerprint");
            }
            keep(state, call);
            return Map.of("guid", UUID.randomUUID().toString());
        });
    }

    @SuppressWarnings("unchecked")
    private static Object metaInfo(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        Object info = call.body().get("mobile_meta_info");
        if (!(info instanceof Map)) {
            throw new ApiError(422, "mobile_meta_info", "blank", "No mobile meta info");
        }
        synchronized (session.client) {
            session.client.deviceReports.add((Map<String, Object>) info);
        }
        return Map.of();
    }

    /** Keeps the request and gives its number among those kept. */
    private static int keep(State state, Call call) {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("path", call.path());
        report.put("body", call.body());
        synchronized (state.visitReports) {
            state.visitReports.add(report);
            return state.visitReports.size();
        }
    }
}
