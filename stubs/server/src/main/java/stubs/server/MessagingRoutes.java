/*
 * Stands in for the messaging service's host that its SDK (cloud/galvenor) asks for the in-app
 * messages when it starts: GET /mobile/inapps?endpointId=... answers the campaigns in State.inApps
 * (an image with its action, or a web page), in the order they were put there. With the setting
 * stub.inapp (a link) the state starts with one: the coupon's banner, linking there.
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessagingRoutes {

    private MessagingRoutes() {
    }

    static void register(StubServer server, State state) {
        String link = System.getProperty("stub.inapp");
        if (link != null) {
            state.inApps.add(new State.InApp("inapp", server.url() + "/coupon/31.png", link, "inapp"));
        }
        server.route("GET", "/mobile/inapps", call -> Map.of("inapps", inApps(state)));
    }

    private static List<Map<String, Object>> inApps(State state) {
        synchronized (state.inApps) {
            return state.inApps.stream().map(inApp -> {
                if (inApp.page() != null) {
                    return Map.<String, Object>of("id", inApp.id(), "page", inApp.page());
                }
                Map<String, Object> action = new LinkedHashMap<>();
                action.put("type", inApp.url() == null ? "pushPermission" : "redirectUrl");
                if (inApp.url() != null) {
                    action.put("value", inApp.url());
                }
                action.put("payload", inApp.payload());
                return Map.<String, Object>of("id", inApp.id(), "image", inApp.image(), "action", action);
            }).toList();
        }
    }
}
