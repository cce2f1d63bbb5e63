/*
 * Stands in for the backend's one-time-code endpoints of the products API (app/allator/api/AllaTorApi):
 * POST product_requests/{id}/send_otp and products/virtual_card/reactivate/send_otp send the signed-in
 * client a code; POST v2/product_requests/{id}/confirmation and products/virtual_card/reactivate take it
 * ({"code"}), record what it confirmed on the client and answer a product request with its gift link
 * (a gift card request is bought there: GiftRoutes; by the code only when the client buys by one).
 * A wrong or unsent code is 422 otp_invalid.
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.Map;

final class OtpRoutes {

    private OtpRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("POST", "/product_requests/{id}/send_otp", call -> send(state, call, "product_request/" + segment(call, 2)));
        server.route("POST", "/products/virtual_card/reactivate/send_otp", call -> send(state, call, "virtual_card"));
        server.route("POST", "/v2/product_requests/{id}/confirmation", call -> {
            String id = segment(call, 3);
            if (VirtualCardRoutes.isCardRequest(state, call)) {
                return VirtualCardRoutes.issue(state, call);
            }
            State.Transfer gift = client(state, call).transfers.stream()
                    .filter(t -> String.valueOf(t.id).equals(id) && "gift_card".equals(t.kind)).findFirst().orElse(null);
            if (gift != null) {
                if (gift.client.buysByCode) {
                    confirm(state, call, "product_request/" + id);
                }
                return GiftRoutes.buy(gift);
            }
            State.Transfer money = client(state, call).transfers.stream()
                    .filter(t -> String.valueOf(t.id).equals(id) && "gift".equals(t.kind)).findFirst().orElse(null);
            if (money != null) {
                if (money.client.buysByCode) {
                    confirm(state, call, "product_request/" + id);
                }
                return GiftRoutes.sendGift(money, server.url());
            }
            State.Transfer phone = client(state, call).transfers.stream()
                    .filter(t -> String.valueOf(t.id).equals(id) && PhoneRoutes.isPhone(t)).findFirst().orElse(null);
            if (phone != null) {
                return PhoneRoutes.pay(phone);
            }
            if (client(state, call).transfers.stream().anyMatch(t -> String.valueOf(t.id).equals(id) && "home".equals(t.kind))) {
                return send(state, call, "product_request/" + id);
            }
            confirm(state, call, "product_request/" + id);
            return Map.of("result", "success", "details", Map.of("link", server.url() + "/gifts/" + id));
        });
        server.route("POST", "/products/virtual_card/reactivate", call -> {
            confirm(state, call, "virtual_card");
            return Map.of();
        });
    }

    private static Object send(State state, Call call, String key) {
        state.sendOtp(client(state, call), key);
        return Map.of();
    }

    private static void confirm(State state, Call call, String key) {
        State.Client client = client(state, call);
        synchronized (client) {
            String code = client.otps.get(key);
            if (code == null || !code.equals(call.string("code"))) {
                throw new ApiError(422, "code", "otp_invalid", "Wrong code");
            }
            client.otps.remove(key);
            client.confirmed.add(key);
        }
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    private static String segment(Call call, int index) {
        return call.path().split("/")[index];
    }
}
