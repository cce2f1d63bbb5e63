/*
 * Stands in for the backend's partner-shop endpoints (app/shops/remote/ShopsApi): GET cities,
 * traders/ and traders (the dashboard's; by source, optionally city_id), traders/favourites and traders/{id} (with its coupons),
 * stores (a trader's, optionally of a city),
 * coupons (the promotions of a city), coupon/{id}.png (a coupon's banner), POST/DELETE /traders/{id}/like, trader_categories(/favourites) and
 * POST/DELETE /trader_categories/{id}/like (TraderApi, favourites), from the cities, traders and
 * coupons of the in-memory state (a trader with its categories), in the shapes of CityNetwork, TraderNetwork and PromotionNetwork.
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
        server.route("GET", "/traders/", call -> traders(server, state, call, false));
        server.route("GET", "/traders", call -> traders(server, state, call, false));
        server.route("GET", "/traders/favourites", call -> traders(server, state, call, true));
        server.route("GET", "/traders/{id}", call -> state.traders.stream()
                .filter(t -> call.path().endsWith("/" + t.id())).findFirst().map(t -> trader(server, t, state))
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such trader")));
        server.route("GET", "/coupons", call -> state.coupons.stream()
                .map(c -> Map.entry(c, traderOf(state, c.traderId())))
                .filter(e -> call.body().get("city_id") == null
                        || String.valueOf(e.getValue().cityId()).equals(call.body().get("city_id")))
                .map(e -> (Object) Map.of("id", e.getKey().id(), "name", e.getKey().header(),
                        "promocode", e.getKey().promocode(), "trader", trader(server, e.getValue(), state)))
                .toList());
        server.route("GET", "/stores", call -> state.stores.stream()
                .filter(st -> traderIds(call).contains(String.valueOf(st.traderId())))
                .filter(st -> call.body().get("city_id") == null || String.valueOf(st.cityId()).equals(call.body().get("city_id")))
                .map(st -> (Object) Map.of("id", st.id(), "name", st.name(), "address", st.address(),
                        "lat", st.lat(), "lon", st.lon(), "trader_id", st.traderId()))
                .toList());
        server.route("POST", "/traders/{id}/like", call -> like(state, call, true));
        server.route("DELETE", "/traders/{id}/like", call -> like(state, call, false));
        server.route("GET", "/trader_categories", call -> categories(state, false));
        server.route("GET", "/trader_categories/favourites", call -> categories(state, true));
        server.route("POST", "/trader_categories/{id}/like", call -> likeCategory(state, call, true));
        server.route("DELETE", "/trader_categories/{id}/like", call -> likeCategory(state, call, false));
        server.route("GET", "/coupon/{id}", call -> banner(state, call));
    }

    /** A coupon's banner (/coupon/<id>.png, the card on the trader page): its header in white on a solid colour, as PNG. */
    private static byte[] banner(State state, Call call) {
        String id = call.path().substring(call.path().lastIndexOf('/') + 1).replace(".png", "");
        State.Coupon coupon = state.coupons.stream().filter(c -> String.valueOf(c.id()).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such coupon"));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x1E63D5));
        g.fillRect(0, 0, 600, 300);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 44));
        g.drawString(coupon.header(), 30, 170);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** The trader ids the request names (trader_ids[], its brackets encoded or not). */
    private static List<?> traderIds(Call call) {
        Object ids = call.body().getOrDefault("trader_ids[]", call.body().get("trader_ids%5B%5D"));
        return ids instanceof List<?> list ? list : ids == null ? List.of() : List.of(ids);
    }

    private static State.Trader traderOf(State state, int id) {
        return state.traders.stream().filter(t -> t.id() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such trader"));
    }

    /** The client likes the trader of the path, or takes the like back. */
    private static Object like(State state, Call call, boolean liked) {
        String[] parts = call.path().split("/");
        State.Trader t = traderOf(state, Integer.parseInt(parts[parts.length - 2]));
        state.traders.set(state.traders.indexOf(t), new State.Trader(t.id(), t.name(), t.cityId(), liked, t.saleChannels(), t.categories()));
        return Map.of();
    }

    /** TraderCategoryNetwork of every category, or of the liked ones only. */
    private static List<Object> categories(State state, boolean liked) {
        return state.traderCategories.stream().filter(c -> !liked || c.liked())
                .map(c -> (Object) Map.of("id", c.id(), "name", c.name(), "like", c.liked())).toList();
    }

    /** The client likes the category of the path, or takes the like back. */
    private static Object likeCategory(State state, Call call, boolean liked) {
        String[] parts = call.path().split("/");
        int id = Integer.parseInt(parts[parts.length - 2]);
        State.TraderCategory c = state.traderCategories.stream().filter(x -> x.id() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such category"));
        state.traderCategories.set(state.traderCategories.indexOf(c), new State.TraderCategory(c.id(), c.name(), liked));
        return Map.of();
    }

    /** The traders of the city given as city_id (all without it); the liked ones only for favourites. */
    private static List<Object> traders(StubServer server, State state, Call call, boolean liked) {
        Object city = call.body().get("city_id");
        return state.traders.stream()
                .filter(t -> city == null || String.valueOf(t.cityId()).equals(city))
                .filter(t -> !liked || t.liked())
                .map(t -> trader(server, t, state)).toList();
    }

    /** TraderNetwork, with the trader's coupons (CouponDto). */
    private static Object trader(StubServer server, State.Trader t, State state) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", t.id());
        answer.put("name", t.name());
        answer.put("type", "trader");
        answer.put("like", t.liked());
        answer.put("site_url", "http://127.0.0.1/shop/" + t.id());
        answer.put("sale_channels", t.saleChannels());
        answer.put("search_name_variants", List.of(t.name()));
        answer.put("trader_categories", state.traderCategories.stream().filter(c -> t.categories().contains(c.id()))
                .map(c -> (Object) Map.of("id", c.id(), "name", c.name())).toList());
        answer.put("trader_keys", List.of());
        answer.put("coupons", state.coupons.stream().filter(c -> c.traderId() == t.id()).map(c -> (Object) Map.of(
                "id", String.valueOf(c.id()), "header", c.header(), "description", c.description(),
                "promocode", c.promocode(), "date_end", c.dateEnd() + "T23:59:59+03:00",
                "updated_at", "2026-01-01T00:00:00+03:00",
                "banner", Map.of("url", Map.of("original", Map.of(
                        "x1", server.url() + "/coupon/" + c.id() + ".png", "x1.5", server.url() + "/coupon/" + c.id() + ".png",
                        "x2", server.url() + "/coupon/" + c.id() + ".png"))))).toList());
        return answer;
    }
}
