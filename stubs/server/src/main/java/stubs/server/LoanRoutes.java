/*
 * Stands in for the backend's loan history endpoints (app/network/api/PaymentApi): the client's
 * purchases as loans, GET loan_history (LoanHistoryNetwork: id, amount, date, term, trader_name,
 * kind) and one of them, GET loan_history/{id} (AdvanceNetwork), and the payments made, GET /payment_history (IncomeNetwork: amount, date, kind), newest
 * first. They need "Authorization: Bearer <access token>".
 */
package stubs.server;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanRoutes {

    private LoanRoutes() {
    }

    static void register(StubServer server, State state) {
        server.route("GET", "/loan_history", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                return client.purchases.stream().sorted(Comparator.comparing(State.Purchase::date).reversed()).map(p -> {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("id", p.guid());
                    json.put("amount", p.amount());
                    json.put("date", p.date().toString());
                    json.put("term", p.months());
                    json.put("trader_name", p.trader());
                    json.put("kind", "purchase");
                    return json;
                }).toList();
            }
        });
        server.route("GET", "/loan_history/{id}", call -> {
            State.Client client = client(state, call);
            String id = call.path().substring(call.path().lastIndexOf('/') + 1);
            synchronized (client) {
                State.Purchase p = client.purchases.stream().filter(x -> x.guid().equals(id)).findFirst()
                        .orElseThrow(() -> new ApiError(404, "base", "not_found", "No such loan"));
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("amount", p.amount());
                json.put("date", p.date().toString());
                json.put("term", p.months());
                json.put("trader_name", p.trader());
                json.put("kind", "purchase");
                json.put("status", p.date().plusMonths(p.months()).isBefore(java.time.LocalDate.now()) ? "closed" : "active");
                json.put("available_documents", List.of());
                return json;
            }
        });
        server.route("GET", "/payment_history", call -> {
            State.Client client = client(state, call);
            synchronized (client) {
                List<Map<String, Object>> incomes = client.payments.stream()
                        .sorted(Comparator.comparing(State.Payment::date).reversed())
                        .map(p -> Map.<String, Object>of("amount", p.amount(), "date", p.date().toString(), "kind", "payment"))
                        .toList();
                return incomes;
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
}
