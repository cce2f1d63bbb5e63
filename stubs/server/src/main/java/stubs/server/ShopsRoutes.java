/*
 * Stands in for the backend's partner-shop endpoints (app/shops/remote/ShopsApi): GET cities,
 * traders/ and traders (the dashboard's; by source, optionally city_id), traders/favourites and traders/{id}, from the cities and
 * traders of the in-memory state, in the shapes of CityNetwork and TraderNetwork.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopsRoutes {

    private ShopsRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/cities", call -> state.cities.stream().map(c -> (Object) Map.of(
                "id", c.id(), "name", c.name(), "lat", c.lat(), "lon", c.lon())).toList());
        server.route("GET", "/traders/", call -> traders(state, call, false));
        server.route("GET", "/traders", call -> traders(state, call, false));
        server.route("GET", "/traders/favourites", call -> traders(state, call, true));
        server.route("GET", "/traders/{id}", call -> state.traders.stream()
                .filter(t -> call.path().endsWith("/" + t.id())).findFirst().map(ShopsRoutes::trader)
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such trader")));
    }

    /** The traders of the city given as city_id (all without it); the liked ones only for favourites. */
    private static List<Object> traders(State state, Call call, boolean liked) {
        Object city = call.body().get("city_id");
        return state.traders.stream()
                .filter(t -> city == null || String.valueOf(t.cityId()).equals(city))
                .filter(t -> !liked || t.liked())
                .map(ShopsRoutes::trader).toList();
    }

    /** TraderNetwork. */
    private static Object trader(State.Trader t) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", t.id());
        answer.put("name", t.name());
        answer.put("type", "trader");
        answer.put("like", t.liked());
        answer.put("sale_channels", List.of("online", "offline"));
        answer.put("search_name_variants", List.of(t.name()));
        answer.put("trader_categories", List.of());
        answer.put("trader_keys", List.of());
        return answer;
    }
}
