/*
 * Stands in for the backend's promo codes of the profile (app/network/api/ReferralCodesApi): GET v2/referral_code_applies/
 * lists the client's codes (ReferralCodesNetwork {data: [ReferralCodeNetwork]}), POST with CodeBody {code} applies a
 * code the lender runs. A code it doesn't run, or one the client entered before, is refused with 403 and the reason
 * (RefCodeCheckErrorResponse {errors: {base: [{error, message}]}}). They need "Authorization: Bearer <access token>".
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class PromoCodeRoutes {

    private PromoCodeRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/v2/referral_code_applies/", call -> codes(state, call));
        server.route("POST", "/v2/referral_code_applies/", call -> apply(state, call));
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    private static Object codes(State state, Call call) {
        State.Client client = client(state, call);
        synchronized (state) {
            return Map.of("data", client.promoCodes.stream().map(code -> {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("code", code.code());
                entry.put("created_at", code.created() + "T00:00:00Z");
                entry.put("expiration_date", code.expires() == null ? null : code.expires() + "T23:59:59Z");
                entry.put("id", code.id());
                entry.put("referral_description", code.description());
                entry.put("status", code.status());
                return entry;
            }).toList());
        }
    }

    private static Object apply(State state, Call call) {
        State.Client client = client(state, call);
        String code = String.valueOf(call.string("code")).trim().toUpperCase(Locale.ROOT);
        synchronized (state) {
            String offer = state.promoOffers.get(code);
            if (offer == null) {
                throw new ApiError(403, "base", "not_found", "There is no promo code " + code);
            }
            if (client.promoCodes.stream().anyMatch(c -> c.code().equals(code))) {
                throw new ApiError(403, "base", "already_applied", "The promo code " + code + " is already added");
            }
            client.promoCodes.add(new State.PromoCode(client.promoCodes.size() + 1, code, offer, null, "added", LocalDate.now()));
        }
        return null;
    }
}
