/*
 * Stands in for the backend's home utilities endpoints (api2/ProductApi): GET products/home/categories lists the
 * categories of the utility providers; GET products/home/providers?category_id= the providers of one category
 * (404 category_not_found for another id); GET products/home/providers/search?q= the providers whose name holds q.
 * A provider carries the fields its payment asks for (a "string" field: the client's account number).
 * Paying one (through TransferRoutes' product_requests): POST product_requests {"product_kind": "home"} opens a
 * request; PATCH product_requests/{id} takes the provider and its fields (meta_info; 422 field_required when a
 * required one is blank, provider_not_found), the amount (within the available limit) and the term; the fields set,
 * the client is sent a code, which POST product_requests/{id}/confirmation {"confirmation_code"} takes (422 otp_invalid):
 * the payment becomes a purchase. POST v2/product_requests/{id}/confirmation sends a new code (OtpRoutes).
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeRoutes {

    record Provider(int id, int categoryId, String name, String inn) {}

    static final Map<Integer, String> CATEGORIES = Map.of(1, "Electricity", 2, "Water");
    static final List<Provider> PROVIDERS = List.of(
            new Provider(11, 1, "City Power", "7701000011"),
            new Provider(12, 1, "North Grid", "7701000012"),
            new Provider(21, 2, "Water Works", "7701000021"));

    private HomeRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/product_requests/{id}/confirmation", call -> confirm(state, call));
        server.route("GET", "/products/home/categories", call -> {
            client(state, call);
            return CATEGORIES.entrySet().stream().sorted(Map.Entry.comparingByKey())
                    .map(e -> Map.of("id", e.getKey(), "name", e.getValue())).toList();
        });
        server.route("GET", "/products/home/providers", call -> {
            client(state, call);
            int categoryId = Integer.parseInt(call.string("category_id"));
            if (!CATEGORIES.containsKey(categoryId)) {
                throw new ApiError(404, "category_id", "category_not_found", "No such category");
            }
            return PROVIDERS.stream().filter(p -> p.categoryId() == categoryId).map(HomeRoutes::provider).toList();
        });
        server.route("GET", "/products/home/providers/search", call -> {
            client(state, call);
            String q = String.valueOf(call.string("q")).toLowerCase(Locale.ROOT);
            return PROVIDERS.stream().filter(p -> p.name().toLowerCase(Locale.ROOT).contains(q)).map(HomeRoutes::provider).toList();
        });
    }

    static Object open(State state, State.Client client) {
        State.Transfer request = state.newTransfer(client);
        request.kind = "home";
        request.amount = TransferRoutes.MIN_AMOUNT;
        request.termId = 1;
        return product(request);
    }

    static Object update(State state, State.Transfer request, Call call) {
        if (call.body().get("meta_info") instanceof Map<?, ?> meta && meta.get("provider_fields") instanceof Map<?, ?> fields
                && !fields.isEmpty()) {
            int providerId = ((Number) meta.get("provider_id")).intValue();
            PROVIDERS.stream().filter(p -> p.id() == providerId).findFirst()
                    .orElseThrow(() -> new ApiError(422, "provider_id", "provider_not_found", "No such provider"));
            Object account = fields.get("account");
            if (account == null || account.toString().isBlank()) {
                throw new ApiError(422, "account", "field_required", "Enter the account number");
            }
            Map<String, String> values = new LinkedHashMap<>();
            fields.forEach((k, v) -> values.put(k.toString(), String.valueOf(v)));
            request.providerId = providerId;
            request.providerFields = values;
            state.sendOtp(request.client, "product_request/" + request.id);
        }
        if (call.body().get("term_id") instanceof Number term && TransferRoutes.TERMS.containsKey(term.intValue())) {
            request.termId = term.intValue();
        }
        if (call.body().get("amount") != null) {
            java.math.BigDecimal amount = new java.math.BigDecimal(call.body().get("amount").toString());
            if (amount.compareTo(TransferRoutes.MIN_AMOUNT) < 0 || amount.compareTo(request.client.availableLimit()) > 0) {
                throw new ApiError(422, "amount", "invalid_amount", "The amount is outside " + TransferRoutes.MIN_AMOUNT
                        + " - " + request.client.availableLimit());
            }
            request.amount = amount;
        }
        return product(request);
    }

    private static Object confirm(State state, Call call) {
        State.Client client = client(state, call);
        String id = call.path().split("/")[2];
        State.Transfer request = client.transfers.stream().filter(t -> String.valueOf(t.id).equals(id) && "home".equals(t.kind))
                .findFirst().orElseThrow(() -> new ApiError(404, "id", "not_found", "No such request"));
        String key = "product_request/" + id;
        synchronized (client) {
            String code = client.otps.get(key);
            if (code == null || !code.equals(call.string("confirmation_code"))) {
                throw new ApiError(422, "confirmation_code", "otp_invalid", "Wrong code");
            }
            client.otps.remove(key);
            client.confirmed.add(key);
            request.confirmed = true;
            String provider = PROVIDERS.stream().filter(p -> request.providerId != null && p.id() == request.providerId)
                    .map(Provider::name).findFirst().orElse("Home services");
            client.purchases.add(new State.Purchase(java.util.UUID.randomUUID().toString(), provider,
                    TransferRoutes.total(request), TransferRoutes.TERMS.get(request.termId), java.time.LocalDate.now()));
        }
        return Map.of();
    }

    /** The request as ProductServiceNetwork: a transfer's terms and loan, the provider and its fields as meta_info. */
    private static Object product(State.Transfer request) {
        @SuppressWarnings("unchecked")
        Map<String, Object> answer = (Map<String, Object>) TransferRoutes.product(request.client, request);
        answer.put("meta_info", request.providerId == null ? null
                : Map.of("provider_id", request.providerId, "provider_fields", request.providerFields));
        return answer;
    }

    private static Map<String, Object> provider(Provider p) {
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("kind", "string");
        field.put("format", null);
        field.put("label", "Account number");
        field.put("description", null);
        field.put("name", "account");
        field.put("required", true);
        Map<String, Object> provider = new LinkedHashMap<>();
        provider.put("id", p.id());
        provider.put("logo", null);
        provider.put("inn", p.inn());
        provider.put("name", p.name());
        provider.put("fields", List.of(field));
        return provider;
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }
}
