/*
 * Stands in for the backend's payment endpoints (api/PaymentsApi): the saved bank cards,
 * GET /bank_cards, PUT bank_cards/{id} (recurrent on or off) and DELETE /bank_cards/{id},
 * in the shape of BankCardNetwork (id, masked_number, recurrent, payment_system). They need
 * "Authorization: Bearer <access token>".
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.LinkedHashMap;
import java.util.Map;

final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/bank_cards", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                return client.bankCards.stream().map(PaymentRoutes::card).toList();
            }
        });
        server.route("PUT", "/bank_cards/{id}", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                State.BankCard card = card(client, call);
                card.recurrent = Boolean.parseBoolean(call.string("recurrent"));
                return card(card);
            }
        });
        server.route("DELETE", "/bank_cards/{id}", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                client.bankCards.remove(card(client, call));
                return Map.of();
            }
        });
    }

    private static State.Client client(State state, Call call) {
        State.Session session = call.bearer() == null ? null : state.sessionByAccess(call.bearer());
        if (session == null) {
            throw new ApiError(401, "base", "unauthorized", "Sign in again");
        }
        return session.client;
    }

    /** The client's card named by the last path segment. */
    private static State.BankCard card(State.Client client, Call call) {
        String id = call.path().substring(call.path().lastIndexOf('/') + 1);
        return client.bankCards.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such card"));
    }

    private static Map<String, Object> card(State.BankCard card) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", card.id);
        json.put("masked_number", card.maskedNumber);
        json.put("recurrent", card.recurrent);
        json.put("payment_system", card.paymentSystem);
        return json;
    }
}
